// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
