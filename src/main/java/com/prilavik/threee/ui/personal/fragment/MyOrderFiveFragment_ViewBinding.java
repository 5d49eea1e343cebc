/*
 * Binds the fragment's eight view fields from the inflated layout and sends clicks on iv_check,
 * tv_upload and tv_submit to onViewClicked through debouncing listeners. The three clickable views
 * are kept so that unbind can detach their listeners after it nulls the fields.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFiveFragment_ViewBinding implements Unbinder {
  private MyOrderFiveFragment target;

  /**
   * This field and the next two exist only so that unbind can remove the click listeners.
   */
  private View view7f0a01a4;

  private View view7f0a03e9;

  private View view7f0a03d4;

  @UiThread
  public MyOrderFiveFragment_ViewBinding(final MyOrderFiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view7f0a01a4 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later pass
    // of the main loop, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAllCheck = Utils.findRequiredViewAsType(source, R.id.tv_all_check, "field 'tvAllCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    view7f0a03e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a03d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyOrderFiveFragment target = this.target;
    // unbind can succeed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.ivCheck = null;
    target.tvAllCheck = null;
    target.tvUpload = null;
    target.tvSubmit = null;
    target.llCheck = null;
    target.no = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
    view7f0a03e9.setOnClickListener(null);
    view7f0a03e9 = null;
    view7f0a03d4.setOnClickListener(null);
    view7f0a03d4 = null;
  }
}
