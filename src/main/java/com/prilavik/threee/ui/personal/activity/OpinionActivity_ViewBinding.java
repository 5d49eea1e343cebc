/*
 * Binds OpinionActivity's fields to views found by id under a source view, and sends clicks on six
 * of them (back, the feedback type row, the three image slots and submit) to one
 * onViewClicked(View) handler. Each lookup passes a description string that is used in the error
 * raised when a required view is missing or has the wrong type. unbind undoes the binding: it
 * nulls every bound field on the activity and detaches the six listeners. It can run only once.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here is how a repeated unbind is detected.
   */
  private OpinionActivity target;

  /**
   * The clickable views are also kept here because unbind nulls the activity's fields first and
   * still needs these references to remove the listeners.
   */
  private View ivBackView;
  private View llOpinionTypeView;
  private View ivTwoView;
  private View ivThreeView;
  private View tvSubmitView;
  private View ivOneView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on a later main-thread
    // pass, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is found and cast in one step, and no extra reference is kept
    // for it because unbind only has to null the activity field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
    target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_opinion_type, "field 'llOpinionType' and method 'onViewClicked'");
    target.llOpinionType = Utils.castView(view, R.id.ll_opinion_type, "field 'llOpinionType'", LinearLayout.class);
    llOpinionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpinionType = Utils.findRequiredViewAsType(source, R.id.tv_opinion_type, "field 'tvOpinionType'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.edOpinionData = Utils.findRequiredViewAsType(source, R.id.ed_opinion_data, "field 'edOpinionData'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    ivThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both edit fields are plain bindings; reading their text is left to the activity.
    target.edOpinionPhone = Utils.findRequiredViewAsType(source, R.id.ed_opinion_phone, "field 'edOpinionPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'ivOne' and method 'onViewClicked'");
    target.ivOne = Utils.castView(view, R.id.iv_one, "field 'ivOne'", ImageView.class);
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree once it is unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvShsoNum = null;
    target.rlGoShop = null;
    target.ivBackTwo = null;
    target.llOpinionType = null;
    target.tvOpinionType = null;
    target.tvDescribe = null;
    target.edOpinionData = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.tvSubmit = null;
    target.edOpinionPhone = null;
    target.ivOne = null;

    // Each anonymous listener holds the target activity, so removing it breaks the link from the
    // view back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOpinionTypeView.setOnClickListener(null);
    llOpinionTypeView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    ivThreeView.setOnClickListener(null);
    ivThreeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivOneView.setOnClickListener(null);
    ivOneView = null;
  }
}
