/*
 * Finds the logistics screen's views in a view tree, stores them in the activity's fields, and
 * routes taps on the back image to the activity's no-argument onViewClicked. The constructor does
 * every lookup at once, so the layout must already be in the tree. unbind then clears the fields
 * and the one listener, and may run only once per instance.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * Kept only so unbind can remove its click listener; the other views get no listener and need no
   * reference here.
   */
  private View view7f0a01a2;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view has
   * been set.
   */
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws, and the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a01a2 = view;
    // The debouncing listener ignores a tap while an earlier one is still being handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    target.tvLogisticsStoreDescibe = Utils.findRequiredViewAsType(source, R.id.tv_logistics_store_descibe, "field 'tvLogisticsStoreDescibe'", TextView.class);
    target.tvLogisticsStoreName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_store_name, "field 'tvLogisticsStoreName'", TextView.class);
    target.tvLogisticsNumDescibe = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num_descibe, "field 'tvLogisticsNumDescibe'", TextView.class);
    target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // target is cleared right after this check, so a second unbind reaches it and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.tvLogisticsStoreDescibe = null;
    target.tvLogisticsStoreName = null;
    target.tvLogisticsNumDescibe = null;
    target.tvLogisticsNum = null;
    target.recycler = null;

    // Removing the listener drops the view's link back to the activity through the anonymous
    // listener.
    view7f0a01a2.setOnClickListener(null);
    view7f0a01a2 = null;
  }
}
