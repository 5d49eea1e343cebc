/*
 * Finds the five views of HomeGoodsFragment by id in the given root view and stores them in the
 * fragment's fields, then clears them again on unbind. Utils.findRequiredViewAsType fails if an id
 * is missing or the view has another type, and the string argument names the field in that error.
 */
package com.prilavik.threee.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeGoodsFragment_ViewBinding implements Unbinder {
  private HomeGoodsFragment target;

  public HomeGoodsFragment_ViewBinding(HomeGoodsFragment target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeGoodsFragment target = this.target;
    // target is cleared first, so a second unbind throws; nulling the fields leaves the fragment
    // holding no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.llHome = null;
    target.recyclerGoods = null;
    target.refresh = null;
    target.kong = null;
  }
}
