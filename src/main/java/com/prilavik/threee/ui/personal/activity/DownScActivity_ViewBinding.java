/*
 * Binds DownScActivity's four view fields and routes clicks on both back icons to onViewClicked.
 * Each back icon is looked up twice: once with a type check for its field, and once as a plain
 * View for its listener. unbind clears the fields and detaches both listeners, and works only
 * once.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.google.android.material.tabs.TabLayout;

public class DownScActivity_ViewBinding implements Unbinder {
  private DownScActivity target;

  private View ivBackView;
  private View ivBackTwoView;

  public DownScActivity_ViewBinding(DownScActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownScActivity_ViewBinding(final DownScActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if its id is absent or the view has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // This second lookup of iv_back only attaches the click handler, so its description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_two, "method 'onViewClicked'");
    ivBackTwoView = view;
    // Both icons call the same handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DownScActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.ivBackTwo = null;
    target.viewpager = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
  }
}
