package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

/**
 * Binds OrderResultActivity's views; iv_back_two and tv_result_botton call onViewClicked(View).
 */
public class OrderResultActivity_ViewBinding implements Unbinder {
  private OrderResultActivity target;

  private View ivBackTwoClick;
  private View tvResultBottonClick;

  public OrderResultActivity_ViewBinding(OrderResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderResultActivity_ViewBinding(final OrderResultActivity target, View source) {
    this.target = target;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    ivBackTwoClick = target.ivBackTwo;
    ivBackTwoClick.setOnClickListener(click);
    tvResultBottonClick = Utils.findRequiredView(source, R.id.tv_result_botton, "method 'onViewClicked'");
    tvResultBottonClick.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    OrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.tvResult = null;

    ivBackTwoClick.setOnClickListener(null);
    ivBackTwoClick = null;
    tvResultBottonClick.setOnClickListener(null);
    tvResultBottonClick = null;
  }
}
