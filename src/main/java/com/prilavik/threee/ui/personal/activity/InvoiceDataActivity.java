/*
 * Collects invoice details for one or more orders and submits an invoice request for them. It
 * reads an invoice profile and an order list as JSON from the launching intent, shows the joined
 * order numbers and their summed amount, loads the user's default address through the presenter,
 * and lets the user pick another one via AddressActivity. On confirm it builds an
 * InvoiceBaseInfoBean from the profile, the chosen title type and the address, and sends it with
 * the order ids. Before each network step, TokenOverdue is checked; when it reports true, a token
 * is fetched first and nubs decides which step resumes. A rules text block can be expanded and
 * collapsed with a height animation.
 */
package com.prilavik.threee.ui.personal.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.InvoiceDataContract;
import com.prilavik.threee.evben.EVInvoiceDataBean;
import com.prilavik.threee.evben.EVMyOrderBean;
import com.prilavik.threee.evben.EVMyOrderFiveBean;
import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.kaip.InvoiceBaseInfoBean;
import com.prilavik.threee.newbean.kaip.KaiPBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myOrder.MyOrderBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.InvoiceDataPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceDataActivity extends BaseActivitys implements InvoiceDataContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_change_address)
    TextView tvChangeAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_user_describe)
    TextView tvUserDescribe;
    @BindView(R.id.tv_phone_describe)
    TextView tvPhoneDescribe;
    @BindView(R.id.tv_address_describe)
    TextView tvAddressDescribe;
    @BindView(R.id.tv_order_look)
    TextView tvOrderLook;
    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.tv_order_data)
    TextView tvOrderData;
    @BindView(R.id.ll_look)
    LinearLayout llLook;
    @BindView(R.id.tv_order_look_descibe)
    TextView tvOrderLookDescibe;
    @BindView(R.id.tv_order_data_descibe)
    TextView tvOrderDataDescibe;
    @BindView(R.id.ll_look_up)
    LinearLayout llLookUp;
    @BindView(R.id.tv_an)
    TextView tvAn;
    @BindView(R.id.iv_an)
    ImageView ivAn;
    @BindView(R.id.ll_an)
    LinearLayout llAn;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_num_descibe)
    TextView tvOrderNumDescibe;
    @BindView(R.id.tv_good_money)
    TextView tvGoodMoney;
    @BindView(R.id.tv_good_money_descibe)
    TextView tvGoodMoneyDescibe;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_service_money_descibe)
    TextView tvServiceMoneyDescibe;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.tv_inventory_rules)
    TextView tvInventoryRules;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_inventory_money)
    TextView tvInventoryMoney;

    /**
     * Created in initView and used for every request this screen makes: token, address list and
     * invoice submission.
     */
    private InvoiceDataPresenter invoiceDataPresenter;
    /**
     * Address sent with the invoice; set from the default address in getAddress or from the picker
     * result in onActivityResult, and read by KaiP.
     */
    private AddressBean.AddressListBean addressListBeana;
    /**
     * Invoice profile parsed from the "kaip" intent extra; KaiP reads its company name, tax
     * number, phone, bank and account from getInvoiceBean().
     */
    private KaiPBean kaiPBean;
    /**
     * Shared layout params of tvInventoryRules, kept so each animation frame can change only the
     * height and reapply them.
     */
    private LinearLayout.LayoutParams mLayoutParams;
    /**
     * Text shown in the collapsible rules view; it is given to initToggle, which measures its
     * collapsed and expanded heights.
     */
    private String rules = "开票规则1、是一个辐射对称第十八次循环，的公搜ID金凤凰是的开奖号丢丢\n" +
            "电饭锅电饭锅地方好是合唱比赛低合金板吃得好饱大红包市好v\n" +
            "道具活动经费市还不觉得很方便的回复 \n" +
            "\n" +
            "开票规则2、是一个辐射对称第十八次循环，的公搜ID金凤凰是的开奖号丢丢\n" +
            "电饭锅电饭锅地方好是合唱比赛低合金板吃得好饱大红包市好v\n" +
            "道具活动经费市还不觉得很方便的回复\n" +
            "\n" +
            "开票规则3、是一个辐射对称第十八次循环，的公搜ID金凤凰是的开奖号丢丢\n" +
            "电饭锅电饭锅地方好是合唱比赛低合金板吃得好饱大红包市好v\n" +
            "道具活动经费市还不觉得很方便的回复";
    /**
     * isOpen tracks whether the rules view is expanded and is flipped as soon as an animation
     * starts; isLook tracks whether llLookUp is shown.
     */
    private boolean isOpen, isLook = false;
    /**
     * mMaxlines is the collapsed line count; mShortHeight and mLongHeight are pixel heights for
     * the collapsed and expanded states; maxLine is the laid-out line count of the rules text.
     */
    private int mMaxlines = 3, mShortHeight, mLongHeight, maxLine;
    private List<MyOrderBean> myOrderBeanList = new ArrayList<>();
    /**
     * Order ids as strings, in list order, serialized to a JSON array and sent with the invoice.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Step to resume after a token refresh: 1 loads the address list, and any other value (2 here)
     * submits the invoice.
     */
    private int nubs = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_data;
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
        //注册EventBus
        EventBus.getDefault().register(this);
        invoiceDataPresenter = new InvoiceDataPresenter(this, this);
        initTV();
    }

    private void initTV() {
        // Both extras are JSON: "kaip" is one KaiPBean and "dan" is an array of MyOrderBean that
        // the loop below expects to be present.
        String kaip= getIntent().getStringExtra("kaip");
        String dan= getIntent().getStringExtra("dan");
        kaiPBean=GsonUtils.fromJson(kaip,KaiPBean.class);
        myOrderBeanList=new Gson().fromJson(dan,new TypeToken<List<MyOrderBean>>(){}.getType());
        tvTitle.setText("发票信息");
        rlGoShop.setVisibility(View.INVISIBLE);
        StringBuilder stringBuilder=new StringBuilder();
        double money=0;
        // Order numbers are joined with commas and no trailing comma, totals are summed and ids
        // collected; for orders "A1" at 10.5 and "B2" at 20 this shows "A1,B2" and "￥30.5".
        for (int i = 0; i < myOrderBeanList.size(); i++) {
            if (i==myOrderBeanList.size()-1){
                stringBuilder.append(myOrderBeanList.get(i).getOrderNo());
            }else {
                stringBuilder.append(myOrderBeanList.get(i).getOrderNo());
                stringBuilder.append(",");
            }
            money+=myOrderBeanList.get(i).getOrderTotalMoney();
            ids.add(myOrderBeanList.get(i).getOrderId()+"");
        }
        tvOrderNum.setText(stringBuilder.toString());
        // The sum is a double concatenated as is, so the shown text follows Java's
        // double-to-string form rather than a fixed two-decimal format.
        tvGoodMoney.setText("￥"+money);
        tvServiceMoney.setText("￥"+0);
        initToggle(rules);

        // Token freshness is checked before the first request; nubs = 1 makes getAllToken continue
        // with initData after a refresh.
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
            nubs = 1;
            //获取Token
            getToken();
        } else {
            nubs = 1;
            initData();
        }
    }

    private void getToken() {
        // A TreeMap keeps the keys sorted when the map is passed to Strings.createSign, and the
        // signature is added only after the signed fields are in.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        invoiceDataPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void initData() {
        // Signed with createSign over the store and company ids before the sign entry is added;
        // the presenter answers through getAddress.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", AppInfo.getInstance().getUserInfoBean().getStoreId() + "");
        map.put("companyId", AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
        map.put("sign", Strings.createSign(map));
        invoiceDataPresenter.setAddress(GsonUtils.toJson(map));
    }


    /**
     * Expects addressListBeana to be set; the confirm handler only calls this when tvAddress and
     * tvPhone hold text, and in this class those views are filled only together with
     * addressListBeana.
     */
    private void KaiP() {
        InvoiceBaseInfoBean invoiceBaseInfoBean=new InvoiceBaseInfoBean();
        KaiPBean.InvoiceBeanBean invoiceBeanBean = kaiPBean.getInvoiceBean();
        invoiceBaseInfoBean.setInvoiceName(invoiceBeanBean.getCompanyName());
        // The title type is read back from tvOrderLook, which the personal and unit buttons set:
        // "个人" gives 0, and any other text gives 1.
        if (tvOrderLook.getText().toString().equals("个人")){
            invoiceBaseInfoBean.setInvoiceCompany(0);
        }else {
            invoiceBaseInfoBean.setInvoiceCompany(1);
        }
        invoiceBaseInfoBean.setTaxIdentifyNo(invoiceBeanBean.getPayTaxes());
        invoiceBaseInfoBean.setTaxAddressContact(invoiceBeanBean.getPhone());
        invoiceBaseInfoBean.setTaxBankAccount(invoiceBeanBean.getOpeningBank()+" "+invoiceBeanBean.getBankNo());
        invoiceBaseInfoBean.setReceiverName(addressListBeana.getUsername());
        invoiceBaseInfoBean.setReceiveContactNum(addressListBeana.getTelephone());
        // Address parts are concatenated with no separator here, unlike the display text, which
        // puts three spaces between parts.
        invoiceBaseInfoBean.setReceiveAddress(addressListBeana.getProvince() + addressListBeana.getCity() +
                addressListBeana.getArea() + addressListBeana.getAddress());
        invoiceBaseInfoBean.setInvoiceComment("");
        invoiceDataPresenter.setKaiP(GsonUtils.toJson(invoiceBaseInfoBean), GsonUtils.toJson(ids),TokenOverdue.getList("02_002_005_01"));
    }

    @OnClick({R.id.iv_back, R.id.ll_address, R.id.tv_unit, R.id.tv_personal, R.id.ll_look, R.id.ll_an, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
                setAddressIntent();
                break;
            case R.id.tv_personal:
                tvOrderLook.setText("个人");
                break;
            case R.id.tv_unit:
                tvOrderLook.setText("单位");
                break;
            case R.id.ll_look:
                // Each tap flips isLook and shows or hides llLookUp to match.
                if (isLook) {
                    isLook = false;
                    llLookUp.setVisibility(View.GONE);
                } else {
                    isLook = true;
                    llLookUp.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_an:
                toggle();
                break;
            case R.id.tv_confirm:
                // Both the address and the phone must be non-empty; otherwise setShow with code
                // "1" shows the prompt through ShowBack.
                if (tvAddress.getText().toString().equals("")||tvPhone.getText().toString().equals("")){
                    setShow("1","请将地址信息填写完整");
                }else {
                    // nubs = 2 makes getAllToken continue with KaiP after a token refresh.
                    if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
                        nubs = 2;
                        //获取Token
                        getToken();
                    } else {
                        nubs = 2;
                        KaiP();
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches setAddressIntent; only result code 2 is taken as a chosen
        // address.
        if (requestCode == 1 && resultCode == 2) {
            AddressBean.AddressListBean addressListBean = GsonUtils.fromJson(data.getStringExtra("address"), AddressBean.AddressListBean.class);
            // Assigned before the null check, so an unparsable result also clears the address that
            // KaiP would use.
            addressListBeana = addressListBean;
            if (addressListBean != null) {
                tvUser.setText(addressListBean.getUsername());
                tvPhone.setText(addressListBean.getTelephone());
                String ads = addressListBean.getProvince() + "   " + addressListBean.getCity() + "   " + addressListBean.getArea() +
                        "   " + addressListBean.getAddress();
                tvAddress.setText(ads);
            }
        }
    }

    private void setAddressIntent() {
        Intent intent = new Intent();
        intent.setClass(InvoiceDataActivity.this, AddressActivity.class);
        // Opens the address list with type "2" for a result; onActivityResult receives the choice
        // under request code 1.
        intent.putExtra("type", "2");
        startActivityForResult(intent, 1);
    }

    private void initToggle(String s) {
        // The collapsed height is measured now, but the full height needs the real line count, so
        // it is read in a post callback after the view has laid out the text.
        mShortHeight = getShortHeight(s);
        tvInventoryRules.post(new Runnable() {
            @Override
            public void run() {
                //获取文本行数
                maxLine = tvInventoryRules.getLineCount();
                //获取真实高度
                mLongHeight = getLongHeight();
            }
        });
        // The view starts collapsed: its height is fixed to the measured short height before the
        // full text is set.
        mLayoutParams = (LinearLayout.LayoutParams) tvInventoryRules.getLayoutParams();
        mLayoutParams.height = mShortHeight;
        tvInventoryRules.setLayoutParams(mLayoutParams);
        tvInventoryRules.setText(s);
    }

    //初始化，设置折叠高度
    private int getShortHeight(String content) {

        // Measures an off-screen TextView at 12sp limited to mMaxlines lines, using the real
        // view's current measured width exactly and at most 1920 pixels of height; the result is
        // the collapsed height.
        int width = tvInventoryRules.getMeasuredWidth();
        TextView tv = new TextView(this);
        tv.setText(content);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setMaxLines(mMaxlines);
        int size = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST);
        int w = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        tv.measure(w, size);
        return tv.getMeasuredHeight();
    }

    //获取全文时高度
    private int getLongHeight() {
        // Assumes equal line heights: per-line height times line count, with integer division, so
        // a short height of 62 over 3 lines gives 20, and 9 lines give 180 rather than 186.
        return mShortHeight / mMaxlines * maxLine;
    }

    private void toggle() {
        ValueAnimator animator;
        //默认折叠

        if (isOpen) {
            animator = ValueAnimator.ofInt(mLongHeight, mShortHeight);
            isOpen = false;
        } else {
            animator = ValueAnimator.ofInt(mShortHeight, mLongHeight);
            isOpen = true;
        }

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Integer curValue = (Integer) valueAnimator.getAnimatedValue();
                // Each frame writes the animated height into the shared params and reapplies them,
                // which relayouts the rules view.
                mLayoutParams.height = curValue;
                tvInventoryRules.setLayoutParams(mLayoutParams);
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The label and arrow change only when the animation ends, showing "收起" with the
                // up arrow when expanded and "展开" with the down arrow when collapsed.
                if (isOpen) {
                    tvAn.setText("收起");
                    ivAn.setImageResource(R.mipmap.dropup);
                } else {
                    tvAn.setText("展开");
                    ivAn.setImageResource(R.mipmap.dropdown);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setDuration(500);
        animator.start();
    }


    @Override
    public void setShow(String code, String msg) {
        // ShowBack maps the code and message to display text; an empty result means nothing is
        // shown.
        String s = ShowBack.getBack(code, msg);
        // Code "10007" signs the user out through TokenOverdue, posts EVMyOrderBean(0) to other
        // subscribers, and closes this screen.
        if (code.equals("10007")) {
            toast(InvoiceDataActivity.this, "登陆过期");
            TokenOverdue.Gq(InvoiceDataActivity.this, LoginActivity.class);

            EventBus.getDefault().post(new EVMyOrderBean(0));
            finish();
        } else if (code.equals("10000")) {
            getToken();
        } else if (!s.equals("")) {
            ToastUtil.getToast(s);
        }
    }

    @Override
    public void getAddress(AddressBean addressBean) {
        List<AddressBean.AddressListBean> addressList = addressBean.getAddressList();
        // Picks the entry whose isdefault is 1; with several such entries the last one wins, and
        // with none the address views and addressListBeana stay unchanged.
        if (addressList != null) {
            for (int i = 0; i < addressList.size(); i++) {
                AddressBean.AddressListBean addressListBean = addressList.get(i);
                if (addressListBean.getIsdefault() == 1) {//默认地址
                    addressListBeana = addressListBean;
                    tvUser.setText(addressListBean.getUsername());
                    tvPhone.setText(addressListBean.getTelephone());
                    String ads = addressListBean.getProvince() + "   " + addressListBean.getCity() + "   " + addressListBean.getArea() +
                            "   " + addressListBean.getAddress();
                    tvAddress.setText(ads);
                }
            }
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // The new token is stored together with today's date for the current phone, which is
        // presumably what TokenOverdue later checks.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        // Resumes the step that requested the refresh: 1 loads addresses, and anything else
        // submits the invoice.
        if (nubs == 1) {
            initData();
        } else {
            KaiP();
        }
    }

    @Override
    public void getKaiP(String kaip) {
        // On success, posts EVMyOrderFiveBean(1) to subscribers, opens the success screen with
        // type "1", and closes this one so it is left off the back stack.
        EventBus.getDefault().post(new EVMyOrderFiveBean(1));
        Intent intent = new Intent(InvoiceDataActivity.this, InvoiceSuccessActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceData(EVInvoiceDataBean evInvoiceDataBean) {
        if (evInvoiceDataBean == null) {
            return;
        }
        // Only type 0 closes this screen; other types are ignored.
        if (evInvoiceDataBean.getType() == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber registered in initView so EventBus no longer holds this
        // activity.
        super.onDestroy();
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }
}
