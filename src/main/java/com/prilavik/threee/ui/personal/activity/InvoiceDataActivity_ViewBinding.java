/*
 * Binds the invoice data screen's views from the layout into the fields of an InvoiceDataActivity
 * and wires seven of them (back icon, llAn, llLook, tvUnit, tvPersonal, llAddress, tvConfirm) to
 * the activity's single onViewClicked(View) handler. The constructor does every lookup at once, so
 * the layout must already be inflated into the given root. Any missing id or wrong view type
 * throws there. unbind() later reverses the work: it nulls every bound field on the activity,
 * detaches the seven listeners and may be called only once.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class InvoiceDataActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value marks the binding as already cleared.
   */
  private InvoiceDataActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields because unbind() nulls
   * those fields first and still needs these references to remove the listeners.
   */
  private View ivBackClick;
  private View llAnClick;
  private View llLookClick;
  private View tvUnitClick;
  private View tvPersonalClick;
  private View llAddressClick;
  private View tvConfirmClick;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; call it only after the activity's content view is set.
   */
  public InvoiceDataActivity_ViewBinding(InvoiceDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it and forwards clicks to it.
   */
  public InvoiceDataActivity_ViewBinding(final InvoiceDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the same field name if
    // it is not.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with itself as argument, so the activity must
        // tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // Views from here to the next listener are bound only as fields, with no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    target.tvInventoryMoney = Utils.findRequiredViewAsType(source, R.id.tv_inventory_money, "field 'tvInventoryMoney'", TextView.class);
    target.tvGoodMoneyDescibe = Utils.findRequiredViewAsType(source, R.id.tv_good_money_descibe, "field 'tvGoodMoneyDescibe'", TextView.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
    target.tvServiceMoneyDescibe = Utils.findRequiredViewAsType(source, R.id.tv_service_money_descibe, "field 'tvServiceMoneyDescibe'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    target.tvInventoryRules = Utils.findRequiredViewAsType(source, R.id.tv_inventory_rules, "field 'tvInventoryRules'", TextView.class);
    target.tvAn = Utils.findRequiredViewAsType(source, R.id.tv_an, "field 'tvAn'", TextView.class);
    target.ivAn = Utils.findRequiredViewAsType(source, R.id.iv_an, "field 'ivAn'", ImageView.class);
    // llAn gets a listener, while tvAn and ivAn bound just above get none.
    view = Utils.findRequiredView(source, R.id.ll_an, "field 'llAn' and method 'onViewClicked'");
    target.llAn = Utils.castView(view, R.id.ll_an, "field 'llAn'", LinearLayout.class);
    llAnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOrderNumDescibe = Utils.findRequiredViewAsType(source, R.id.tv_order_num_descibe, "field 'tvOrderNumDescibe'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderDataDescibe = Utils.findRequiredViewAsType(source, R.id.tv_order_data_descibe, "field 'tvOrderDataDescibe'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvOrderLookDescibe = Utils.findRequiredViewAsType(source, R.id.tv_order_look_descibe, "field 'tvOrderLookDescibe'", TextView.class);
    target.tvOrderLook = Utils.findRequiredViewAsType(source, R.id.tv_order_look, "field 'tvOrderLook'", TextView.class);
    target.ivLook = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'ivLook'", ImageView.class);
    // Same pattern as ll_an: ll_look is clickable and the ivLook icon bound just above is not.
    view = Utils.findRequiredView(source, R.id.ll_look, "field 'llLook' and method 'onViewClicked'");
    target.llLook = Utils.castView(view, R.id.ll_look, "field 'llLook'", LinearLayout.class);
    llLookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvUnit and tvPersonal, bound next, are two separate click targets that both reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onViewClicked'");
    target.tvUnit = Utils.castView(view, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    tvUnitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal, "field 'tvPersonal' and method 'onViewClicked'");
    target.tvPersonal = Utils.castView(view, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    tvPersonalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llLookUp is bound without a listener, unlike llLook above.
    target.llLookUp = Utils.findRequiredViewAsType(source, R.id.ll_look_up, "field 'llLookUp'", LinearLayout.class);
    target.tvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
    target.tvAddressDescribe = Utils.findRequiredViewAsType(source, R.id.tv_address_describe, "field 'tvAddressDescribe'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    target.tvUserDescribe = Utils.findRequiredViewAsType(source, R.id.tv_user_describe, "field 'tvUserDescribe'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvPhoneDescribe = Utils.findRequiredViewAsType(source, R.id.tv_phone_describe, "field 'tvPhoneDescribe'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // llAddress is clickable; the address, user and phone text views bound just above are not.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvConfirm is the last view bound; if any earlier lookup threw, no listener from this point
    // on is set.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceDataActivity target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on the already-nulled
    // click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding unusable even if a later step throws.
    this.target = null;

    // After this block any access to these fields on the activity yields null, so activity code
    // must not touch these views once unbind() has run.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.tvInventoryMoney = null;
    target.tvGoodMoneyDescibe = null;
    target.tvGoodMoney = null;
    target.tvServiceMoneyDescibe = null;
    target.tvServiceMoney = null;
    target.tvInventoryRules = null;
    target.tvAn = null;
    target.ivAn = null;
    target.llAn = null;
    target.tvOrderNumDescibe = null;
    target.tvOrderNum = null;
    target.tvOrderDataDescibe = null;
    target.tvOrderData = null;
    target.tvOrderLookDescibe = null;
    target.tvOrderLook = null;
    target.ivLook = null;
    target.llLook = null;
    target.tvUnit = null;
    target.tvPersonal = null;
    target.llLookUp = null;
    target.tvChangeAddress = null;
    target.tvAddressDescribe = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.tvUserDescribe = null;
    target.tvUser = null;
    target.tvPhoneDescribe = null;
    target.tvPhone = null;
    target.llAddress = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llAnClick.setOnClickListener(null);
    llAnClick = null;
    llLookClick.setOnClickListener(null);
    llLookClick = null;
    tvUnitClick.setOnClickListener(null);
    tvUnitClick = null;
    tvPersonalClick.setOnClickListener(null);
    tvPersonalClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    tvConfirmClick.setOnClickListener(null);
    tvConfirmClick = null;
  }
}
