/*
 * Shows and edits the signed-in user's basic data: a contact person with name, phone and a copy
 * button, a store count that can be changed, a link to the address screen and a collapsible area
 * list. On start it fills the store count from the cached user info and then either refreshes the
 * access token or asks the presenter for the contact data. Presenter results come back through the
 * View callbacks getAllToken, getStoreNub, getInfo and setShow. The location field remembers which
 * request was pending when a token refresh was needed, so that getAllToken can send it again. The
 * activity listens on EventBus while it exists and closes itself when a type 0 event arrives.
 */
package com.prilavik.threee.ui.personal.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.MyBasicDataContract;
import com.prilavik.threee.evben.EVMyBasicDataBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.MyBasicDataPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.adapter.MyAreaAdapter;
import com.prilavik.threee.ui.personal.bean.MyAreaAdapterBean;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的基本资料
 */
public class MyBasicDataActivity extends BaseActivitys implements MyBasicDataContract.View {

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
    @BindView(R.id.tv_custom_describe)
    TextView tvCustomDescribe;
    @BindView(R.id.iv_custom)
    ImageView ivCustom;
    @BindView(R.id.ll_my_custom)
    LinearLayout llMyCustom;
    @BindView(R.id.tv_custom_people_name_describe)
    TextView tvCustomPeopleNameDescribe;
    @BindView(R.id.tv_custom_people_name)
    TextView tvCustomPeopleName;
    @BindView(R.id.tv_custom_people_phone_describe)
    TextView tvCustomPeoplePhoneDescribe;
    @BindView(R.id.tv_custom_people_phone)
    TextView tvCustomPeoplePhone;
    @BindView(R.id.tv_custom_people_wx_describe)
    TextView tvCustomPeopleWxDescribe;
    @BindView(R.id.tv_custom_people_wx)
    TextView tvCustomPeopleWx;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_custom_people)
    LinearLayout llCustomPeople;
    @BindView(R.id.tv_my_address_describe)
    TextView tvMyAddressDescribe;
    @BindView(R.id.ll_my_address)
    LinearLayout llMyAddress;
    @BindView(R.id.tv_my_store_num_describe)
    TextView tvMyStoreNumDescribe;
    @BindView(R.id.ed_my_store_num)
    EditText edMyStoreNum;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_my_area_describe)
    TextView tvMyAreaDescribe;
    @BindView(R.id.iv_my_area)
    ImageView ivMyArea;
    @BindView(R.id.ll_my_area)
    LinearLayout llMyArea;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_my_area_data)
    LinearLayout llMyAreaData;
    /**
     * Whether the contact-person panel is open; each click on ll_my_custom flips it, and it
     * decides the arrow rotation and panel visibility.
     */
    private boolean isMyCustom = false;
    /**
     * Whether the area panel is open; each click on ll_my_area flips it, in the same way as
     * isMyCustom.
     */
    private boolean isArea = false;
    /**
     * Which request to send again after a token refresh: 0 for the contact-data request, 1 for the
     * store count change. getChange sets it to 1, and nothing here sets it back to 0.
     */
    private int location = 0;
    private MyBasicDataPresenter myBasicDataPresenter;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onMyBasicData only gets events while
        // this screen exists.
        EventBus.getDefault().register(this);
        myBasicDataPresenter = new MyBasicDataPresenter(this, this);
        initTV();
        initAdapter();
        // Adding an empty string turns the stored number into text, e.g. 5 becomes "5"; tv_edit
        // later compares the edited text against this same string form.
        String num = AppInfo.getInstance().getUserInfoBean().getStoreNum() + "";
        edMyStoreNum.setText(num);
        // When TokenOverdue.getS returns true for the current phone, a token refresh runs first,
        // and getAllToken then sends the contact-data request because location is still 0.
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {//token过期
            getToken();
        } else {
            getInfo();
        }
    }

    private void getToken() {
        // TreeMap keeps its keys sorted, so the map given to createSign is iterated in the same
        // order every time; sign is put in after the call, so it is not part of its own input.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        myBasicDataPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void getChange() {
        // Set before sending, so that if the server answers with code 10000 and a token refresh
        // follows, getAllToken sends this change again instead of the info request.
        location = 1;
        Map<String, String> map = new TreeMap<>();
        map.put("companyId", AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
        // Sends the field text exactly as typed; getStoreNub reads the same field again after a
        // successful reply.
        map.put("storeNum", edMyStoreNum.getText().toString());
        map.put("sign", Strings.createSign(map));
        myBasicDataPresenter.setStoreNub(GsonUtils.toJson(map));
    }

    /**
     * Asks for the company's contact data; the answer arrives in getInfo(MyBasicDataBean).
     */
    private void getInfo() {
        Map<String, String> map = new TreeMap<>();
        map.put("companyId", AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
        map.put("sign", Strings.createSign(map));
        myBasicDataPresenter.setInfo(GsonUtils.toJson(map));
    }

    private void initAdapter() {
        // Fills the area list with ten entries built with the same constructor argument; this list
        // takes no server data here.
        List<MyAreaAdapterBean> myAreaAdapterBeans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            myAreaAdapterBeans.add(new MyAreaAdapterBean(2));
        }
        MyAreaAdapter adapter = new MyAreaAdapter(MyBasicDataActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyBasicDataActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setList(myAreaAdapterBeans);
    }

    private void initTV() {
        tvTitle.setText("我的基本信息");
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
    }

    /**
     * One handler for all eight bound clickable views. The back icons close the screen, the two
     * panel headers toggle their panels with a rotating arrow, and the other views copy, call,
     * edit or open the address screen.
     */
    @OnClick({R.id.iv_back, R.id.ll_my_custom, R.id.tv_copy, R.id.ll_my_address, R.id.ll_my_area, R.id.tv_edit, R.id.tv_custom_people_phone, R.id.iv_back_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_two:
                finish();
                break;
            case R.id.ll_my_custom:
                if (isMyCustom) {//已展开
                    isMyCustom = false;
                    // Closing turns the arrow back to 0 degrees and opening turns it to 90
                    // degrees, over 300 ms; the area panel does the same over 200 ms.
                    ivCustom.animate().rotation(0f).setDuration(300);
                    llCustomPeople.setVisibility(View.GONE);
                } else {
                    isMyCustom = true;
                    ivCustom.animate().rotation(90f).setDuration(300);
                    llCustomPeople.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the trimmed text of the tv_custom_people_wx field.
                ClipData mClipData = ClipData.newPlainText("Label", tvCustomPeopleWx.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                // Local messages go through setShow with code 1; they reach the toast branch only
                // when ShowBack.getBack returns non-empty text.
                setShow("1", "复制成功！");
                break;

            case R.id.tv_edit:
                // If the value is unchanged, e.g. text "5" against a stored 5, only a message is
                // shown. Any other text, including an empty field, calls getChange.
                if (edMyStoreNum.getText().toString().equals(AppInfo.getInstance().getUserInfoBean().getStoreNum() + "")) {
                    setShow("1", "门店数量不能与原来一致");
                } else {
                    getChange();
                }

                break;
            case R.id.tv_custom_people_phone:
                initIOSDialog();
                break;
            case R.id.ll_my_address:
                Intent intent = new Intent(this, AddressActivity.class);
                // Passes type "1" to AddressActivity as an extra.
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_my_area://我的地盘数据
                if (isArea) {
                    isArea = false;
                    ivMyArea.animate().rotation(0f).setDuration(200);
                    llMyAreaData.setVisibility(View.GONE);
                } else {
                    isArea = true;
                    ivMyArea.animate().rotation(90f).setDuration(200);
                    llMyAreaData.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 拨打电话提示框确定
     */
    private void initIOSDialog() {
        // The dialog body is the phone number shown on screen, with cancel on the left button and
        // dial on the right.
        final IOSDialog iosDialog = new IOSDialog(this, "", tvCustomPeoplePhone.getText().toString().trim(), "取消", "拨打", 0);
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                iosDialog.dismiss();
                // Without the CALL_PHONE grant, this click only requests the permission (request
                // code 1) and does not open the dialer; the user has to tap the number again after
                // granting.
                if (ContextCompat.checkSelfPermission(MyBasicDataActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MyBasicDataActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    //打开拨号界面
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call.
                    intent.setData(Uri.parse("tel:" + tvCustomPeoplePhone.getText().toString().trim()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_basic_data;
    }

    @Override
    public int getTextColor() {
        // Given to the base activity; the light status bar flag asks for dark status bar icons.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }


    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回
            finish();
        }
        return false;
    }

    @Override
    public void setShow(String code, String msg) {
        String show = ShowBack.getBack(code, msg);
        // Code 10007 sends the user to login and closes this screen. Code 10000 starts a token
        // refresh whose result sends again the request named by location. Any other code shows
        // ShowBack's text unless that text is empty.
        if (code.equals("10007")) {//登陆过期
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            finish();
        } else if (code.equals("10000")) {
            getToken();
        } else if (!show.equals("")) {
            ToastUtil.getToast(show);
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // Saves the new token and today's date in the row for the current phone before the pending
        // request is sent again.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        // If location is neither 0 nor 1, nothing is sent again.
        if (location == 0) {
            getInfo();
        } else if (location == 1) {
            getChange();
        }
    }

    @Override
    public void getStoreNub(String time) {
        // On success, the field text is parsed to an int (e.g. "12" becomes 12) and stored in the
        // cached user info. The whole user info is then written as JSON under userinfo for the
        // phone, so a later tv_edit with "12" is rejected as unchanged.
        AppInfo.getInstance().getUserInfoBean().setStoreNum(Integer.parseInt(edMyStoreNum.getText().toString()));
        SqlCommanOperate.getInstance().update("userinfo", GsonUtils.toJson(AppInfo.getInstance().getUserInfoBean()), AppInfo.getInstance().getPhone());
        setShow("1", "修改成功");
    }

    @Override
    public void getInfo(MyBasicDataBean myBasicDataBean) {
        MyBasicDataBean.StaffBeanBean staffBeanBean = myBasicDataBean.getStaffBean();
        System.out.println("输出-------" + GsonUtils.toJson(staffBeanBean));
        tvCustomPeopleName.setText(staffBeanBean.getUserName());
        tvCustomPeoplePhone.setText(staffBeanBean.getTelephone());
        // The wx field is also filled with the staff telephone, so tv_copy copies the phone
        // number.
        tvCustomPeopleWx.setText(staffBeanBean.getTelephone());

    }


    /**
     * 接收EventBus传递过来的消息，type为0时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyBasicData(EVMyBasicDataBean messageWrap) {
        // Null events are ignored; only type 0 closes the screen, and other types do nothing.
        if (messageWrap != null) {
            if (messageWrap.getType() == 0) {
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the destroyed activity stops getting
        // events.
        EventBus.getDefault().unregister(this);
    }
}
