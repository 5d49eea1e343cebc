/*
 * Finds the message screen's views in a view tree and stores them in the activity's fields. Taps
 * on both the back image and the tt layout go to onViewClicked(View), which tells them apart by
 * id. All lookups happen in the constructor, so the layout must already be present. unbind clears
 * every field and both listeners, and may be called only once.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.prilavik.threee.utils.recycler.MessageRemoveRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener; views without a listener are
   * not kept.
   */
  private View view7f0a01a2;

  private View view7f0a033b;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a01a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on so the activity's switch on getId can choose between
        // closing and opening the popup.
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    // The cast checks that the recycler in the layout is a MessageRemoveRecyclerView, the type
    // whose item-click listener the activity sets.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", MessageRemoveRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tt, "field 'tt' and method 'onViewClicked'");
    target.tt = Utils.castView(view, R.id.tt, "field 'tt'", RelativeLayout.class);
    view7f0a033b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // this.target is nulled right after, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.recycler = null;
    target.refresh = null;
    target.tt = null;
    target.kong = null;

    // Both listeners are detached so neither view keeps the activity reachable after unbinding.
    view7f0a01a2.setOnClickListener(null);
    view7f0a01a2 = null;
    view7f0a033b.setOnClickListener(null);
    view7f0a033b = null;
  }
}
