/*
 * Connects GoodsMoneyActivity's annotated fields and click handler to the views of its layout. The
 * constructor finds each id under the source view, stores it in the target's field with a type
 * check, and routes clicks on the two back buttons and the image through DebouncingOnClickListener
 * to onViewClicked. unbind clears the fields and listeners and works exactly once.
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
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class GoodsMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; this is what makes a second unbind throw.
   */
  private GoodsMoneyActivity target;

  /**
   * Each of these three views is remembered separately so its click listener can be removed in
   * unbind.
   */
  private View ivBackClickView;

  private View ivBackTwoClickView;

  private View imageClickView;

  /**
   * Searches from the window's decor view, so it only works once the activity's content view
   * exists.
   */
  public GoodsMoneyActivity_ViewBinding(GoodsMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from the layout or the view is not of the expected
   * class. A layout change that drops one of these ids therefore fails at binding time.
   */
  public GoodsMoneyActivity_ViewBinding(final GoodsMoneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Repeat clicks that arrive while a previous click is still being debounced are dropped.
    // Accepted clicks call onViewClicked with the view, and the switch there chooses the action by
    // id.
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
    ivBackTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvNetcontent = Utils.findRequiredViewAsType(source, R.id.tv_netcontent, "field 'tvNetcontent'", TextView.class);
    target.tvBox = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tvBox'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", SubsamplingScaleImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target before anything else, so a second call hits the null check and throws.
   * Afterwards every bound field is set to null and the three click listeners are detached.
   */
  @Override
  public void unbind() {
    GoodsMoneyActivity target = this.target;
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
    target.tvBox = null;
    target.recycler = null;
    target.imageView = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivBackTwoClickView.setOnClickListener(null);
    ivBackTwoClickView = null;
    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
