/*
 * Drives the system settings screen. It shows the notification permission state and the cache
 * size, and sends each settings row tap to a page, a dialog or a network action through
 * SetUpPresenter. Taps arrive in onViewClicked, and server replies come back through the
 * SetUpContract.View callbacks (setShow, getAllToken, getQuit, setCancel), so each network action
 * is split between a request method here and a callback the presenter calls later. Logout runs
 * getS, then optionally getToken and getAllToken, then getQuit and its getQuit(UnifyBean)
 * callback, which ends on the login page. The push toggle, logout and account cancellation all
 * read and write the "type" preference in SpUtils.
 */
package com.prilavik.threee.ui.personal.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.SetUpContract;
import com.prilavik.threee.evben.EVSetUpBean;
import com.prilavik.threee.newbean.UnifyBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.SpUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.dialog.CancellationDialog;
import com.prilavik.threee.newutils.strings.Md5Security;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.SetUpPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.login.PrivacyInforActivity;
import com.prilavik.threee.utils.cacheUtils.CleanDataUtils;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetUpActivity extends BaseActivitys implements SetUpContract.View {
    /**
     * This is the platform's application details settings action. Used with a "package:" URI, it
     * makes the system open this app's own details page.
     */
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.tv_message_set_up)
    TextView tvMessageSetUp;
    @BindView(R.id.tv_set_up)
    TextView tvSetUp;
    @BindView(R.id.ll_message_set_up)
    LinearLayout llMessageSetUp;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_clear_num)
    TextView tvClearNum;
    @BindView(R.id.ll_clear)
    LinearLayout llClear;
    @BindView(R.id.tv_opinion)
    TextView tvOpinion;
    @BindView(R.id.ll_opinion)
    LinearLayout llOpinion;
    @BindView(R.id.tv_password_change)
    TextView tvPasswordChange;
    @BindView(R.id.ll_passwor_change)
    LinearLayout llPassworChange;
    @BindView(R.id.quit)
    LinearLayout quit;
    @BindView(R.id.userAgreement)
    LinearLayout userAgreement;
    @BindView(R.id.ys)
    LinearLayout ys;
    @BindView(R.id.ll_ku)
    LinearLayout llKu;
    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.push)
    LinearLayout push;

    /**
     * Created in initTV. Every network request and reply goes through it, so it must exist before
     * any row tap reaches onViewClicked.
     */
    private SetUpPresenter setUpPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initView() {
        initTV();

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
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs from initView. It registers for EventBus events, builds the presenter, and then fills
     * in the title, the notification label and the cache size.
     */
    private void initTV() {
        // Paired with the unregister in onDestroy; onSetUp receives events only while this
        // registration holds.
        EventBus.getDefault().register(this);
        setUpPresenter = new SetUpPresenter(this, this);

        tvTitle.setText("系统设置");
        rlGoShop.setVisibility(View.INVISIBLE);
        // Read only here, so the label shows the notification state as it was when the screen was
        // created; coming back from the system settings page does not update it in this code.
        isEnabled = NotificationManagerCompat.from(SetUpActivity.this).areNotificationsEnabled();
        if (isEnabled) {
            tvSetUp.setText("已设置");
        } else {
            tvSetUp.setText("去设置");
        }
        // getCache catches any exception from the size lookup and only logs it, which leaves
        // tvClearNum with its layout text.
        getCache();
    }

    private void getCache() {
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(SetUpActivity.this);
            tvClearNum.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Assigned only in initTV from NotificationManagerCompat. True picks the "已设置" label and false
     * picks "去设置".
     */
    private boolean isEnabled ;
    /**
     * One handler serves all eleven clickable rows and switches on the tapped view's id. An id
     * without a case does nothing.
     */
    @OnClick({R.id.iv_back, R.id.ll_clear, R.id.ll_message_set_up, R.id.ll_opinion, R.id.ll_passwor_change,
            R.id.quit,R.id.userAgreement, R.id.ys,R.id.ll_ku,R.id.cancel,R.id.push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cancel:
                setCancelDialog();
                break;
            case R.id.userAgreement:
                Intent intent1 = new Intent();
                intent1.setClass(view.getContext(), PrivacyInforActivity.class);
                intent1.putExtra("type",1);
                view.getContext().startActivity(intent1);
                break;
            case R.id.ys:
                Intent intent2 = new Intent();
                intent2.setClass(view.getContext(), PrivacyInforActivity.class);
                intent2.putExtra("type",2);
                view.getContext().startActivity(intent2);

                break;
            case R.id.ll_message_set_up:
                // Builds a URI of the form package:<this app's package name>, so the settings page
                // opens for this app alone.
                startActivity(new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
                break;
            case R.id.push:
                // "type" preference: "1" means targeted push is on, "2" means it is off
                String type= SpUtils.getInstance(this).getString("type","");
                String cc;
                String aa;
                String bb;
                // The dialog text and buttons depend on the stored value. With "1", the left
                // button turns push off; with any other value, the right button offers to turn it
                // on.
                if (type.equals("1")){
                    cc="是否关闭定向推送功能?";
                    aa="关闭";
                    bb ="不关闭";
                }else {
                    cc="是否开启定向推送功能?";
                    aa="不开启";
                    bb ="开启";
                }
                IOSDialog iosDialog = new IOSDialog(this, "推送功能", cc, aa, bb, 0, 1 + 1);
                iosDialog.show();
                iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                        // The left button acts only when the stored value is "1". It stores "2"
                        // and removes this company's alias through MyApplication.instances.
                        if (type.equals("1")){
                            SpUtils.getInstance( MyApplication.instances).saveString("type","2");
                            MyApplication.instances.removeAlias(AppInfo.getInstance().getUserInfoBean().getCompanyId()+"");
                        }
                        iosDialog.dismiss();
                    }
                    @Override
                    public void doRight() {
                        // The right button acts only when the stored value is exactly "2". It
                        // stores "1" and registers the company id again with initCloudChannel.
                        // With an empty or other value, both buttons just close the dialog.
                        if (type.equals("2")){
                            SpUtils.getInstance( MyApplication.instances).saveString("type","1");
                            MyApplication.instances.initCloudChannel(AppInfo.getInstance().getUserInfoBean().getCompanyId()+"");
                        }

                        iosDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_clear:
                setIOSDialog();
                break;
            case R.id.ll_opinion:
                startActivity(new Intent(SetUpActivity.this, OpinionActivity.class));
                break;
            case R.id.ll_passwor_change:
                Intent intent3=new Intent(SetUpActivity.this, ForgotPasswordActivity.class);
                intent3.putExtra("type", "2");
                startActivity(intent3);
                break;
            case R.id.quit:
                getS();
                break;
            case R.id.ll_ku:
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:55501234");
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    /**
     * Local sign-out, used after account cancellation succeeds. It clears the push preference and
     * alias without checking them, then opens login. If anything throws before finish, the
     * exception is logged and this screen stays open.
     */
    private void quit() {
        try {
            SpUtils.getInstance(  MyApplication.instances).saveString("type","");
            MyApplication.instances.removeAlias(AppInfo.getInstance().getUserInfoBean().getCompanyId()+"");
            TokenOverdue.Gq(SetUpActivity.this, LoginActivity.class);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the logout path. When TokenOverdue.getS returns true for the stored phone, a fresh
     * token is fetched first and getAllToken continues to getQuit; otherwise the logout request is
     * sent directly.
     */
    private void getS() {
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
            getToken();
        } else {
            getQuit();
        }
    }

    private void getToken() {
        // A TreeMap keeps its keys sorted, so createSign sees enterpriseId before telephone
        // whatever the put order. The sign is added after it is computed, so it is not part of its
        // own input.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        setUpPresenter.setAllToken(GsonUtils.toJson(map));
    }

    /**
     * Sends the logout request. Success arrives in getQuit(UnifyBean) and errors arrive in
     * setShow.
     */
    private void getQuit() {
        Map<String, String> map = new TreeMap<>();
        map.put("loginToken", AppInfo.getInstance().getLogintoken());
        map.put("sign", Strings.createSign(map));
        setUpPresenter.setQuit(GsonUtils.toJson(map));
    }

    private void setIOSDialog() {
        // The prompt embeds whatever size text tvClearNum shows, so it names the same figure the
        // user saw on the row.
        IOSDialog iosDialog = new IOSDialog(this, "", "是否确定清除" + tvClearNum.getText().toString() + "缓存?", "否", "是", 0);
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {

            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                // Clears the cache and then reads the size again, so the row shows what remains.
                // On an exception the row keeps the old figure, and the dialog is still closed
                // below.
                try {
                    CleanDataUtils.clearAllCache(SetUpActivity.this);
                    String totalCacheSize = CleanDataUtils.getTotalCacheSize(SetUpActivity.this);
                    tvClearNum.setText(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (iosDialog.isShowing()) {
                    iosDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void setShow(int code, String message) {
        // Shared reply path. Code 10007 shows a login-expired toast, opens the login page and
        // closes this screen. Any other code, including the 0 and 1 passed locally below, only
        // shows the message.
        if (code == 10007) {
            toast(SetUpActivity.this, "登陆过期");
            TokenOverdue.Gq(SetUpActivity.this, LoginActivity.class);
            finish();
        } else {
            toast(SetUpActivity.this, message);
        }
    }

    /**
     * Logout success callback. It clears the push preference and removes the alias only when push
     * was on ("1"), then opens login and closes this screen.
     */
    @Override
    public void getQuit(UnifyBean bean) {
        if (SpUtils.getInstance(this).getString("type","").equals("1")){
            SpUtils.getInstance(  MyApplication.instances).saveString("type","");
            MyApplication.instances.removeAlias(AppInfo.getInstance().getUserInfoBean().getCompanyId()+"");
        }
        TokenOverdue.Gq(SetUpActivity.this, LoginActivity.class);
        finish();
    }



    @Override
    public void getAllToken(AllTokenBean bean) {
        // Saves the new token and today's date for the current phone in the local database, then
        // continues the logout with getQuit.
        SqlCommanOperate.getInstance().updateTwo("token", bean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        getQuit();
    }

    /**
     * Delivered on the main thread. An event with type 0 closes this screen; a null bean or any
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetUp(EVSetUpBean bean) {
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
    }

    /**
     * Kept in a field so that setCancel, which the presenter calls later, can dismiss the dialog
     * that sent the request.
     */
    private CancellationDialog cancellationDialog;

    private void setCancelDialog() {
        cancellationDialog = new CancellationDialog(this);
        cancellationDialog.show();
        cancellationDialog.setOnYesListener(new CancellationDialog.OnYesListener() {
            @Override
            public void onYesListener(String s) {
                // An empty password is turned down here with a toast (setShow with 0 only shows
                // the message), and the dialog stays open.
                if (s.length() < 1) {
                    setShow(0, "请输入密码");
                    return;
                }

                // Sends the login token, the company id, two fixed values and the MD5 hash of the
                // entered password. The result comes back in setCancel.
                setUpPresenter.getCancel(AppInfo.getInstance().getLogintoken(),AppInfo.getInstance().getUserInfoBean().getCompanyId()+"","3","19",Md5Security.getMD5(s));

            }
        });
    }

    /**
     * Code 1 means the account was cancelled: the dialog closes and quit signs out locally. Any
     * other code is shown as a wrong password, and the dialog stays open for another try.
     */
    @Override
    public void setCancel(int code,String msg) {
        if (code == 1) {
            cancellationDialog.dismiss();

            setShow(1,"注销成功");
            quit();
        } else  {
            setShow(1,"密码不正确");
        }
    }

}
