/*
 * Binds ForgotPasswordTwoActivity to its layout. Ten views are looked up under a root view and
 * stored in the activity's fields. The back icon, the second back icon and the submit text get
 * debounced listeners that forward to onViewClicked. unbind can run once; it nulls every stored
 * field and removes the three listeners, and a repeat call throws.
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
 * 忘记密码页面二
 */
public class ForgotPasswordTwoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null state is what makes a second unbind fail.
     */
    private ForgotPasswordTwoActivity target;
    /**
     * Saved only so unbind can remove the listeners set on these views.
     */
    private View viewIvBack;
    private View viewIvBackTwo;
    private View viewTvSubmit;

    public ForgotPasswordTwoActivity_ViewBinding(ForgotPasswordTwoActivity target) {
        // Searches the decor view, so the activity's content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordTwoActivity_ViewBinding(final ForgotPasswordTwoActivity target, View source) {
        this.target = target;

        View view;
        // A missing id raises an exception naming the field and method, instead of leaving a null
        // field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The listener captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
        target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
        target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
        viewIvBackTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The password inputs and their containers take no clicks, so each is fetched and cast in
        // one call.
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.edPasswordTwo = Utils.findRequiredViewAsType(source, R.id.ed_password_two, "field 'edPasswordTwo'", EditText.class);
        target.llPasswordTwo = Utils.findRequiredViewAsType(source, R.id.ll_password_two, "field 'llPasswordTwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // Debouncing drops a fast second tap, so one press on submit yields a single password
        // check and request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordTwoActivity target = this.target;
        // Guards against a second call after target was already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvShsoNum = null;
        target.rlGoShop = null;
        target.ivBackTwo = null;
        target.edPassword = null;
        target.llPassword = null;
        target.edPasswordTwo = null;
        target.llPasswordTwo = null;
        target.tvSubmit = null;

        // Listeners are removed last; after the fields are nulled, the saved views are the only
        // way left to reach them.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvBackTwo.setOnClickListener(null);
        viewIvBackTwo = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
