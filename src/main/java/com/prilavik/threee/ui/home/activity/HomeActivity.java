/*
 * A Fragment, despite its name, that shows a titled screen with two tabs backed by
 * HomeGoodsFragment pages. Each onStart requests the retail cart list through HomePresenter, first
 * fetching a new token when TokenOverdue.getS returns true for the stored phone. The presenter's
 * getRetailList callback fills the static cartListS. On the first response only, it builds the
 * pager; on later responses it asks the first page to re-render. Selecting the second tab also
 * starts DownScActivity, and error codes come back through setShow.
 */
package com.prilavik.threee.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.HomeContract;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.newutils.viepager.ViewPagerEx;
import com.prilavik.threee.presenter.HomePresenter;
import com.prilavik.threee.ui.home.adapter.TabLayoutAdapter;
import com.prilavik.threee.ui.home.fragment.HomeGoodsFragment;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.activity.DownScActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeActivity extends Fragment implements HomeContract.View {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.view_pager)
    ViewPagerEx viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    private final String[] titles = {"产品", "素材库"};
    /**
     * True until the first cart response arrives; it decides whether getRetailList builds the
     * pager or refreshes it.
     */
    private boolean isFirst = true;
    /**
     * Static, and after creation the same list object is reused, cleared and refilled by each
     * response.
     */
    public static List<CartBean> cartListS;
    private String id;
    private HomePresenter homePresenter;
    private final List<HomeGoodsFragment> homeGoodsFragmentList = new ArrayList<>();
    private String name = "";
    /**
     * Cached root view, so a later onCreateView returns the first inflation and binding instead of
     * inflating again.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and reading arguments happen only once, and this path requires the
        // fragment's arguments to be set.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            ButterKnife.bind(this, view);
            homePresenter = new HomePresenter(getActivity(), this);
            Bundle arguments = getArguments();
            // The id read here is replaced by initTV with the hosting activity's "id" extra.
            id = arguments.getString("id");
            name = arguments.getString("name");
            initTV();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tab 1 stays selected after returning from DownScActivity; switching back to tab 0
        // restores the product page.
        if (tab != null && tab.getSelectedTabPosition() == 1) {
            tab.getTabAt(0).select();
        }
        // Fetches the cart on every start (after a stale token is refreshed); the first response builds the pager.
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
            getToken();
        } else {
            homePresenter.setRetailList(TokenOverdue.getList("02_002_001_08"));
        }
    }

    private void getToken() {
        // TreeMap iterates in key order, so anything built from the map, such as the sign, sees
        // telephone and enterpriseId in a fixed order; sign is added only after it is computed.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        homePresenter.setAllToken(GsonUtils.toJson(map));
    }


    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        // Exactly two pages: page 0 gets this screen's id with data "1", and page 1 gets the fixed
        // values "zz" and "3".
        for (int i = 0; i < 2; i++) {
            HomeGoodsFragment homeGoodsFragment = new HomeGoodsFragment();
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putString("id", id);
                bundle.putString("data", "1");
            } else {
                bundle.putString("id", "zz");
                bundle.putString("data", "3");
            }
            homeGoodsFragment.setArguments(bundle);
            fragments.add(homeGoodsFragment);
        }
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager(), titles, fragments);
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(tabLayoutAdapter);
        tab.setupWithViewPager(viewPager, true);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // Tab 1 starts DownScActivity with the same id; onStart later moves the selection back to
        // tab 0.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    Intent intent = new Intent(getActivity(), DownScActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Typed references taken from the adapter let getRetailList call re() on page 0.
        for (int i = 0; i < 2; i++) {
            homeGoodsFragmentList.add((HomeGoodsFragment) tabLayoutAdapter.getItem(i));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // homePresenter is null until onCreateView has run, so earlier hide or show changes skip
        // the reload; otherwise both hiding and showing reload the cart.
        if (homePresenter != null) {
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
            homePresenter.setRetailList(TokenOverdue.getList("02_002_001_08"));
        }
    }

    private void initTV() {
        tvTitle.setText(name);
        rlGoShop.setVisibility(View.INVISIBLE);
        id = getActivity().getIntent().getStringExtra("id");
    }

    @Override
    public void setShow(String code, String msg) {
        String back = ShowBack.getBack(code, msg);
        // Code 10007 shows a toast, calls TokenOverdue.Gq with LoginActivity and finishes the host
        // activity; other codes show the ShowBack text unless it is empty.
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            getActivity().finish();
        } else if (!back.equals("")) {
            ToastUtil.getToast(back);
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // Stores the new token with today's date for the current phone, then sends the same cart
        // request that onStart would have made.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        homePresenter.setRetailList(TokenOverdue.getList("02_002_001_08"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        AppInfo.getInstance().setClick(1);
        getActivity().finish();
    }

    @Override
    public void getRetailList(List<CartBean> cartRetailList) {
        // The static list is cleared and refilled rather than replaced; a null or empty response
        // leaves it empty.
        if (cartListS != null) {
            cartListS.clear();
        } else {
            cartListS = new ArrayList<>();
        }
        if (cartRetailList != null && cartRetailList.size() > 0) {
            cartListS.addAll(cartRetailList);
        }

        // The pager is built once, on the first response; later responses only refresh page 0
        // through re().
        if (!isFirst) {
            homeGoodsFragmentList.get(0).re();
        } else {
            isFirst = false;

            initViewPager();
        }
    }
}
