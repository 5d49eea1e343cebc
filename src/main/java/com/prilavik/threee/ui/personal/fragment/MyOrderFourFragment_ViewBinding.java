/*
 * Assigns the fragment's recycler, refresh and no fields from a root view, and sets them back to
 * null on unbind.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFourFragment_ViewBinding implements Unbinder {
  private MyOrderFourFragment target;

  public MyOrderFourFragment_ViewBinding(MyOrderFourFragment target, View source) {
    this.target = target;

    // Fails at once if an id is missing from the layout or has a different view type, naming the
    // field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderFourFragment target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.no = null;
  }
}
