/*
 * Gives code direct, non-null references to the cart screen's views, so they are reached as fields
 * instead of by lookups by id. FragmentShopBindingImpl finds each one in the inflated layout and
 * passes all ten references to the protected constructor, which stores them once in final fields
 * that are never reassigned. The top field is itself a binding for the included title bar, so its
 * views are reached through it, as in top.tvTitle.
 */
package com.prilavik.threee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prilavik.threee.utils.recycler.ShopRemoveRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of layout fragment_shop, the cart screen of ShopTestFragment.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllChange;

  @NonNull
  public final LinearLayout llIsChange;

  @NonNull
  public final LinearLayout llNoChangeAddress;

  @NonNull
  public final ShopRemoveRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A nested binding, not a View; it keeps its own dirty state and is rebound along with this one.
   */
  @NonNull
  public final LayoutTopBinding top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChangeMoney;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvSubmitOrder;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllChange, LinearLayout llIsChange, LinearLayout llNoChangeAddress,
      ShopRemoveRecyclerView recycler, SmartRefreshLayout refresh, LayoutTopBinding top,
      TextView tvAddress, TextView tvChangeMoney, TextView tvConsignee, TextView tvSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllChange = ivAllChange;
    this.llIsChange = llIsChange;
    this.llNoChangeAddress = llNoChangeAddress;
    this.recycler = recycler;
    this.refresh = refresh;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvChangeMoney = tvChangeMoney;
    this.tvConsignee = tvConsignee;
    this.tvSubmitOrder = tvSubmitOrder;
  }
}
