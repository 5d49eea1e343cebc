// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning busy indicator; show() and hide() make it visible or gone. */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
