/*
 * Wires a forgot-password activity's views. The two-argument constructor looks up ten views by id
 * under a root view and stores them in the activity's fields. It also routes clicks on the back
 * icon, the get-code text and the next text to the activity's onViewClicked. unbind reverses this
 * once by clearing those fields and detaching the three click listeners, and a second call throws.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

/**
 * 忘记密码页面
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings were already cleared.
     */
    private ForgotPasswordActivity target;
    /**
     * Clickable views kept only so unbind can remove the listeners attached in the constructor.
     */
    private View viewIvBack;
    private View viewTvGetCode;
    private View viewTvNext;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        // Searches under the window's decor view, so the activity must already have its content
        // view set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming this field and method if the layout lacks
        // the id, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
        // double tap does not act twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that take no clicks are found and cast in one step and need no saved reference for
        // unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
        target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
        target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // target was nulled by the first unbind, so a repeated call fails here before touching any
        // field.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvShsoNum = null;
        target.rlGoShop = null;
        target.ivBackTwo = null;
        target.edPhone = null;
        target.edCode = null;
        target.tvGetCode = null;
        target.llCode = null;
        target.tvNext = null;

        // Each anonymous listener captures target, so leaving it set would keep the activity
        // reachable from the view after unbind.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
    }
}
