/*
 * Looks up the three views by id and assigns them to the fragment's recycler, refresh and no
 * fields, and nulls those fields again on unbind.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderThreeFragment_ViewBinding implements Unbinder {
  private MyOrderThreeFragment target;

  public MyOrderThreeFragment_ViewBinding(MyOrderThreeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType checks that each view is present and of the expected type, and names
    // the field in its error.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderThreeFragment target = this.target;
    // Unbinding works only once. The target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.no = null;
  }
}
