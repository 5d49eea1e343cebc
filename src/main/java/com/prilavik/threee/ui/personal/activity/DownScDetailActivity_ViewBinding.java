/*
 * Binds the download-detail activity's views by id and forwards clicks on the two back icons and
 * the download text to onViewClicked, using Butter Knife's debouncing listener. The constructor
 * must run after the layout is set, since every view is looked up as required. unbind clears the
 * fields and listeners and may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DownScDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private DownScDetailActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners.
     */
    private View ivBackSource;

    private View ivBackTwoSource;

    private View downPicSource;

    public DownScDetailActivity_ViewBinding(DownScDetailActivity target) {
        // With no view given, lookups search the window's decor view, which holds the whole
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public DownScDetailActivity_ViewBinding(final DownScDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackSource = view;
        // The debouncing listener drops a click that comes right after another, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back_two, "field 'ivBackTwo' and method 'onViewClicked'");
        target.ivBackTwo = Utils.castView(view, R.id.iv_back_two, "field 'ivBackTwo'", ImageView.class);
        ivBackTwoSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.downRecy = Utils.findRequiredViewAsType(source, R.id.down_recy, "field 'downRecy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.down_pic, "field 'downPic' and method 'onViewClicked'");
        target.downPic = Utils.castView(view, R.id.down_pic, "field 'downPic'", TextView.class);
        downPicSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
        target.downSc = Utils.findRequiredViewAsType(source, R.id.down_sc, "field 'downSc'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DownScDetailActivity target = this.target;
        // A second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.name = null;
        target.ivBackTwo = null;
        target.downRecy = null;
        target.downPic = null;
        target.kong = null;
        target.downSc = null;

        // Removing the listeners drops the references from the views back to the activity.
        ivBackSource.setOnClickListener(null);
        ivBackSource = null;
        ivBackTwoSource.setOnClickListener(null);
        ivBackTwoSource = null;
        downPicSource.setOnClickListener(null);
        downPicSource = null;
    }
}
