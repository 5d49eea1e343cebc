/*
 * Binds nine views from the task-list layout into a MyTaskActivity's fields and sends clicks on
 * the two back icons to its onViewClicked method. The constructor finds and casts each required
 * view under the given root. unbind nulls every field and detaches both listeners, and it may run
 * only once.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class MyTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null is the cleared state that the guard in unbind checks.
   */
  private MyTaskActivity target;

  private View ivBackView;

  private View ivBackTwoView;

  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    // Searches from the window's decor view, so it only works after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife fails with this description if iv_back is missing, so the layout must contain
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
    target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    ivBackTwoView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap cannot call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handlers, so a single typed lookup per field is enough.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvNetcontent = Utils.findRequiredViewAsType(source, R.id.tv_netcontent, "field 'tvNetcontent'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTaskActivity target = this.target;
    // A second unbind throws instead of silently nulling an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.tvName = null;
    target.tvBarcode = null;
    target.tvNetcontent = null;
    target.recycler = null;

    // The listeners capture the activity, so they are removed here along with the stored view
    // references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBackTwoView.setOnClickListener(null);
    ivBackTwoView = null;
  }
}
