/*
 * Binds MyOrderAllFragment's recycler, refresh and no fields to views found by id under the given
 * root; each lookup is required and type-checked. unbind clears those fields and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderAllFragment_ViewBinding implements Unbinder {
  private MyOrderAllFragment target;

  public MyOrderAllFragment_ViewBinding(MyOrderAllFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.no = null;
  }
}
