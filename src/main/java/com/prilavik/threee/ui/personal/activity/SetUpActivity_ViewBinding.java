/*
 * Connects SetUpActivity's annotated fields to views in its layout and sends taps on eleven views
 * to onViewClicked. The constructor looks up each view by id under a root view. For each clickable
 * view, it also keeps the view in a field and attaches a DebouncingOnClickListener that forwards
 * to the activity. unbind reverses this: it sets every field on the activity to null and removes
 * each stored listener, and it can succeed only once.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class SetUpActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private SetUpActivity target;
    /**
     * Kept only for clickable views, so unbind can remove the listeners attached here; views
     * without clicks need no such field.
     */
    private View viewIvBack;
    private View viewLlMessageSetUp;
    private View viewLlClear;
    private View viewLlOpinion;
    private View viewLlPassworChange;
    private View viewQuit;
    private View viewUserAgreement;
    private View viewYs;
    private View viewLlKu;
    private View viewCancel;
    private View viewPush;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs.
     */
    public SetUpActivity_ViewBinding(SetUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this field and method when the id
        // is missing from the layout, so a removed or renamed layout id fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops repeat clicks that arrive before it enables itself again,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that take no clicks are looked up and cast in one step, and a view of the wrong
        // type throws here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
        target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
        target.ivBackTwo = Utils.findRequiredViewAsType(source, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
        target.tvMessageSetUp = Utils.findRequiredViewAsType(source, R.id.tv_message_set_up, "field 'tvMessageSetUp'", TextView.class);
        target.tvSetUp = Utils.findRequiredViewAsType(source, R.id.tv_set_up, "field 'tvSetUp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_message_set_up, "field 'llMessageSetUp' and method 'onViewClicked'");
        target.llMessageSetUp = Utils.castView(view, R.id.ll_message_set_up, "field 'llMessageSetUp'", LinearLayout.class);
        viewLlMessageSetUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvClearNum = Utils.findRequiredViewAsType(source, R.id.tv_clear_num, "field 'tvClearNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onViewClicked'");
        target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        viewLlClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOpinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_opinion, "field 'llOpinion' and method 'onViewClicked'");
        target.llOpinion = Utils.castView(view, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
        viewLlOpinion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPasswordChange = Utils.findRequiredViewAsType(source, R.id.tv_password_change, "field 'tvPasswordChange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_passwor_change, "field 'llPassworChange' and method 'onViewClicked'");
        target.llPassworChange = Utils.castView(view, R.id.ll_passwor_change, "field 'llPassworChange'", LinearLayout.class);
        viewLlPassworChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onViewClicked'");
        target.quit = Utils.castView(view, R.id.quit, "field 'quit'", LinearLayout.class);
        viewQuit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.userAgreement, "field 'userAgreement' and method 'onViewClicked'");
        target.userAgreement = Utils.castView(view, R.id.userAgreement, "field 'userAgreement'", LinearLayout.class);
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ys, "field 'ys' and method 'onViewClicked'");
        target.ys = Utils.castView(view, R.id.ys, "field 'ys'", LinearLayout.class);
        viewYs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ku, "field 'llKu' and method 'onViewClicked'");
        target.llKu = Utils.castView(view, R.id.ll_ku, "field 'llKu'", LinearLayout.class);
        viewLlKu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", LinearLayout.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last binding. A new clickable row in the activity needs its own block like this, a field
        // for its view and a matching reset in unbind.
        view = Utils.findRequiredView(source, R.id.push, "field 'push' and method 'onViewClicked'");
        target.push = Utils.castView(view, R.id.push, "field 'push'", LinearLayout.class);
        viewPush = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Drops the references so the activity and its views are no longer reachable through this
     * object or the listeners.
     */
    @Override
    public void unbind() {
        SetUpActivity target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails at the check above even if a step
        // below throws.
        this.target = null;

        // Every bound field is reset, including the clickable ones, so the activity holds no view
        // after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvShsoNum = null;
        target.rlGoShop = null;
        target.ivBackTwo = null;
        target.tvMessageSetUp = null;
        target.tvSetUp = null;
        target.llMessageSetUp = null;
        target.tvClear = null;
        target.tvClearNum = null;
        target.llClear = null;
        target.tvOpinion = null;
        target.llOpinion = null;
        target.tvPasswordChange = null;
        target.llPassworChange = null;
        target.quit = null;
        target.userAgreement = null;
        target.ys = null;
        target.llKu = null;
        target.cancel = null;
        target.push = null;

        // Each stored view gets a null listener, so it no longer holds the anonymous listener that
        // refers to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlMessageSetUp.setOnClickListener(null);
        viewLlMessageSetUp = null;
        viewLlClear.setOnClickListener(null);
        viewLlClear = null;
        viewLlOpinion.setOnClickListener(null);
        viewLlOpinion = null;
        viewLlPassworChange.setOnClickListener(null);
        viewLlPassworChange = null;
        viewQuit.setOnClickListener(null);
        viewQuit = null;
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewYs.setOnClickListener(null);
        viewYs = null;
        viewLlKu.setOnClickListener(null);
        viewLlKu = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewPush.setOnClickListener(null);
        viewPush = null;
    }
}
