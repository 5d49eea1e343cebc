/*
 * Typed handle on one cart row's fourteen views plus three bindable inputs: the cart item, its
 * position and the owning adapter. The constructor stores each view reference once. The inputs
 * live in protected fields whose setters are abstract, so a concrete subclass decides how a new
 * value is stored and when the row rebinds.
 */
package com.prilavik.threee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.ui.shop.testmvvp.ShopTestAdapter;

/**
 * Binding of layout shop_test_adapter (variables cartBean, position, adapter).
 */
public abstract class ShopTestAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView estimateAble;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  /**
   * A Fresco SimpleDraweeView, so its image is set through that library's URI-based API.
   */
  @NonNull
  public final SimpleDraweeView ivGoodsPic;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final LinearLayout llGoodInfo;

  @NonNull
  public final RelativeLayout relCheck;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvGoodMoney;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTxt;

  /**
   * Starts null, and setCartBean accepts null.
   */
  @Bindable
  protected CartBean mCartBean;

  /**
   * A plain int, so it starts at 0 rather than null before setPosition runs.
   */
  @Bindable
  protected int mPosition;

  /**
   * Starts null; setAdapter also accepts null.
   */
  @Bindable
  protected ShopTestAdapter mAdapter;

  protected ShopTestAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout delete, ImageView estimateAble, LinearLayout itemLayout, ImageView ivAdd,
      ImageView ivCheck, SimpleDraweeView ivGoodsPic, ImageView ivMinus, LinearLayout llGoodInfo,
      RelativeLayout relCheck, TextView tvCustom, TextView tvGoodMoney, TextView tvGoodName,
      TextView tvNum, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.estimateAble = estimateAble;
    this.itemLayout = itemLayout;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivGoodsPic = ivGoodsPic;
    this.ivMinus = ivMinus;
    this.llGoodInfo = llGoodInfo;
    this.relCheck = relCheck;
    this.tvCustom = tvCustom;
    this.tvGoodMoney = tvGoodMoney;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
    this.tvTxt = tvTxt;
  }

  /**
   * Abstract here, so the effect of each call on the views depends on the subclass.
   */
  public abstract void setCartBean(@Nullable CartBean CartBean);

  public abstract void setPosition(int Position);

  public abstract void setAdapter(@Nullable ShopTestAdapter Adapter);
}
