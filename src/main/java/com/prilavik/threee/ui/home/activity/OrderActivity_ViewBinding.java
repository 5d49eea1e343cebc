/*
 * Connects OrderActivity's annotated view fields to the views in its layout and routes clicks on
 * the two back buttons and the settlement button to onViewClicked. The one-argument constructor
 * looks views up under the activity window's decor view. Each required lookup throws, naming the
 * quoted field, when the id is missing or the view has the wrong type. unbind reverses every
 * binding and may run only once.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class OrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OrderActivity target;

    /**
     * The three saved views exist only so unbind can remove the click listeners set on them.
     */
    private View view7f0a01a2;
    private View view7f0a01a3;
    private View view7f0a03cd;

    public OrderActivity_ViewBinding(OrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        // Clickable fields use findRequiredView plus castView because the plain View is also
        // needed for the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a01a2 = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double
        // tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler are looked up and cast in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShsoNum = Utils.findRequiredViewAsType(source, R.id.tv_shso_num, "field 'tvShsoNum'", TextView.class);
        target.rlGoShop = Utils.findRequiredViewAsType(source, R.id.rl_go_shop, "field 'rlGoShop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
        target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
        view7f0a01a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llIsChange = Utils.findRequiredViewAsType(source, R.id.ll_is_change, "field 'llIsChange'", LinearLayout.class);
        target.tvOrderDescibe = Utils.findRequiredViewAsType(source, R.id.tv_order_descibe, "field 'tvOrderDescibe'", TextView.class);
        target.tvOrderNumDescibe = Utils.findRequiredViewAsType(source, R.id.tv_order_num_descibe, "field 'tvOrderNumDescibe'", TextView.class);
        target.tvOrderNumDescibeTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_num_descibe_two, "field 'tvOrderNumDescibeTwo'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
        target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
        view7f0a03cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity no longer holds its views after unbind.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvShsoNum = null;
        target.rlGoShop = null;
        target.ivBackTwo = null;
        target.tvConsignee = null;
        target.tvAddress = null;
        target.llIsChange = null;
        target.tvOrderDescibe = null;
        target.tvOrderNumDescibe = null;
        target.tvOrderNumDescibeTwo = null;
        target.recycler = null;
        target.tvAllMoney = null;
        target.tvMoney = null;
        target.tvSettlement = null;

        // Removing the listeners stops the saved views from calling back into the activity.
        view7f0a01a2.setOnClickListener(null);
        view7f0a01a2 = null;
        view7f0a01a3.setOnClickListener(null);
        view7f0a01a3 = null;
        view7f0a03cd.setOnClickListener(null);
        view7f0a03cd = null;
    }
}
