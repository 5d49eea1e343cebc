/*
 * Connects GoodsDataActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each id under the source view and casts it into the matching target field.
 * It also wires the two back buttons and the image view to onViewClicked through
 * DebouncingOnClickListener. unbind undoes all of this and can succeed only once.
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

public class GoodsDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private GoodsDataActivity target;

  /**
   * The three click views are kept so unbind can still remove their listeners after the target's
   * fields are cleared.
   */
  private View ivBackClickView;

  private View ivBackTwoClickView;

  private View imageClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  public GoodsDataActivity_ViewBinding(GoodsDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing or its view has the
   * wrong type. A layout lacking any of these ids therefore fails here, not at first use.
   */
  public GoodsDataActivity_ViewBinding(final GoodsDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // debounced. It forwards the clicked view to onViewClicked, whose switch on the view id picks
    // the action.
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
   * Clears the target reference first, so the check above makes any repeat call fail with
   * IllegalStateException. It then sets every bound field to null and detaches the three
   * listeners.
   */
  @Override
  public void unbind() {
    GoodsDataActivity target = this.target;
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
