/*
 * Fills ClassifySearchActivity's view fields, routes back-button clicks to onViewClicked, and
 * clears both again in unbind. The one-argument constructor uses the activity's decor view as the
 * root to search.
 */
package com.prilavik.threee.ui.classification.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifySearchActivity_ViewBinding implements Unbinder {
  private ClassifySearchActivity target;

  private View ivBackView;

  /**
   * Lookups start from the decor view, so they find any view in the activity's window.
   */
  public ClassifySearchActivity_ViewBinding(ClassifySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifySearchActivity_ViewBinding(final ClassifySearchActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up once and then cast, because this view fills ivBack and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a burst of taps reaches onViewClicked, and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassifySearchActivity target = this.target;
    // Thrown on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.kong = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rlGoShop = null;
    target.refresh = null;

    // Detaching the listener drops the anonymous listener's reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
