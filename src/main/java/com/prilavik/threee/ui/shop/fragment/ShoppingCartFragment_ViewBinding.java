/*
 * Connects a ShoppingCartFragment's view fields and click handling to the views inside a given
 * root view, and releases them again. The constructor looks each required view up by id, casts it
 * to the field's type and stores it on the target. Six of those views also get a debouncing click
 * listener that forwards to target.onViewClicked, and are kept in this object's own fields. The
 * constructor must run before unbind, and unbind works only once: it clears the target's fields,
 * then detaches those six listeners.
 */
package com.prilavik.threee.ui.shop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.prilavik.threee.utils.recycler.ShopRemoveRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the once-only flag for unbind: it is non-null until the first unbind call clears
     * it.
     */
    private ShoppingCartFragment target;

    /**
     * These six fields hold the views that got click listeners, so unbind can still reach them
     * after the target's own fields have been nulled.
     */
    private View view7f0a01b2;
    private View view7f0a02a6;
    private View view7f0a01a0;
    private View view7f0a03d5;
    private View view7f0a01df;
    private View view7f0a01ea;

    public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception carrying this description when the id is not in
        // the layout, so every binding below assumes the view exists.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view7f0a01b2 = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one,
        // which keeps fast repeated taps from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClicked, so that method has to tell the
                // views apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        // Views that need no listener are found and cast in one step; they are not kept here
        // because unbind has nothing to detach from them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        view7f0a02a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", ShopRemoveRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_all_change, "field 'ivAllChange' and method 'onViewClicked'");
        target.ivAllChange = Utils.castView(view, R.id.iv_all_change, "field 'ivAllChange'", ImageView.class);
        view7f0a01a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAllChange = Utils.findRequiredViewAsType(source, R.id.tv_all_change, "field 'tvAllChange'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvChangeMoney = Utils.findRequiredViewAsType(source, R.id.tv_change_money, "field 'tvChangeMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
        target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        view7f0a03d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_is_change, "field 'llIsChange' and method 'onViewClicked'");
        target.llIsChange = Utils.castView(view, R.id.ll_is_change, "field 'llIsChange'", RelativeLayout.class);
        view7f0a01df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'tvChangeAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_no_change_address, "field 'llNoChangeAddress' and method 'onViewClicked'");
        target.llNoChangeAddress = Utils.castView(view, R.id.ll_no_change_address, "field 'llNoChangeAddress'", RelativeLayout.class);
        view7f0a01ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShoppingCartFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the views
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSearch = null;
        target.tvTitle = null;
        target.tvMessageNum = null;
        target.rlMessage = null;
        target.recycler = null;
        target.ivAllChange = null;
        target.tvAllChange = null;
        target.tvTotal = null;
        target.tvChangeMoney = null;
        target.tvSubmitOrder = null;
        target.tvConsignee = null;
        target.tvAddress = null;
        target.llIsChange = null;
        target.tvChangeAddress = null;
        target.llNoChangeAddress = null;
        target.refresh = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the fragment reachable after unbind.
        view7f0a01b2.setOnClickListener(null);
        view7f0a01b2 = null;
        view7f0a02a6.setOnClickListener(null);
        view7f0a02a6 = null;
        view7f0a01a0.setOnClickListener(null);
        view7f0a01a0 = null;
        view7f0a03d5.setOnClickListener(null);
        view7f0a03d5 = null;
        view7f0a01df.setOnClickListener(null);
        view7f0a01df = null;
        view7f0a01ea.setOnClickListener(null);
        view7f0a01ea = null;
    }
}
