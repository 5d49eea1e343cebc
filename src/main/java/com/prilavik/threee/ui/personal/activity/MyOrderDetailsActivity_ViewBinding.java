/*
 * Binds views from an order-details layout into a MyOrderDetailsActivity's fields and routes
 * clicks on four of them (iv_back, iv_back_two, tv_cancel_order, ll_upload) to the activity's one
 * onViewClicked handler. The constructor looks up each id under a root view, casts it to the
 * field's type and assigns it. unbind reverses this by nulling every field and detaching the four
 * listeners. The object is meant to be built once and unbound once, because a second unbind
 * throws.
 */
package com.prilavik.threee.ui.personal.activity;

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
import com.wang.avi.AVLoadingIndicatorView;

public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as cleared, and unbind
   * checks for that.
   */
  private MyOrderDetailsActivity target;

  /**
   * The clickable views are kept in their own fields because the matching target fields are nulled
   * first in unbind, yet the listeners must still be removed from these views afterwards.
   */
  private View ivBackView;

  private View ivBackTwoView;

  private View tvCancelOrderView;

  private View llUploadView;

  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set. Otherwise the required-view lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderDetailsActivity_ViewBinding(final MyOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error that ButterKnife raises when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the activity must tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step, and ButterKnife fails if an id
    // is absent or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
    target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    ivBackTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llIsChange = Utils.findRequiredViewAsType(source, R.id.ll_is_change, "field 'llIsChange'", LinearLayout.class);
    target.tvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
    target.llNoChangeAddress = Utils.findRequiredViewAsType(source, R.id.ll_no_change_address, "field 'llNoChangeAddress'", LinearLayout.class);
    target.tvOrderDescibe = Utils.findRequiredViewAsType(source, R.id.tv_order_descibe, "field 'tvOrderDescibe'", TextView.class);
    target.tvOrderNumDescibe = Utils.findRequiredViewAsType(source, R.id.tv_order_num_descibe, "field 'tvOrderNumDescibe'", TextView.class);
    target.tvOrderNumDescibeTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_num_descibe_two, "field 'tvOrderNumDescibeTwo'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvTimeCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_day, "field 'tvTimeCountdownDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onViewClicked'");
    target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBotton = Utils.findRequiredViewAsType(source, R.id.ll_botton, "field 'llBotton'", LinearLayout.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    // The loading indicator comes from a third-party library and is bound like any other required
    // view.
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.spin = Utils.findRequiredViewAsType(source, R.id.spin, "field 'spin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear an activity that is no longer
    // referenced here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call hits the guard above even if
    // something below throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the bindings are
    // cleared.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.tvConsignee = null;
    target.tvAddress = null;
    target.llIsChange = null;
    target.tvChangeAddress = null;
    target.llNoChangeAddress = null;
    target.tvOrderDescibe = null;
    target.tvOrderNumDescibe = null;
    target.tvOrderNumDescibeTwo = null;
    target.llOrder = null;
    target.recycler = null;
    target.tvAllMoney = null;
    target.tvMoney = null;
    target.tvCancelOrder = null;
    target.tvUpload = null;
    target.tvTimeCountdownDay = null;
    target.llUpload = null;
    target.llBotton = null;
    target.tvGoodMoney = null;
    target.tvServiceMoney = null;
    target.avi = null;
    target.spin = null;

    // Removing the listeners matters because each anonymous listener captures the target activity,
    // and the views would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
  }
}
