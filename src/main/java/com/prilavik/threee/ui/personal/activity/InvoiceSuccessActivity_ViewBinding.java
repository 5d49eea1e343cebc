/*
 * Binds InvoiceSuccessActivity's eight views into its fields and routes clicks on iv_back_two and
 * tv_result_botton to onViewClicked(View), which closes the screen for either id. The lookups all
 * happen in the constructor, so they throw there if the layout lacks an id or holds the wrong view
 * type. unbind() nulls the fields, removes both listeners and throws if called a second time.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class InvoiceSuccessActivity_ViewBinding implements Unbinder {
  private InvoiceSuccessActivity target;

  /**
   * Kept separately so unbind() can remove the listeners after the activity's fields are nulled.
   */
  private View ivBackTwoClick;
  private View tvResultBottonClick;

  /**
   * Searches the whole window from its decor view; call it only after the content view is set.
   */
  public InvoiceSuccessActivity_ViewBinding(InvoiceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceSuccessActivity_ViewBinding(final InvoiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    // ivBack gets no listener here; the activity's click annotation lists only iv_back_two and
    // tv_result_botton.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
    target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    ivBackTwoClick = view;
    // The debouncing wrapper ignores a click that arrives before the previous one is handled, so a
    // quick double tap does not request finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_result_botton, "field 'tvResultBotton' and method 'onViewClicked'");
    target.tvResultBotton = Utils.castView(view, R.id.tv_result_botton, "field 'tvResultBotton'", TextView.class);
    tvResultBottonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceSuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvResultBotton = null;

    ivBackTwoClick.setOnClickListener(null);
    ivBackTwoClick = null;
    tvResultBottonClick.setOnClickListener(null);
    tvResultBottonClick = null;
  }
}
