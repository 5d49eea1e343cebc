// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    /** A page is shown; page counts from 0. */
    void onPageChanged(int page);
}
