/*
 * Connects MainThreeActivity to its layout. The constructor looks up each required view under the
 * source view, casts it and stores it in the activity's fields. It routes clicks on the five
 * LinearLayout tabs and on the myKu image to the activity's single onViewClicked. The clickable
 * views are also kept here so that unbind can detach their listeners. Build one binding once the
 * layout is in place; unbind clears every field and listener, and a second call throws.
 */
package com.prilavik.threee.ui.welcome.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilavik.threee.R;
import com.prilavik.threee.newutils.viepager.ViewPagerEx;

public class MainThreeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what makes a second unbind throw.
     */
    private MainThreeActivity target;

    /**
     * Holds the llPersonal view so unbind can remove its click listener; the five view fields
     * below do the same for llHome, llClassify, llUpload, llShoppingCart and myKu, in that order.
     */
    private View view2131230786;

    private View view2131230788;

    private View view2131230790;

    private View view2131230792;

    private View view2131230794;

    private View view2131231023;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * every required lookup fails.
     */
    public MainThreeActivity_ViewBinding(MainThreeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainThreeActivity_ViewBinding(final MainThreeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException with the quoted description if the id
        // is absent under source or the view has another type, so a layout change that drops or
        // retypes a view breaks binding here at once.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerEx.class);
        target.tvHomeText = Utils.findRequiredViewAsType(source, R.id.tv_home_text, "field 'tvHomeText'", TextView.class);
        // A clickable view is found once and then used both as the field value and as the listener
        // holder.
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        view2131230788 = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap
        // reaches onViewClicked once; the activity tells the six sources apart by the view passed
        // in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvClassifyIcon = Utils.findRequiredViewAsType(source, R.id.tv_classify_icon, "field 'tvClassifyIcon'", TextView.class);
        target.tvClassiftText = Utils.findRequiredViewAsType(source, R.id.tv_classift_text, "field 'tvClassiftText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llClassify' and method 'onViewClicked'");
        target.llClassify = Utils.castView(view, R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
        view2131230790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUploadIcon = Utils.findRequiredViewAsType(source, R.id.tv_upload_icon, "field 'tvUploadIcon'", TextView.class);
        target.tvUploadText = Utils.findRequiredViewAsType(source, R.id.tv_upload_text, "field 'tvUploadText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_upload, "field 'llUpload' and method 'onViewClicked'");
        target.llUpload = Utils.castView(view, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
        view2131230792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShoppingCartIcon = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_icon, "field 'tvShoppingCartIcon'", TextView.class);
        target.tvShoppingCartText = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart_text, "field 'tvShoppingCartText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_shopping_cart, "field 'llShoppingCart' and method 'onViewClicked'");
        target.llShoppingCart = Utils.castView(view, R.id.ll_shopping_cart, "field 'llShoppingCart'", LinearLayout.class);
        view2131230794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPersonalIcon = Utils.findRequiredViewAsType(source, R.id.tv_personal_icon, "field 'tvPersonalIcon'", TextView.class);
        target.tvPersonalText = Utils.findRequiredViewAsType(source, R.id.tv_personal_text, "field 'tvPersonalText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_personal, "field 'llPersonal' and method 'onViewClicked'");
        target.llPersonal = Utils.castView(view, R.id.ll_personal, "field 'llPersonal'", LinearLayout.class);
        view2131230786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMainIcon = Utils.findRequiredViewAsType(source, R.id.tv_main_icon, "field 'tvMainIcon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_ku, "field 'myKu' and method 'onViewClicked'");
        target.myKu = Utils.castView(view, R.id.my_ku, "field 'myKu'", ImageView.class);
        view2131231023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // txt is bound without a listener, so it needs no view field for cleanup.
        target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainThreeActivity target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above catches any later call.
        this.target = null;

        target.viewpager = null;
        target.tvHomeText = null;
        target.llHome = null;
        target.tvClassifyIcon = null;
        target.tvClassiftText = null;
        target.llClassify = null;
        target.tvUploadIcon = null;
        target.tvUploadText = null;
        target.llUpload = null;
        target.tvShoppingCartIcon = null;
        target.tvShoppingCartText = null;
        target.llShoppingCart = null;
        target.tvPersonalIcon = null;
        target.tvPersonalText = null;
        target.llPersonal = null;
        target.tvMainIcon = null;
        target.myKu = null;
        target.txt = null;

        // Removing each listener drops the anonymous listener, and with it the reference to the
        // activity, from the view.
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131230792.setOnClickListener(null);
        view2131230792 = null;
        view2131230794.setOnClickListener(null);
        view2131230794 = null;
        view2131230786.setOnClickListener(null);
        view2131230786 = null;
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
    }
}
