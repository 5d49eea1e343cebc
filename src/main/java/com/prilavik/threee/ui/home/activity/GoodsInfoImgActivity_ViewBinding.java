/*
 * Wires GoodsInfoImgActivity's six annotated view fields to views in a layout and routes clicks on
 * four of them to onViewClicked. The one-argument constructor uses the activity window's decor
 * view as the search root. The two-argument constructor looks up each id, fails with the given
 * description when a view is missing or has the wrong type, and keeps the clickable views so
 * unbind can detach their listeners. unbind may run only once: it clears the target's fields and
 * the listeners, and a second call throws IllegalStateException.
 */
package com.prilavik.threee.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;

public class GoodsInfoImgActivity_ViewBinding implements Unbinder {
    private GoodsInfoImgActivity target;
    /**
     * The clickable views are kept here so unbind can clear their listeners after the target's
     * fields are nulled.
     */
    private View view7f0a01a2;

    private View view7f0a033d;

    private View view7f0a033e;

    private View view7f0a00ea;

    public GoodsInfoImgActivity_ViewBinding(GoodsInfoImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsInfoImgActivity_ViewBinding(final GoodsInfoImgActivity target, View source) {
        this.target = target;

        View view;
        target.nubs = Utils.findRequiredViewAsType(source, R.id.nub, "field 'nubs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a01a2 = view;
        // DebouncingOnClickListener forwards a click only through doClick; all four buttons share
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgViewpager = Utils.findRequiredViewAsType(source, R.id.img_viewpager, "field 'imgViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.turn_left, "field 'turnLeft' and method 'onViewClicked'");
        target.turnLeft = Utils.castView(view, R.id.turn_left, "field 'turnLeft'", ImageView.class);
        view7f0a033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.turn_right, "field 'turnRight' and method 'onViewClicked'");
        target.turnRight = Utils.castView(view, R.id.turn_right, "field 'turnRight'", ImageView.class);
        view7f0a033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.down, "field 'down' and method 'onViewClicked'");
        target.down = Utils.castView(view, R.id.down, "field 'down'", ImageView.class);
        view7f0a00ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsInfoImgActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nubs = null;
        target.ivBack = null;
        target.imgViewpager = null;
        target.turnLeft = null;
        target.turnRight = null;
        target.down = null;

        // Listeners are removed through the stored views, because the target's fields were just
        // set to null.
        view7f0a01a2.setOnClickListener(null);
        view7f0a01a2 = null;
        view7f0a033d.setOnClickListener(null);
        view7f0a033d = null;
        view7f0a033e.setOnClickListener(null);
        view7f0a033e = null;
        view7f0a00ea.setOnClickListener(null);
        view7f0a00ea = null;
    }
}
