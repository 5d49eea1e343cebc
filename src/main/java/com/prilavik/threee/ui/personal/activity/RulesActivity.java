/*
 * Shows the store star rating rules screen. It supplies activity_rules as its layout and asks for
 * dark status bar icons, sets the title text in initView, and finishes when the back arrow is
 * tapped.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.TextView;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.BaseActivitys;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 门店星级规则
 */
public class RulesActivity extends BaseActivitys {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rules;
    }

    @Override
    public int getStatusBar() {
        // -1 is handed to the base activity as the status bar value; its effect is decided there.
        return -1;
    }

    @Override
    public int getTextColor() {
        // The light status bar flag makes the system draw dark status bar icons over a light
        // background.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public void initView() {
        tvTitle.setText("星级规则");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
