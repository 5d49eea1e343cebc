/*
 * Shows the user's orders as five tabbed fragments, but only after an access-token request
 * succeeds. initView creates the presenter, sets the title and sends a signed token request. The
 * presenter answers through the GuideContract.View callbacks: getAllToken passes the token to the
 * local database and only then builds and attaches the pager, while setShow handles error codes by
 * sending the user to login, retrying the request or showing a toast. The pager, its adapter and
 * the starting tab therefore exist only after a successful token reply.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.GuideContract;
import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.GuidePresenter;
import com.prilavik.threee.ui.home.adapter.TabLayoutAdapter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.fragment.MyOrderAllFragment;
import com.prilavik.threee.ui.personal.fragment.MyOrderFiveFragment;
import com.prilavik.threee.ui.personal.fragment.MyOrderFourFragment;
import com.prilavik.threee.ui.personal.fragment.MyOrderThreeFragment;
import com.prilavik.threee.ui.personal.fragment.MyOrderTwoFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyOrderActivity extends BaseActivitys implements GuideContract.View {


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
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private GuidePresenter mPresenter;
    /**
     * Tab titles in display order; the adapter pairs them by index with the fragments added to
     * list in initViewPager, so both must keep the same order and length.
     */
    private final String[] titles = {"全 部", "待付款", "待发货", "已发货", "申请开票"};
    private final List<Fragment> list = new ArrayList<>();
    private TabLayoutAdapter adapter;
    /**
     * Starting tab, read from the "index" intent extra; for example, index 2 opens the third
     * fragment, the one created with "2".
     */
    private int indexMyOrder = 0;


    @Override
    public void initView() {
        mPresenter = new GuidePresenter(this, this);
        initTV();
        getToken();
    }

    private void initViewPager() {
        indexMyOrder = getIntent().getIntExtra("index", 0);
        list.add(MyOrderAllFragment.newInstance("0"));
        list.add(MyOrderTwoFragment.newInstance("1"));
        list.add(MyOrderThreeFragment.newInstance("2"));
        list.add(MyOrderFourFragment.newInstance("3"));
        list.add(MyOrderFiveFragment.newInstance("4"));

        // The adapter is only built here; getAllToken attaches it to the pager after this method
        // returns.
        adapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, list);
        // Linking with autoRefresh true lets the tabs rebuild when the adapter is set later, so
        // the tabs get their titles even though the pager has no adapter yet.
        tab.setupWithViewPager(viewPager, true);
        tab.setTabMode(TabLayout.MODE_FIXED);
    }

    private void initTV() {
        tvTitle.setText("订 单");
        rlGoShop.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public int getTextColor() {
        // The light-status-bar flag asks for dark status bar icons over a light background.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }


    /**
     * 获取外部令牌
     */
    private void getToken() {
        // A TreeMap keeps the keys sorted, so the request always lists enterpriseId before
        // telephone.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        // 添加签名
        map.put("sign", Strings.createSign(map));
        mPresenter.setAllToken(GsonUtils.toJson(map));
    }


    @Override
    public void setShow(String code, String msg) {
        // Computed for every code but used only in the last branch; an empty result shows no
        // toast.
        String result = ShowBack.getBack(code, msg);
        // The code must not be null, because equals is called on it.
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            finish();
        } else if (code.equals("10000")) {
            // Sends the token request again; each further 10000 reply repeats it.
            getToken();
        } else {
            if (!result.equals("")) {
                ToastUtil.getToast(result);
            }
        }
    }


    @Override
    public void getBanner(BannerBean bean) {

    }

    @Override
    public void getInfo(MyBasicDataBean myBasicDataBean) {

    }

    @Override
    public void getAllToken(AllTokenBean bean) {
        // Passes the new token under "token" and today's date under "time", with the user's phone
        // number, to the database helper.
        SqlCommanOperate.getInstance().updateTwo("token",
                bean.getAuthorizer_access_token(), "time", Strings.getToday(),
                AppInfo.getInstance().getPhone());
        initViewPager();
        viewPager.setAdapter(adapter);
        // Jumps to the requested tab without a scroll animation; this works only because the
        // adapter was attached on the line before.
        viewPager.setCurrentItem(indexMyOrder, false);
    }

    @Override
    public void getRetailList(List<CartBean> list) {

    }

    @Override
    public void getPeopleInfo(PeopleInfoBean bean) {

    }

    /**
     * The top back icon closes the order screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


}
