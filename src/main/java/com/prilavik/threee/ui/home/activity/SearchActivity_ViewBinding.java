/*
 * Fills SearchActivity's two view fields from a root view and attaches one shared debouncing
 * listener to iv_back and tv_search. unbind reverses this and can run only once.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

/**
 * Binds the keyword box and hot word list of SearchActivity; back and search go to onViewClicked.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Neither clickable view has a field in the activity; these references exist only so unbind can
   * reach them.
   */
  private View ivBackClickView;

  private View tvSearchClickView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    // One listener instance serves both views and passes on the clicked view, which lets
    // onViewClicked tell them apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    ivBackClickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickView.setOnClickListener(click);
    tvSearchClickView = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchClickView.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.etSearch = null;
    target.llHot = null;
    // Both listeners are removed so that neither view keeps the activity reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
