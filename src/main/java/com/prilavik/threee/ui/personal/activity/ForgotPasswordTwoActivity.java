/*
 * Second forgot-password step. It reads type, code and phone from the starting intent, checks that
 * the two entered passwords match, and sends a signed reset request through PasswordTwoPresenter.
 * When TokenOverdue.getS(phone) is true, it first requests a token and stores it in the local
 * table before submitting. The presenter answers through setShow, getPasswordSubmit and
 * getAllToken. A successful submit opens ForgotPasswordThreeActivity, whose EVPasswordTwoBean
 * event with type 0 closes this screen.
 */
package com.prilavik.threee.ui.personal.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.PasswordTwoContract;
import com.prilavik.threee.evben.EVPasswordBean;
import com.prilavik.threee.evben.EVPasswordTwoBean;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Md5Security;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.PasswordTwoPresenter;
import com.prilavik.threee.ui.login.LoginActivity;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码页面二
 */
public class ForgotPasswordTwoActivity extends BaseActivitys implements PasswordTwoContract.View {


    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_shso_num) TextView tvShsoNum;
    @BindView(R.id.rl_go_shop) RelativeLayout rlGoShop;
    @BindView(R.id.iv_back_two) ImageView ivBackTwo;
    @BindView(R.id.ed_password) EditText edPassword;
    @BindView(R.id.ll_password) LinearLayout llPassword;
    @BindView(R.id.ed_password_two) EditText edPasswordTwo;
    @BindView(R.id.ll_password_two) LinearLayout llPasswordTwo;
    @BindView(R.id.tv_submit) TextView tvSubmit;

    /**
     * Intent extras: type is checked against "2" in setShow, code is sent as smsCode, and phone
     * names the account and its token row.
     */
    private String type;
    private String code;
    private String phone;
    private PasswordTwoPresenter passwordTwoPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password_two;
    }

    @Override
    public void initView() {
        initTV();
    }

    private void initTV() {
        // Registered here and unregistered in onDestroy, so onForgotPasswordTwo receives events
        // only while this screen lives.
        EventBus.getDefault().register(this);
        passwordTwoPresenter = new PasswordTwoPresenter(this,this);

        type = getIntent().getStringExtra("type");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");

        tvTitle.setVisibility(View.INVISIBLE);
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_back, R.id.iv_back_two, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_two:
                finish();
                break;
            case R.id.tv_submit:
                // Both inputs are trimmed before comparing, so "abc " and "abc" count as equal;
                // input rejected by Strings.StringNull or a mismatch only shows the toast.
                if (!Strings.StringNull(getPassword())&&!Strings.StringNull(getPasswordTwo())&&getPassword().equals(getPasswordTwo())) {
                    if (TokenOverdue.getS(phone)) {
                        getToken();
                    } else {
                        submit();
                    }
                }else {
                    toast(this,"请保持两次密码相同！");
                }
                break;
        }
    }


    /**
     * 获取 token
     */
    private void getToken() {
        // TreeMap keeps keys sorted, so createSign sees enterpriseId before telephone; sign is
        // added afterwards and is not part of its own input.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", phone);
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        passwordTwoPresenter.setAllToken(GsonUtils.toJson(map));
    }

    /**
     * 提交
     */
    private void submit() {
        // When the sign is computed, the sorted key order is companyId, enterpriseId, newPassword,
        // smsCode, telephone.
        Map<String,String>map = new TreeMap<>();
        map.put("telephone",phone);
        map.put("enterpriseId",MyApplication.enterpriseId);
        map.put("companyId",MyApplication.comdayid);
        // The new password is sent as its MD5 digest, not as the typed text.
        map.put("newPassword",Md5Security.getMD5(getPassword()));
        map.put("smsCode",code);
        map.put("sign",Strings.createSign(map));
        passwordTwoPresenter.setPasswordSubmit(GsonUtils.toJson(map));
    }

    private String getPassword() {
        return edPassword.getText().toString().trim();
    }

    private String getPasswordTwo() {
        return edPasswordTwo.getText().toString().trim();
    }



    @Override
    public void setShow(String code, String msg) {
        String back = ShowBack.getBack(code, msg);
        // Code 10007 ends the flow only when type is "2"; with any other type it falls through to
        // the generic message branch below.
        if (code.equals("10007") && type.equals("2")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            EventBus.getDefault().post(new EVPasswordBean(0));
            finish();
        } else if (code.equals("10000")) {
            // Code 10000 restarts the token path, which ends in another submit via getAllToken.
            getToken();
        } else {
            // An empty text from ShowBack.getBack means no toast is shown.
            if (!back.equals("")) {
                ToastUtil.getToast(back);
            }
        }
    }

    @Override
    public void getPasswordSubmit(UnifyBean bean) {
        toast(this,"修改成功");
        // This screen stays open here; it closes once ForgotPasswordThreeActivity posts
        // EVPasswordTwoBean(0).
        startActivity(new Intent(this, ForgotPasswordThreeActivity.class));
    }

    @Override
    public void getAllToken(AllTokenBean bean) {
        // An empty query result for this phone inserts a new row with the token and today's date;
        // otherwise only the token and time columns are updated.
        if (SqlCommanOperate.getInstance().query("token", phone).equals("")) {
            SqlCommanOperate.getInstance().add(phone,bean.getAuthorizer_access_token(), "", Strings.getToday(),"");
        }else {
            SqlCommanOperate.getInstance().updateTwo("token", bean.getAuthorizer_access_token(),"time",Strings.getToday(),phone);
        }
        // submit runs only after the token is saved, so the reset request always follows the token
        // refresh on this path.
        submit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForgotPasswordTwo(EVPasswordTwoBean bean) {
        // Only type 0 closes the screen; null events and other types are ignored.
        if (bean != null && bean.getType() == 0) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initTV; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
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
