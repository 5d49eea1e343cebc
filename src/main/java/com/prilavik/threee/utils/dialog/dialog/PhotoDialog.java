/*
 * Registers itself as the click listener of each id in listenedItems, so one onClick handles every
 * menu entry and the listener tells the entries apart by the view it receives. The activity passed
 * in is used only by backgroundAlpha, which the dialog never calls itself, so the caller dims and
 * restores the window.
 */
package com.prilavik.threee.utils.dialog.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.prilavik.threee.utils.common.BaseDialog;

/**
 * Bottom menu built from the given layout: a click on any of listenedItems dismisses the menu
 * and reports the clicked view. backgroundAlpha dims (or restores) the host activity's window.
 */
public class PhotoDialog extends BaseDialog implements View.OnClickListener {

    private final Activity activity;
    private OnBottomMenuItemClickListener listener;

    public PhotoDialog(Context context, int layoutResID, int[] listenedItems, Activity activity) {
        super(context);
        this.activity = activity;
        setContentView(layoutResID);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int id : listenedItems) {
            // findViewById returns null for an id that is not in the layout, and this line then
            // throws during construction.
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnBottomMenuItemClickListener(OnBottomMenuItemClickListener listener) {
        this.listener = listener;
    }

    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Ranges from 0 (transparent) to 1 (opaque); for example, 0.5f shows the activity at half
        // opacity until it is set back to 1f.
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Dismisses before the callback, so the listener always gets an already closed menu.
        dismiss();
        if (listener != null) {
            listener.onBottomMenuItemClick(this, view);
        }
    }

    public interface OnBottomMenuItemClickListener {
        void onBottomMenuItemClick(PhotoDialog dialog, View view);
    }
}
