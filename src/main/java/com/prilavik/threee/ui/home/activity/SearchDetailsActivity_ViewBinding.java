/*
 * Connects SearchDetailsActivity's annotated view fields and click handler to its inflated layout,
 * and later disconnects them. The constructor looks up each view by id and casts it into the
 * matching field. It routes clicks on both back images to onViewClicked through a debouncing
 * listener. The two clickable views are kept in this object so unbind can remove their listeners;
 * unbind may run once and nulls every field it set.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.google.android.material.tabs.TabLayout;

public class SearchDetailsActivity_ViewBinding implements Unbinder {
  private SearchDetailsActivity target;

  private View ivBackClickView;

  private View ivBackTwoClickView;

  public SearchDetailsActivity_ViewBinding(SearchDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDetailsActivity_ViewBinding(final SearchDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
    target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    ivBackTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SearchDetailsActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.ivBackTwo = null;
    target.viewPager = null;

    // Listeners are removed through the saved views, because the target's fields were nulled just
    // above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivBackTwoClickView.setOnClickListener(null);
    ivBackTwoClickView = null;
  }
}
