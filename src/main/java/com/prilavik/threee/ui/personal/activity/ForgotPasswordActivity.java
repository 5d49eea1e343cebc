/*
 * Runs the first step of a password reset: the user enters a phone number, requests an SMS code,
 * then continues to ForgotPasswordTwoActivity with the phone, the code and the type extra from
 * launch. Before the code is requested, TokenOverdue.getS is checked for the phone; when it
 * returns true, a token is fetched and stored first, otherwise the code is requested at once. A
 * successful code request starts a 60-second countdown that keeps the button disabled. The
 * activity listens on EventBus from initView until onDestroy and closes itself on an
 * EVPasswordBean of type 0.
 */
package com.prilavik.threee.ui.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.PasswordContract;
import com.prilavik.threee.evben.EVPasswordBean;
import com.prilavik.threee.evben.EVSetUpBean;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.PasswordPresenter;
import com.prilavik.threee.ui.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordActivity extends BaseActivitys implements PasswordContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private PasswordPresenter passwordPresenter;
    /**
     * The launching intent's type extra, passed on to the next screen; setShow compares it with
     * "2" when status 10007 arrives, so it must be non-null by then.
     */
    private String type;
    /**
     * Countdown for the code button; null until the first code is sent.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    @Override
    public void initView() {
        initTV();
    }

    private void initTV() {
        // Matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        passwordPresenter = new PasswordPresenter(this, this);
        tvTitle.setVisibility(View.INVISIBLE);
        rlGoShop.setVisibility(View.INVISIBLE);
        type = this.getIntent().getStringExtra("type");
    }

    /**
     * Both inputs are trimmed, so surrounding spaces never reach validation or the next screen.
     */
    private String getPhone() {
        return edPhone.getText().toString().trim();
    }

    private String getCode() {
        return edCode.getText().toString().trim();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Both fields must pass Strings.StringNull. Calling onFinish before cancel resets
                // the code button to its enabled state, and cancel stops further ticks.
                if (Strings.StringNull(getPhone()) || Strings.StringNull(getCode())) {
                    toast(this, "请填写信息完整");
                } else {
                    if (timer != null) {
                        timer.onFinish();
                        timer.cancel();
                    }
                    Intent intent = new Intent(this, ForgotPasswordTwoActivity.class);
                    intent.putExtra("code", getCode());
                    intent.putExtra("type", type);
                    intent.putExtra("phone", getPhone());
                    startActivity(intent);
                }
                break;
            case R.id.tv_get_code:
                // A code is requested only for a non-empty phone that passes
                // Strings.isPhoneNumberValid.
                if ("".equals(getPhone())) {
                    toast(this, "请输入手机号");
                } else if (!Strings.isPhoneNumberValid(getPhone())) {
                    toast(this, "手机号不合法");
                } else {
                    getS();
                }
                break;
        }
    }

    private void getS() {
        if (TokenOverdue.getS(getPhone())) {
            getToken();
        } else {
            yzm();
        }
    }

    private void yzm() {
        // sign is computed over telephone, channel and companyId and then added.
        Map<String, String> map = new HashMap<>();
        map.put("telephone", getPhone());
        map.put("channel", "3");
        map.put("companyId", MyApplication.comdayid);
        map.put("sign", Strings.createSign(map));
        passwordPresenter.setYzm(GsonUtils.toJson(map));
    }

    private void getToken() {
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        passwordPresenter.setAllToken(GsonUtils.toJson(map));
    }

    /**
     * Status 10007 logs out only when the screen was opened with type 2; with any other type it
     * falls through to the message branch. Status 10000 requests a token, which then leads back to
     * a code request.
     */
    @Override
    public void setShow(String status, String msg) {
        String s = ShowBack.getBack(status, msg);
        if (status.equals("10007") && type.equals("2")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(ForgotPasswordActivity.this, LoginActivity.class);
            EventBus.getDefault().post(new EVSetUpBean(0));
            finish();
        } else if (status.equals("10000")) {
            getToken();
        } else {
            if (!s.equals("")) {
                ToastUtil.getToast(s);
            }
        }
    }

    @Override
    public void getPasswordYzm(UnifyBean bean) {
        // Runs 60000 ms and ticks every 1000 ms; the label shows whole seconds left, e.g. 45000 ms
        // gives "(45)". Each tick keeps the button disabled.
        timer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setEnabled(false);
                tvGetCode.setBackgroundResource(R.drawable.tv_background_dark_grey);
                tvGetCode.setTextColor(Color.parseColor("#ffffff"));
                String time = "已发送(" + millisUntilFinished / 1000 + ")";
                tvGetCode.setText(time);
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setBackgroundResource(R.color.white);
                tvGetCode.setTextColor(Color.parseColor("#272727"));
                tvGetCode.setText("点击获取");
            }
        }.start();
    }

    @Override
    public void getAllToken(AllTokenBean bean) {
        // A phone with no stored token gets a new row, and one with a row gets its token and date
        // updated; the code request follows either way.
        if (SqlCommanOperate.getInstance().query("token", getPhone()).equals("")) {
            SqlCommanOperate.getInstance().add(getPhone(), bean.getAuthorizer_access_token(), "", Strings.getToday(), "");
        } else {
            SqlCommanOperate.getInstance().updateTwo("token", bean.getAuthorizer_access_token(), "time", Strings.getToday(), getPhone());
        }
        yzm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForgotPassword(EVPasswordBean bean) {
        if (bean != null) {
            if (bean.getType() == 0) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops onTick from touching views after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
