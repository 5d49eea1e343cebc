/*
 * Finds every view GoodsInfoActivity needs under a root view, assigns each one to its field, and
 * sends clicks on six of them to onViewClicked: iv_back, goods_img, iv_minus, iv_add, tv_add_shop
 * and rl_go_shop. unbind clears all fields and removes all six listeners so that nothing holds the
 * activity, and it can run only once per binder.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prilavik.threee.R;

/**
 * The @OnClick id 2131362469 is R.id.rl_go_shop (pinned to that number in res/values/public.xml),
 * so rl_go_shop is bound as a field and to onViewClicked.
 */
public class GoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks a binder that has already been
   * unbound.
   */
  private GoodsInfoActivity target;

  /**
   * The six clickable views are held here only so that unbind can remove their listeners; the
   * activity's own fields for them are cleared separately.
   */
  private View ivBackView;
  private View goodsImgView;
  private View ivMinusView;
  private View ivAddView;
  private View tvAddShopView;
  private View rlGoShopView;

  @UiThread
  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps, so the raw view can also get a listener. A
    // widget of the wrong class at this id throws, with the field name in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own debouncing listener, and every listener hands the clicked
    // view to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_img, "field 'goodsImg' and method 'onViewClicked'");
    // goodsImg is a Fresco SimpleDraweeView, so the layout must declare that class at this id.
    target.goodsImg = Utils.castView(view, R.id.goods_img, "field 'goodsImg'", SimpleDraweeView.class);
    goodsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_good_money, "field 'tvGoodMoney'", TextView.class);
    target.tvAdviceMoney = Utils.findRequiredViewAsType(source, R.id.tv_advice_money, "field 'tvAdviceMoney'", TextView.class);
    target.tvInventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tvInventory'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.csName = Utils.findRequiredViewAsType(source, R.id.cs_name, "field 'csName'", TextView.class);
    target.cs = Utils.findRequiredViewAsType(source, R.id.cs, "field 'cs'", TextView.class);
    target.dsName = Utils.findRequiredViewAsType(source, R.id.ds_name, "field 'dsName'", TextView.class);
    target.ds = Utils.findRequiredViewAsType(source, R.id.ds, "field 'ds'", TextView.class);
    target.lPriceMoney = Utils.findRequiredViewAsType(source, R.id.l_priceMoney, "field 'lPriceMoney'", TextView.class);
    target.goodsInfoLin = Utils.findRequiredViewAsType(source, R.id.goods_info_lin, "field 'goodsInfoLin'", LinearLayout.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    // ivBackTwo is bound as a field only and has no click listener here, unlike ivBack.
    target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    target.tvInventoryStatus = Utils.findRequiredViewAsType(source, R.id.tv_inventory_status, "field 'tvInventoryStatus'", TextView.class);
    // The minus and add images both go to onViewClicked, which receives the clicked view to tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    // tvAddShop is both a field and a click source, so it appears in both cleanup lists in unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_shop, "field 'tvAddShop' and method 'onViewClicked'");
    target.tvAddShop = Utils.castView(view, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
    tvAddShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_shop, "field 'rlGoShop' and method 'onViewClicked'");
    target.rlGoShop = Utils.castView(view, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    rlGoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view and tvGoodData are the last lookups; a layout missing either of them fails only
    // after every earlier field has been set.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvGoodData = Utils.findRequiredViewAsType(source, R.id.tv_good_data, "field 'tvGoodData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above fail on any later call.
    this.target = null;

    // Nulling each field leaves the activity with no references to the views of this layout.
    target.ivBack = null;
    target.goodsImg = null;
    target.tvGoodMoney = null;
    target.tvAdviceMoney = null;
    target.tvInventory = null;
    target.tvTitle = null;
    target.csName = null;
    target.cs = null;
    target.dsName = null;
    target.ds = null;
    target.lPriceMoney = null;
    target.goodsInfoLin = null;
    target.tvSendTime = null;
    target.ivBackTwo = null;
    target.tvInventoryStatus = null;
    target.ivMinus = null;
    target.tvGoodNum = null;
    target.ivAdd = null;
    target.tvShsoNum = null;
    target.tvAddShop = null;
    target.rlGoShop = null;
    target.webView = null;
    target.tvGoodData = null;

    // Each anonymous listener holds the activity, so it is removed; otherwise a view that outlived
    // the activity would keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    goodsImgView.setOnClickListener(null);
    goodsImgView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvAddShopView.setOnClickListener(null);
    tvAddShopView = null;
    rlGoShopView.setOnClickListener(null);
    rlGoShopView = null;
  }
}
