/*
 * Binds HomeActivity's five annotated view fields from a given root view and routes back-button
 * clicks to onViewClicked, which takes no view argument. Each lookup fails with the field's
 * description when the id is missing or has the wrong type. unbind nulls the fields and the back
 * button's listener, and it may run only once; a second call throws IllegalStateException. Only
 * the constructor taking an explicit root exists, matching the ButterKnife.bind(this, view) call
 * in the fragment.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.prilavik.threee.newutils.viepager.ViewPagerEx;
import com.google.android.material.tabs.TabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view7f0a01a2;

    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerEx.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a01a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.viewPager = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlGoShop = null;

        view7f0a01a2.setOnClickListener(null);
        view7f0a01a2 = null;
    }
}
