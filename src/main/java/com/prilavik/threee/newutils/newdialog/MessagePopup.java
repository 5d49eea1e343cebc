/*
 * Defines a popup window on the BasePopupWindow library that shows the layout_baseproup layout and
 * scales in and out from its top-right corner.
 */
package com.prilavik.threee.newutils.newdialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.prilavik.threee.R;

import razerdp.basepopup.BasePopupWindow;

public class MessagePopup extends BasePopupWindow {
    public MessagePopup(Context context) {
        super(context);
        // The content view is inflated and set right after the base constructor, so the popup has
        // its layout before any show call.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        //自己的布局文件
        return createPopupById(R.layout.layout_baseproup);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Scales from 0 to 1 on both axes over 300 ms; the pivot at 100% of the width and 0% of
        // the height anchors the growth at the top-right corner.
        Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300);
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation, shrinking back into the same corner over the same 300 ms.
        Animation animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(300);
        return animation;
    }
}
