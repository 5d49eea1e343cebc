/*
 * Runs the phone login screen, with password login and SMS code login toggled by one link. Every
 * server action takes two steps. A click validates the input, records the wanted action in
 * location (1 sends a code, 2 logs in) and requests an access token. When the reply reaches
 * getAllToken, the stored location picks yzm or login. Each request is a map of fields plus a sign
 * value computed from them, sent as JSON through LoginPresenter. A successful login stores both
 * tokens in the local database under the phone number, marks privacy as accepted and opens the
 * main screen.
 */
package com.prilavik.threee.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.LoginContract;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newbean.login.PeopleTokenBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.SpUtils;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Md5Security;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.presenter.LoginPresenter;
import com.prilavik.threee.ui.personal.activity.ForgotPasswordActivity;
import com.prilavik.threee.ui.welcome.activity.MainThreeActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class LoginActivity extends BaseActivitys implements LoginContract.View {

    @BindView(R.id.tv_view_two)
    TextView tvViewTwo;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.iv_check_m)
    ImageView ivCheckM;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Decides both which input rows are visible and which validation and request fields apply; it
     * starts false, matching the password layout that initView sets.
     */
    private boolean isLoginType = false;//用户名密码登录false，验证码登录true

    /**
     * Starts false, so login is blocked until the agreement checkbox is tapped once; each tap
     * flips it and swaps the checkbox image.
     */
    private boolean isAgreement;

    private CountDownTimer timer;
    private int screenHeight;
    private LoginPresenter loginPresenter;
    /**
     * Access token from the latest getAllToken reply; after a successful login it is written to
     * the database next to the login token.
     */
    private String token;
    //1.验证码，2.登录
    private int location = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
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
        // Created before any click can fire, because every server request goes through this
        // presenter.
        loginPresenter = new LoginPresenter(LoginActivity.this, this);
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(point);
        screenHeight = point.y;
        // Starts in password mode, with the password row and forgot link visible and the code row
        // hidden; the tv_login_type case repeats these same settings when switching back.
        tvForgetPassword.setVisibility(View.VISIBLE);
        llPassword.setVisibility(View.VISIBLE);
        llCode.setVisibility(View.GONE);
        tvLoginType.setText("使用短信验证码登录");

    }

    @OnClick({R.id.iv_check_m, R.id.tv_agreement, R.id.tv_agreementS,
            R.id.tv_get_code, R.id.tv_login_type, R.id.tv_login, R.id.iv_check, R.id.tv_forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_m:
                if(isAgreement){
                    isAgreement = false;
                    ivCheckM.setImageResource(R.mipmap.select_with);
                }else{
                    isAgreement = true;
                    ivCheckM.setImageResource(R.mipmap.select);
                }
                break;
            case R.id.tv_agreement:
                Intent in = new Intent();
                in.setClass(view.getContext(), PrivacyInforActivity.class);
                in.putExtra("type",1);
                view.getContext().startActivity(in);
                break;
            case R.id.tv_agreementS:
                Intent  ins = new Intent();
                ins.setClass(view.getContext(), PrivacyInforActivity.class);
                ins.putExtra("type",2);
                view.getContext().startActivity(ins);
                break;
            case R.id.iv_check:
                break;
            case R.id.tv_get_code:
                // These phone checks match the login button's; only a well-formed number reaches
                // getToken, and the code request is sent once the token arrives.
                if ("".equals(getPhone())) {
                    toast(this, "请输入手机号");
                } else if (!Strings.isPhoneNumberValid(getPhone())) {
                    toast(this, "手机号不合法");
                } else {
                    location = 1;
                    getToken();
                }
                break;
            case R.id.tv_login_type:
                if (isLoginType) {
                    tvForgetPassword.setVisibility(View.VISIBLE);
                    llPassword.setVisibility(View.VISIBLE);
                    llCode.setVisibility(View.GONE);
                    tvLoginType.setText("使用短信验证码登录");
                    isLoginType = false;
                } else {
                    tvForgetPassword.setVisibility(View.GONE);
                    llPassword.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);
                    tvLoginType.setText("使用密码登录");
                    isLoginType = true;
                }
                break;
            case R.id.tv_login:
                if ("".equals(getPhone())) {
                    toast(this, "请输入手机号");
                } else if (!Strings.isPhoneNumberValid(getPhone())) {
                    toast(this, "手机号不合法");
                } else if (isLoginType && (getCode().length() != 6 || !Strings.isNumeric(getCode()))) {
                    toast(this, "验证码不合法");
                } else if (!isLoginType && getPassword().equals("")) {
                    toast(this, "密码不合法");
                } else {
                    if (isAgreement) {
                        location = 2;
                        getToken();
                    } else {
                        // Without the agreement tick no request is sent; the message goes through
                        // setShow with code "1", so it appears only if ShowBack.getBackS returns
                        // non-empty text for it.
                        setShow("1", "请勾选用户协议");
                    }
                }
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    private String getPhone() {
        // Trimmed, so surrounding spaces never reach validation or the request.
        return edPhone.getText().toString().trim();
    }

    private String getPassword() {
        return edPassword.getText().toString().trim();
    }

    private String getCode() {
        return edCode.getText().toString().trim();
    }

    private void yzm() {
        location = 1;
        Map<String, String> map = new HashMap<>();
        map.put("telephone", getPhone());
        map.put("channel", "2");
        map.put("companyId", MyApplication.comdayid);
        // The sign is computed before it is added, so it covers only telephone, channel and
        // companyId; a HashMap has no defined key order, unlike the TreeMaps in login and
        // getToken.
        String strings = Strings.createSign(map);
        map.put("sign", strings);
        String s = GsonUtils.toJson(map);
        loginPresenter.setYzm(s);
    }

    private void login() {
        location = 2;
        // A TreeMap iterates keys in ascending order, so createSign and the JSON both see the
        // fields in sorted order.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);//顾客企业id
        map.put("companyId", MyApplication.comdayid);//顾客集团id
        map.put("customType", "3");
        // Code mode sends the SMS code with loginType "2"; password mode sends the MD5 of the
        // trimmed password with loginType "1" instead of the typed text.
        if (isLoginType) {
            map.put("loginType", "2");//短信验证登录传2
            map.put("smsCode", getCode());
        } else {
            map.put("loginType", "1");//用户名登录密码传1
            map.put("loginPassword", Md5Security.getMD5(getPassword()));
        }
        String strings = Strings.createSign(map);
        map.put("sign", strings);
        String s = GsonUtils.toJson(map);
        loginPresenter.setLoginToken(s);
    }

    /**
     * 获取access_token
     */
    private void getToken() {
        // Only telephone and enterpriseId are signed and sent; this request comes first for both
        // the code and the login action.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        String strings = Strings.createSign(map);
        map.put("sign", strings);
        String s = GsonUtils.toJson(map);
        loginPresenter.setAllToken(s);
    }

    @Override
    public void setShow(String errcode, String errmsg) {
        String backS = ShowBack.getBackS(errcode, errmsg);
        // Error code "10000" requests a fresh access token, which re-runs whatever action location
        // holds; any other code shows the text from ShowBack.getBackS unless that text is empty.
        if (errcode.equals("10000")) {
            getToken();
        } else if (!backS.equals("")) {
            ToastUtil.getToast(backS);
        }
    }

    @Override
    public void getPeopleInfo(PeopleInfoBean bean) {

    }

    /**
     * 获取登录token
     */
    @Override
    public void getAllToken(AllTokenBean bean) {
        // The token is kept for storage at login, and location, set by the click that began the
        // exchange, picks the next request; for example, tapping the code button set location 1,
        // so this reply calls yzm.
        token = bean.getAuthorizer_access_token();
        switch (location) {
            case 1:
                yzm();
                break;
            case 2:
                login();
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户登录token
     */
    @Override
    public void getLoginToken(PeopleTokenBean bean) {
        // An empty lookup for this phone inserts a new row with phone, access token, login token,
        // today's date and an empty last value; otherwise only the two token columns are updated.
        String query = SqlCommanOperate.getInstance().query("token", getPhone());
        if (query.equals("")) {
            SqlCommanOperate.getInstance().add(getPhone(), token, bean.getLoginToken(), Strings.getToday(), "");
        } else {
            SqlCommanOperate.getInstance().updateTwo("token", token, "logintoken", bean.getLoginToken(), getPhone());
        }
        String sp = SpUtils.getInstance(LoginActivity.this).getString("privacy", "");
        // Logging in counts as accepting the privacy terms, so GuideActivity no longer shows its
        // dialog.
        if (!sp.equals("true")){
            SpUtils.getInstance(this).saveString("privacy", "true");
        }
        intent(LoginActivity.this, MainThreeActivity.class);
        finish();
    }

    /**
     * 获取登录验证码
     */
    @Override
    public void getLoginYzm(UnifyBean bean) {
        toast(this, "验证码" + bean.getErrmsg());
        // Counts down 60 seconds in 1-second ticks; the shown count is the remaining milliseconds
        // divided by 1000 with integer division, for example 59,990 ms shows 59.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long l1 = millisUntilFinished / 1000;
                // The button is disabled and greyed only on the tick whose count is 59, which
                // blocks another code request until onFinish enables it again.
                if (l1 == 59) {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setBackgroundResource(R.drawable.tv_background_dark_grey);
                    tvGetCode.setTextColor(Color.parseColor("#ffffff"));
                }
                tvGetCode.setText("已发送" + "(" + l1 + ")");
            }

            @Override
            public void onFinish() {
                // Restores the clickable white button and its label once the 60 seconds are over.
                tvGetCode.setEnabled(true);
                tvGetCode.setBackgroundResource(R.color.white);
                tvGetCode.setTextColor(Color.parseColor("#272727"));
                tvGetCode.setText("点击获取");
            }
        }.start();
    }

    /**
     * 关闭数据库
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
        // Closes the static database handle only if it exists and is still open, then closes the
        // application's helper.
        if (SqlCommanOperate.db != null && SqlCommanOperate.db.isOpen()) {
            SqlCommanOperate.db.close();
        }
        MyApplication.helper.close();
    }

    private void setAgreementDialog() {
    }

}
