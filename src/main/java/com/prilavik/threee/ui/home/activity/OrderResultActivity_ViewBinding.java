/*
 * Binds OrderResultActivity's five view fields from a root view and sends clicks on iv_back_two
 * and tv_result_botton to onViewClicked. unbind clears the fields, removes both listeners, and can
 * run only once.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class OrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated call is detected.
   */
  private OrderResultActivity target;

  /**
   * Kept only so that unbind can remove the listeners. tv_result_botton has no field in the
   * activity, so this is the only reference to it.
   */
  private View ivBackTwoView;
  private View tvResultBottonView;

  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;

    View view;
    // iv_back, tv_title and rl_go_shop are bound without listeners; the activity only changes
    // their visibility.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    // The second back arrow is both a field and a click source, so unbind clears it in both
    // places.
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
    target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    ivBackTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // The description names only the method, because this view is used for its clicks alone. A
    // layout without tv_result_botton still makes binding throw.
    view = Utils.findRequiredView(source, R.id.tv_result_botton, "method 'onViewClicked'");
    tvResultBottonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderResultActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.tvResult = null;

    // Removing the listeners drops their references to the activity.
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
    tvResultBottonView.setOnClickListener(null);
    tvResultBottonView = null;
  }
}
