/*
 * Lists the user's addresses through AddressPresenter, and receives the results in the
 * AddressContract.View callbacks. At start, if TokenOverdue.getS returns true for the stored
 * phone, a token request runs first. Its callback, getAllToken, saves the token and then calls
 * initData. Otherwise initData requests the addresses at once. When type is anything other than
 * "1", tapping a row returns that row as JSON with result code 2. Error code "10007" posts refresh
 * events chosen by type and then closes the screen.
 */
package com.prilavik.threee.ui.personal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.AddressContract;
import com.prilavik.threee.evben.EVInvoiceDataBean;
import com.prilavik.threee.evben.EVMyBasicDataBean;
import com.prilavik.threee.evben.EVMyOrderBean;
import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.AddressPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends BaseActivitys implements AddressContract.View {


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
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    private AddressAdapter addressAdapter;
    private AddressPresenter addressPresenter;
    /**
     * initTV replaces this default with the "type" string extra. If the extra is missing, the
     * field becomes null and the later type.equals calls would throw.
     */
    private String type = "1";
    /**
     * Keeps the loaded rows so that an adapter position can index the row to return. getAddress
     * appends to it.
     */
    private final List<AddressBean.AddressListBean> addressListBeanList = new ArrayList<>();

    @Override
    public void initView() {


        addressPresenter = new AddressPresenter(this,this);
        initTV();
        initAdapter();

        // On the true branch the address request is deferred until getAllToken has stored the new
        // token.
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())){

            getToken();
        }else {

            initData();
        }
    }

    private void getToken() {

        // The TreeMap keeps the keys sorted. The sign entry is added after createSign runs, so it
        // is not part of its own input.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));

        addressPresenter.setAllToken(GsonUtils.toJson(map));
    }


    private void initData() {

        Map<String, String> map = new HashMap<>();
        // Appending an empty string turns the id values into Strings for the String map.
        map.put("storeId", AppInfo.getInstance().getUserInfoBean().getStoreId() + "");
        map.put("companyId", AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
        map.put("sign", Strings.createSign(map));

        addressPresenter.setAddress(GsonUtils.toJson(map));

    }


    private void initAdapter() {
        addressAdapter = new AddressAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(addressAdapter);
        recycler.setNestedScrollingEnabled(false);

        addressAdapter.setOnMinusListener(new AddressAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int position) {



            }
        });

        addressAdapter.setOnItemListener(new AddressAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position) {

                // In mode "1" rows only display. In any other mode the tapped row goes back to the
                // caller through setResult, with result code 2.
                if (!type.equals("1")) {

                    Intent intent = new Intent();
                    // The position is used as an index into addressListBeanList, so this relies on
                    // that list holding the adapter's rows in the same order.
                    intent.putExtra("address", GsonUtils.toJson(addressListBeanList.get(position)));
                    setResult(2, intent);
                    finish();

                }
            }
        });

    }


    private void initTV() {

        // Must run before any click or server callback reads type.
        type = getIntent().getStringExtra("type");

        tvTitle.setText("地址管理");
        rlGoShop.setVisibility(View.INVISIBLE);
    }




    @OnClick({R.id.iv_back, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_address:
                break;

        }
    }

    @Override
    public void setShow(String code, String Message) {

        // Only "10007" is handled specially. Every other code just shows its message. For "10007",
        // type "1" posts one basic-data event, type "3" posts an order event and an invoice event,
        // and any other type posts nothing before finish.
        if (code.equals("10007")) {
            toast(this,"登陆过期");
            TokenOverdue.Gq(this,LoginActivity.class);

            if (type.equals("1")){
                EventBus.getDefault().post(new EVMyBasicDataBean(0));
            }else if (type.equals("3")){
                EventBus.getDefault().post(new EVMyOrderBean(0));
                EventBus.getDefault().post(new EVInvoiceDataBean(0));
            }

            finish();
        }else {
            toast(this,Message);
        }
    }

    @Override
    public void getAddress(AddressBean addressBean) {

        // The same incoming list is appended to the backing list and also handed to the adapter.
        addressListBeanList.addAll(addressBean.getAddressList());
        addressAdapter.setList(addressBean.getAddressList());

    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {

        // Stores the new token and today's date under the "token" and "time" keys for the current
        // phone. After that, initData sends the address request.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(),
                "time", Strings.getToday(), AppInfo.getInstance().getPhone());

        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
    }

}
