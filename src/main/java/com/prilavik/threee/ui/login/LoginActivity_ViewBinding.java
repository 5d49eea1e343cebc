/*
 * Wires LoginActivity's annotated fields to the views in its layout and sends clicks from eight
 * views to its single onViewClicked handler. The constructor looks up each ID under the source
 * view and fails at once if a required view is missing or has the wrong type. Clickable views are
 * also kept in this object's own fields, so unbind can remove their listeners after clearing the
 * activity's fields. unbind drops every reference, and a second call throws.
 */
package com.prilavik.threee.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value here marks the bindings as already cleared.
   */
  private LoginActivity target;

  /**
   * These references exist only so unbind can detach the click listeners later.
   */
  private View tvGetCodeView;
  private View ivCheckView;
  private View tvLoginTypeView;
  private View tvLoginView;
  private View tvForgetPasswordView;
  private View ivCheckMView;
  private View tvAgreementView;
  private View tvAgreementSView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, lookups start from the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent or the view is not the expected class,
    // and names the field in the message.
    target.tvViewTwo = Utils.findRequiredViewAsType(source, R.id.tv_view_two, "field 'tvViewTwo'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    // For clickable views the lookup and the cast are split, so the same View can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked, which
    // switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    tvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_m, "field 'ivCheckM' and method 'onViewClicked'");
    target.ivCheckM = Utils.castView(view, R.id.iv_check_m, "field 'ivCheckM'", ImageView.class);
    ivCheckMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_agreementS is bound only for its click; the message names just the method because no
    // activity field holds this view.
    view = Utils.findRequiredView(source, R.id.tv_agreementS, "method 'onViewClicked'");
    tvAgreementSView = view;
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
    LoginActivity target = this.target;
    // Guards against double unbinding; the target is cleared before the field resets, so any later
    // call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from keeping references to its views.
    target.tvViewTwo = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvGetCode = null;
    target.llCode = null;
    target.edPassword = null;
    target.ivCheck = null;
    target.llPassword = null;
    target.tvLoginType = null;
    target.tvLogin = null;
    target.tvForgetPassword = null;
    target.ivCheckM = null;
    target.tvAgreement = null;

    // Each listener is removed before its reference is dropped, so the views stop calling
    // onViewClicked on the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    ivCheckMView.setOnClickListener(null);
    ivCheckMView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvAgreementSView.setOnClickListener(null);
    tvAgreementSView = null;
  }
}
