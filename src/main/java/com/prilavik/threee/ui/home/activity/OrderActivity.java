/*
 * Shows an order confirmation screen built from JSON passed in the launching Intent: a pre-order
 * list under "prete", an id list under "idList" and a delivery address under "address". initView
 * reads these into fields, fills the address header and builds a RecyclerView with a leading row,
 * one row per order detail and a trailing row, taking the totals from the first pre-order entry.
 * Tapping settlement either refreshes the token first or submits the order through OrderPresenter,
 * whose callbacks getAllToken, getOrder and setShow drive the next step. The activity stays
 * registered on EventBus until onDestroy, so an EVOrderBean of type 0 can close it.
 */
package com.prilavik.threee.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.OrderContract;
import com.prilavik.threee.evben.EVOrderBean;
import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.RetailPreteBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.OrderPresenter;
import com.prilavik.threee.ui.home.adapter.OrderAdapter;
import com.prilavik.threee.ui.home.bean.OrderAdapterBean;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;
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

public class OrderActivity extends BaseActivitys implements OrderContract.View {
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
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_is_change)
    LinearLayout llIsChange;
    @BindView(R.id.tv_order_descibe)
    TextView tvOrderDescibe;
    @BindView(R.id.tv_order_num_descibe)
    TextView tvOrderNumDescibe;
    @BindView(R.id.tv_order_num_descibe_two)
    TextView tvOrderNumDescibeTwo;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;

    private OrderPresenter orderPresenter;
    /**
     * Delivery address decoded from the "address" extra; initPay reads it again when building the
     * submit body.
     */
    private AddressBean.AddressListBean addressListBeana;
    /**
     * Raw JSON array of pre-order entries from the "prete" extra; only the first entry's totals
     * and details are used.
     */
    private String prete;
    /**
     * Forwarded unchanged to the presenter with every order submission.
     */
    private String idList;
    /**
     * Amount to pay, taken from the first pre-order entry and left at 0 when the list is empty; it
     * is shown in tvMoney and passed on to OrderPayActivity.
     */
    private double orderRequirePayMoney;
    private double money;
    private double extractFee;
    /**
     * Lets the under-5000 freight notice appear only once, so the next settlement tap submits the
     * order.
     */
    private boolean canShowDialog = true;
    /**
     * initAdapter clears this when any order detail has commodity type 5; only such orders can get
     * the freight notice.
     */
    private boolean isStandardOrder = true;

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so onOrder can finish this screen while it
        // exists.
        EventBus.getDefault().register(this);
        orderPresenter = new OrderPresenter(this, this);
        // initTV must run first because it reads the prete extra that initAdapter parses.
        initTV();
        initAdapter();
    }

    private void initAdapter() {
        Gson gson = new Gson();
        List<RetailPreteBean> mData = gson.fromJson(prete, new TypeToken<List<RetailPreteBean>>() {
        }.getType());
        // With an empty list, money, extractFee and orderRequirePayMoney keep their default 0, so
        // the screen shows a zero total.
        if (mData.size() > 0) {
            RetailPreteBean bean = mData.get(0);
            money = bean.getOrderCommodityTotalMoney();
            extractFee = bean.getExtractFee().doubleValue();
            orderRequirePayMoney = bean.getOrderTotalMoney();
        }
        String format = MoneyUtil.MoneyFormat(orderRequirePayMoney);
        String rmb = "￥" + format;
        tvMoney.setText(rmb);
        // Row types: 1 is the leading row, 2 is one order detail, 3 is the trailing row; two
        // details give the types 1, 2, 2, 3.
        List<OrderAdapterBean> mDatas = new ArrayList<>();
        mDatas.add(new OrderAdapterBean(1, null));
        List<RetailPreteBean.OrderDetailBean> orderDetailMap = mData.size() > 0 ? mData.get(0).getOrderDetail() : new ArrayList<RetailPreteBean.OrderDetailBean>();
        for (int i = 0; i < orderDetailMap.size(); i++) {
            if (isStandardOrder && orderDetailMap.get(i).getCommodityOriginalType() == 5) {
                isStandardOrder = false;
            }
            mDatas.add(new OrderAdapterBean(2, orderDetailMap.get(i)));
        }
        mDatas.add(new OrderAdapterBean(3, null));
        // The adapter gets the goods total and extraction fee directly, separate from the row
        // list.
        OrderAdapter orderAdapter = new OrderAdapter(this, money, extractFee);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(orderAdapter);
        orderAdapter.setList(mDatas);
    }

    private void initTV() {
        tvTitle.setText("确认订单");
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
        prete = getIntent().getStringExtra("prete");
        idList = getIntent().getStringExtra("idList");
        String address = getIntent().getStringExtra("address");
        // If decoding yields null, the consignee and address views keep their layout text.
        addressListBeana = GsonUtils.fromJson(address, AddressBean.AddressListBean.class);
        if (addressListBeana != null) {
            String string = "收货人：" + addressListBeana.getUsername() + "   " + addressListBeana.getTelephone();
            tvConsignee.setText(string);
            String str = "收货地址：" + addressListBeana.getProvince() + "   " + addressListBeana.getCity() + "   " + addressListBeana.getArea() + "   " + addressListBeana.getAddress();
            tvAddress.setText(str);
        }
    }

    /**
     * Builds the fixed submit body: pay before delivery, no invoice, express delivery, plus
     * receiver name, phone, and one address string joined without separators.
     */
    private Map<String, Object> initPay() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderPayWay", "PAYBEFORE");
        map.put("orderInvoiceNecessary", false);
        map.put("orderInvoiceType", 0);
        map.put("orderInvoiceCompany", false);
        map.put("receiverName", addressListBeana.getUsername());
        map.put("receiveAddress", addressListBeana.getProvince() + addressListBeana.getCity() + addressListBeana.getArea() + addressListBeana.getAddress());
        map.put("receiveContactNum", addressListBeana.getTelephone());
        map.put("orderDistributionWay", "EXPRESS");
        return map;
    }

    @OnClick({R.id.iv_back, R.id.iv_back_two, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_two:
                finish();
                break;
            case R.id.tv_settlement:
                // When the stored token counts as expired, settlement first fetches a new one, and
                // getAllToken then submits.
                if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
                    getToken();
                } else {
                    // Example: a type-5 order of 3200 shows the notice on the first tap and
                    // submits on the second tap; a standard order, or one of 5000 or more, submits
                    // at once.
                    if (!isStandardOrder && orderRequirePayMoney < 5000 && canShowDialog) {
                        setIOSDialog("");
                        canShowDialog = false;
                    } else {
                        submitOrder();
                    }
                }
                break;
        }
    }

    /**
     * Both buttons only dismiss the dialog and never submit; the argument becomes the dialog's
     * second text.
     */
    private void setIOSDialog(String s) {
        final IOSDialog iosDeleteDialog = new IOSDialog(this, "你的订单金额不足5000元，需要您自己承担运费！", s,
                "", "确定", 0, 1);
        iosDeleteDialog.show();
        iosDeleteDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDeleteDialog.dismiss();
            }

            @Override
            public void doRight() {
                iosDeleteDialog.dismiss();
            }
        });
    }

    private void submitOrder() {
        orderPresenter.setOrder(GsonUtils.toJson(initPay()), idList, TokenOverdue.getList("02_002_002_01"));
    }

    private void getToken() {
        // TreeMap keeps the keys sorted, so the sign is computed over a stable key order; it is
        // added after the other two entries, so it does not cover itself.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        orderPresenter.setAllToken(GsonUtils.toJson(map));
    }

    @Override
    public void setShow(String errorCode, String message) {
        // Error code 10007 sends the user to login and closes this screen; any other error is
        // shown as a toast.
        if (errorCode.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            finish();
        } else {
            ToastUtil.getToast(message);
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // Stores the new token and today's date for the current phone, then retries the submit
        // that the expiry check held back.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        submitOrder();
    }

    @Override
    public void getOrder(String orderNo) {
        Intent intent;
        // A result of "1" opens the result screen with type 2 instead of payment; any other value
        // is treated as an order number to pay.
        if (orderNo.equals("1")) {
            intent = new Intent(this, OrderResultActivity.class);
            intent.putExtra("type", "2");
        } else {
            intent = new Intent(this, OrderPayActivity.class);
            intent.putExtra("money", orderRequirePayMoney + "");
            intent.putExtra("orderNo", orderNo);
        }
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrder(EVOrderBean evOrderBean) {
        // Only type 0 closes the screen; other event types are ignored.
        if (evOrderBean != null && evOrderBean.getType() == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
