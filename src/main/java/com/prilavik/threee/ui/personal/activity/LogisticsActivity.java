/*
 * Shows the tracking history of one shipment. initTV reads type, deliverCompany and logisticNo
 * from the intent, shows the company name and number, and creates the presenter. initAdapter sets
 * up the list, and getWl then asks the presenter for the tracking entries. The presenter answers
 * through the LogisticsContract.View callbacks: getStoreNub fills the list, setShow handles status
 * codes, and getAllToken saves a fresh token and repeats the query. initView keeps this order
 * because getWl needs the presenter and the values that initTV sets.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.LogisticsContract;
import com.prilavik.threee.evben.EVMyOrderBean;
import com.prilavik.threee.evben.EVMyOrderDetailsBean;
import com.prilavik.threee.newbean.LogisticsBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.Logistics;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.newutils.strings.URLDUtils;
import com.prilavik.threee.presenter.LogisticsPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.adapter.LogisticsAdapter;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 物流信息
 */
public class LogisticsActivity extends BaseActivitys implements LogisticsContract.View {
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
    @BindView(R.id.tv_logistics_store_descibe)
    TextView tvLogisticsStoreDescibe;
    @BindView(R.id.tv_logistics_store_name)
    TextView tvLogisticsStoreName;
    @BindView(R.id.tv_logistics_num_descibe)
    TextView tvLogisticsNumDescibe;
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;

    private LogisticsAdapter logisticsAdapter;

    private LogisticsPresenter logisticsPresenter;

    /**
     * type defaults to "1" but is replaced by the intent extra in initTV; setShow checks it for
     * "2".
     */
    private String deliverCompany, logisticNo, type = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public void initView() {
        initTV();
        initAdapter();
        getWl();
    }

    private void getToken() {
        // TreeMap keeps the keys sorted; the sign is computed from telephone and enterpriseId
        // before it is added, so it is not part of its own input.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        logisticsPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void getWl() {
        // The company value passes through Logistics.getLogistics, the same call whose result is
        // shown in tvLogisticsStoreName, and then through URLDUtils.URLDUtils before being sent
        // with the tracking number.
        logisticsPresenter.setStoreNub(logisticNo, URLDUtils.URLDUtils(Logistics.getLogistics(deliverCompany)));
    }

    private void initAdapter() {
        logisticsAdapter = new LogisticsAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(logisticsAdapter);

    }

    private void initTV() {
        tvTitle.setText("物流信息");
        rlGoShop.setVisibility(View.INVISIBLE);
        // Created here because getWl, called after initTV, sends its request through this
        // presenter.
        logisticsPresenter = new LogisticsPresenter(this, this);
        type = getIntent().getStringExtra("type");
        deliverCompany = getIntent().getStringExtra("deliverCompany");
        logisticNo = getIntent().getStringExtra("logisticNo");
        tvLogisticsStoreName.setText(Logistics.getLogistics(deliverCompany));
        tvLogisticsNum.setText(logisticNo);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setShow(String code, String msg) {
        // For code "10007" the screen shows a toast, calls TokenOverdue.Gq with LoginActivity,
        // posts EVMyOrderBean(0), also posts EVMyOrderDetailsBean(0) when type is "2", and closes.
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            EventBus.getDefault().post(new EVMyOrderBean(0));
            if (type.equals("2")) {
                EventBus.getDefault().post(new EVMyOrderDetailsBean(0));
            }
            finish();
        } else if (code.equals("S00001")) {
        } else {
            ToastUtil.getToast(msg);
        }
    }

    @Override
    public void getAllToken(AllTokenBean tokenBean) {
        // Stores the new token and today's date for the current phone number before the query is
        // run again.
        SqlCommanOperate.getInstance().updateTwo("token", tokenBean.getAuthorizer_access_token(),
                "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        getWl();
    }

    @Override
    public void getStoreNub(List<LogisticsBean.LogisticsListBean> logisticsListBeans) {
        // Each result replaces the adapter's list through setList.
        logisticsAdapter.setList(logisticsListBeans);
    }
}
