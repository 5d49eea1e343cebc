/*
 * Final forgot-password screen. It hides the standard back icon, the title and the shop block, and
 * shows the second back icon. Every exit goes through fin: either back icon, the submit text or
 * the hardware back key. fin posts two events with type 0 before finishing, which lets
 * ForgotPasswordTwoActivity close as well.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.evben.EVPasswordBean;
import com.prilavik.threee.evben.EVPasswordTwoBean;
import com.prilavik.threee.newnet.BaseActivitys;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码页面
 */
public class ForgotPasswordThreeActivity extends BaseActivitys {


    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_shso_num) TextView tvShsoNum;
    @BindView(R.id.rl_go_shop) RelativeLayout rlGoShop;
    @BindView(R.id.iv_back_two) ImageView ivBackTwo;
    @BindView(R.id.tv_alter) TextView tvAlter;
    @BindView(R.id.tv_submit) TextView tvSubmit;


    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password_three;
    }

    @Override
    public void initView() {
        initTV();
    }

    private void initTV() {
        // INVISIBLE keeps the icon's layout space, while GONE below removes the shop block from
        // the layout entirely.
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setVisibility(View.INVISIBLE);
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_back, R.id.iv_back_two, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_two:
            case R.id.tv_submit:
                fin();
                break;
        }
    }

    private void fin() {
        // Both events are posted before finish so earlier screens hear type 0 while this one
        // closes; ForgotPasswordTwoActivity finishes itself on EVPasswordTwoBean with type 0.
        EventBus.getDefault().post(new EVPasswordBean(0));
        EventBus.getDefault().post(new EVPasswordTwoBean(0));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            fin();
        }
        // Returning false leaves the key unconsumed, so after fin the default back handling still
        // runs.
        return false;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

}
