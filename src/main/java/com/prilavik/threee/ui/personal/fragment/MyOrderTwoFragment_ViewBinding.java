/*
 * Connects a MyOrderTwoFragment's view fields to the views in a given layout, sends clicks on
 * three of those views to the fragment's onViewClicked, and undoes all of it in unbind. The
 * constructor looks up each view by id and throws if a required view is missing or has the wrong
 * type. It keeps the three clickable views in its own fields so that unbind can detach their
 * listeners after clearing the fragment's references. unbind may run only once: a second call
 * throws.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class MyOrderTwoFragment_ViewBinding implements Unbinder {
  private MyOrderTwoFragment target;

  /**
   * Keeps the iv_check view so unbind can still reach it to remove its click listener after the
   * fragment's field has been set to null.
   */
  private View view7f0a01a4;

  private View view7f0a03e9;

  private View view7f0a03d4;

  public MyOrderTwoFragment_ViewBinding(final MyOrderTwoFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Uses findRequiredView and then castView, not findRequiredViewAsType, because the same view
    // is needed untyped for the listener; the description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view7f0a01a4 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAllCheck = Utils.findRequiredViewAsType(source, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view7f0a03e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a03d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.spin = Utils.findRequiredViewAsType(source, R.id.spin, "field 'spin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderTwoFragment target = this.target;
    // The target field doubles as the bound flag: it is set to null on the next line, so a second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.ivCheck = null;
    target.tvAllCheck = null;
    target.tvUpload = null;
    target.tvSubmit = null;
    target.llCheck = null;
    target.no = null;
    target.avi = null;
    target.spin = null;

    // Listeners are cleared through the kept views, because the fragment's fields are already null
    // at this point.
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
    view7f0a03e9.setOnClickListener(null);
    view7f0a03e9 = null;
    view7f0a03d4.setOnClickListener(null);
    view7f0a03d4 = null;
  }
}
