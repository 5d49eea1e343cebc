/*
 * Binds the views of activity_order_pay to OrderPayActivity's fields using ButterKnife's Utils
 * lookups, which fail at once if a required id is missing or has the wrong type. Six views also
 * get click listeners that forward to onViewClicked. Their references are kept so unbind can
 * detach them. unbind clears all of the target's bound fields and those listeners, and it can
 * succeed only once.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there as the guard against a second call.
   */
  private OrderPayActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View ivBackViewRef;
  private View tvCopyViewRef;
  private View tvUploadViewRef;
  private View tvAfterUploadViewRef;
  private View tvDescribeTwoViewRef;
  private View ttViewRef;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, with this description in its message, when no view has the id. The text
    // names both the field and the click method the view serves.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before assigning it to the field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackViewRef = view;
    // Each click is passed on with the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined find-and-cast call and keep no separate
    // reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    target.tvOrderMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_order_money_name, "field 'tvOrderMoneyName'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvOpenName = Utils.findRequiredViewAsType(source, R.id.tv_open_name, "field 'tvOpenName'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNumber'", TextView.class);
    target.tvOpenWhere = Utils.findRequiredViewAsType(source, R.id.tv_open_where, "field 'tvOpenWhere'", TextView.class);
    target.tvOpenWhereName = Utils.findRequiredViewAsType(source, R.id.tv_open_where_name, "field 'tvOpenWhereName'", TextView.class);
    // The copy view is both a field and a click source, so it follows the same three steps as the
    // back icon.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderStatuData = Utils.findRequiredViewAsType(source, R.id.tv_order_statu_data, "field 'tvOrderStatuData'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvTimeCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_day, "field 'tvTimeCountdownDay'", TextView.class);
    target.tvTimeCountdownDayText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_day_text, "field 'tvTimeCountdownDayText'", TextView.class);
    target.tvTimeCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_hour, "field 'tvTimeCountdownHour'", TextView.class);
    target.tvTimeCountdownHourText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_hour_text, "field 'tvTimeCountdownHourText'", TextView.class);
    target.tvTimeCountdownMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_minute, "field 'tvTimeCountdownMinute'", TextView.class);
    target.tvTimeCountdownMinuteText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_minute_text, "field 'tvTimeCountdownMinuteText'", TextView.class);
    target.tvTimeCountdownSec = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_sec, "field 'tvTimeCountdownSec'", TextView.class);
    target.tvTimeCountdownSecText = Utils.findRequiredViewAsType(source, R.id.tv_time_countdown_sec_text, "field 'tvTimeCountdownSecText'", TextView.class);
    // Tapping the upload view starts the permission check in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tapping this view, tv_describe_two or tt only finishes the screen in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_after_upload, "field 'tvAfterUpload' and method 'onViewClicked'");
    target.tvAfterUpload = Utils.castView(view, R.id.tv_after_upload, "field 'tvAfterUpload'", TextView.class);
    tvAfterUploadViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDescribeOne = Utils.findRequiredViewAsType(source, R.id.tv_describe_one, "field 'tvDescribeOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_describe_two, "field 'tvDescribeTwo' and method 'onViewClicked'");
    target.tvDescribeTwo = Utils.castView(view, R.id.tv_describe_two, "field 'tvDescribeTwo'", TextView.class);
    tvDescribeTwoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tt replaces the hidden back arrow as a visible close control.
    view = Utils.findRequiredView(source, R.id.tt, "field 'tt' and method 'onViewClicked'");
    target.tt = Utils.castView(view, R.id.tt, "field 'tt'", RelativeLayout.class);
    ttViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The loading overlay and its indicator, which the activity shows and hides around the upload.
    target.spin = Utils.findRequiredViewAsType(source, R.id.spin, "field 'spin'", RelativeLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second call throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later unbind fails at the guard above.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.tvOrderMoneyName = null;
    target.tvOrderMoney = null;
    target.tvAccountName = null;
    target.tvOpenName = null;
    target.tvOpen = null;
    target.tvAccount = null;
    target.tvAccountNumber = null;
    target.tvOpenWhere = null;
    target.tvOpenWhereName = null;
    target.tvCopy = null;
    target.tvOrderStatuData = null;
    target.tvOrderTime = null;
    target.tvTimeCountdownDay = null;
    target.tvTimeCountdownDayText = null;
    target.tvTimeCountdownHour = null;
    target.tvTimeCountdownHourText = null;
    target.tvTimeCountdownMinute = null;
    target.tvTimeCountdownMinuteText = null;
    target.tvTimeCountdownSec = null;
    target.tvTimeCountdownSecText = null;
    target.tvUpload = null;
    target.tvAfterUpload = null;
    target.tvDescribeOne = null;
    target.tvDescribeTwo = null;
    target.tt = null;
    target.spin = null;
    target.avi = null;

    // Removing each listener drops the anonymous click callbacks, which capture target, from views
    // that may outlive the binding.
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    tvCopyViewRef.setOnClickListener(null);
    tvCopyViewRef = null;
    tvUploadViewRef.setOnClickListener(null);
    tvUploadViewRef = null;
    tvAfterUploadViewRef.setOnClickListener(null);
    tvAfterUploadViewRef = null;
    tvDescribeTwoViewRef.setOnClickListener(null);
    tvDescribeTwoViewRef = null;
    ttViewRef.setOnClickListener(null);
    ttViewRef = null;
  }
}
