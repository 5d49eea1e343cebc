/*
 * Supplies only its layout, a white status bar and the light-status-bar flag to BaseActivitys,
 * with no view setup of its own in initView.
 */
package com.prilavik.threee.ui.personal.activity;

import android.graphics.Color;
import android.view.View;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.BaseActivitys;

public class AddressSaveActivity extends BaseActivitys{


    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_save;
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
}
