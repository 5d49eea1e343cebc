// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the guide pages one after another in a layer over the activity's content. A tap on an
 * everywhere-cancelable page moves to the next page, or removes the guide after the last one.
 * A label is shown once (recorded in the preferences file "newbie_guide") unless alwaysShow.
 */
public class Controller {

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;
    private OnGuideChangedListener guideListener;
    private OnPageChangedListener pageListener;
    private FrameLayout layer;
    private int current;

    public Controller(Activity activity) {
        this.activity = activity;
    }

    public Controller setLabel(String label) {
        this.label = label;
        return this;
    }

    public Controller setOnGuideChangedListener(OnGuideChangedListener listener) {
        guideListener = listener;
        return this;
    }

    public Controller setOnPageChangedListener(OnPageChangedListener listener) {
        pageListener = listener;
        return this;
    }

    public Controller alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Controller addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        SharedPreferences shown = activity.getSharedPreferences("newbie_guide", Context.MODE_PRIVATE);
        if (pages.isEmpty() || !alwaysShow && shown.getBoolean(label, false)) {
            return;
        }
        shown.edit().putBoolean(label, true).apply();
        layer = new FrameLayout(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(layer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (guideListener != null) {
            guideListener.onShowed(this);
        }
        showPage(0);
    }

    private void showPage(int index) {
        current = index;
        GuidePage page = pages.get(index);
        layer.removeAllViews();
        layer.setBackgroundColor(page.getBackgroundColor());
        LayoutInflater.from(activity).inflate(page.getLayoutRes(), layer, true);
        // the layer takes every touch, so the screen below cannot be used while the guide shows
        layer.setOnClickListener(page.isEverywhereCancelable() ? v -> next() : null);
        layer.setClickable(true);
        if (pageListener != null) {
            pageListener.onPageChanged(index);
        }
    }

    private void next() {
        if (current + 1 < pages.size()) {
            showPage(current + 1);
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        if (guideListener != null) {
            guideListener.onRemoved(this);
        }
    }
}
