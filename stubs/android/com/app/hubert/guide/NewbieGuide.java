// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;

public class NewbieGuide {

    /** Starts building a guide over the activity; show() displays it. */
    public static Controller with(Activity activity) {
        return new Controller(activity);
    }
}
