/*
 * Shows the goods of one classification, chosen by the "id" and "name" intent extras, in a
 * two-column grid followed by recommended goods. Loading is a chain of presenter callbacks: an
 * optional token refresh through getAllToken, then getC, then getClass, which stores the
 * classification items and requests recommendations, then getTuiJRequire, which appends them and
 * hands the list to the adapter. setShow receives failures, and the freshs flag lets whichever of
 * setShow or getTuiJRequire ends a refresh stop the pull-to-refresh spinner.
 */
package com.prilavik.threee.ui.classification.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.ClassifySearchContract;
import com.prilavik.threee.evben.EVClassifySearchBean;
import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.SearchBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.ClassifySearchPresenter;
import com.prilavik.threee.ui.home.activity.GoodsInfoActivity;
import com.prilavik.threee.ui.home.adapter.SearchAllAdapter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifySearchActivity extends BaseActivitys implements ClassifySearchContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.kong)
    RelativeLayout kong;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private SearchAllAdapter searchAllAdapter;
    /**
     * Owned by this activity and filled by the callbacks; item clicks index into it, so it must
     * match what the adapter shows.
     */
    private List<SearchBean> list;
    private ClassifySearchPresenter classifySearchPresenter;

    private String id;

    private final String pageSize = "30";
    /**
     * True only while a pull-to-refresh is running, so finishRefresh is called once per refresh
     * and not after the initial load.
     */
    private boolean freshs = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify_search;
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
        ButterKnife.bind(this);
        // Registered here for onClassifySearch and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        classifySearchPresenter = new ClassifySearchPresenter(this, this);
        tvTitle.setText(getIntent().getStringExtra("name"));
        rlGoShop.setVisibility(View.GONE);
        // Classification id sent with both requests; it stays null if the extra is missing.
        id = getIntent().getStringExtra("id");
        initAdapter();
        initRefresh();
        // Needs id, the presenter, the adapter's list and the refresh layout to be set first,
        // which is why it comes last; a stale token is refreshed first.
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
            getToken();
        } else {
            getC();
        }
    }

    private void getToken() {
        // The TreeMap keeps keys sorted, and the sign is computed over telephone and enterpriseId
        // before it is itself added; the reply arrives in getAllToken, a failure in setShow.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        classifySearchPresenter.setAllToken(GsonUtils.toJson(map));
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getC() {
        // Resolves the endpoint from its key; the result arrives in getClass, a failure in
        // setShow.
        String url = TokenOverdue.getList("02_001_001_24");
        classifySearchPresenter.setClass(url, id);
    }

    @Override
    public void setShow(String code, String msg) {
        if (freshs) {
            freshs = false;
            refresh.finishRefresh();
        }
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            finish();
        } else {
            ToastUtil.getToast(msg);
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // Stores the new token with today's date in the row for the current phone, then loads the goods.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(),
                "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        getC();
    }

    @Override
    public void getClass(List<SearchBean> foodsBeans) {
        // Replaces the previous contents but does not notify the adapter; the grid updates only
        // after the recommendations arrive.
        list.clear();
        list.addAll(foodsBeans);
        String url = TokenOverdue.getList("02_001_001_25");
        classifySearchPresenter.setHelpShop(url, id);
    }

    @Override
    public void getTuiJRequire(List<TuiJBean> searchBeans) {
        // Recommended goods are converted to SearchBean and appended after the classification
        // items, e.g. 3 items plus 2 recommendations give 5 cells. Their privilege flag is fixed
        // at 1, which the click handler passes on as the "tag" extra.
        for (TuiJBean bean : searchBeans) {
            SearchBean searBean = new SearchBean();
            searBean.setCommodityId(bean.getCommodityId());
            searBean.setUserHasDataPrivilege(1);
            searBean.setCommodityMainPic(bean.getCommodityMainPic());
            searBean.setEstimateAble(bean.isEstimateAble());
            searBean.setCommodityAdContent(bean.getCommodityAdContent());
            searBean.setCommodityName(bean.getCommodityName());

            list.add(searBean);
        }

        //判断空布局
        if (list.size() > 0) {
            if (kong.getVisibility() != View.GONE) {
                kong.setVisibility(View.GONE);
            }
        } else {
            if (kong.getVisibility() != View.VISIBLE) {
                kong.setVisibility(View.VISIBLE);
            }
        }
        searchAllAdapter.setList(list);
        if (freshs) {
            freshs = false;
            refresh.finishRefresh();
        }
    }

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reruns the whole chain from getC, which clears and refills the list.
                freshs = true;
                getC();
            }
        });
        // Only pull-down refresh is used; no further pages are requested.
        refresh.setEnableLoadMore(false);
    }

    private void initAdapter() {
        list = new ArrayList<>();
        searchAllAdapter = new SearchAllAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(searchAllAdapter);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        searchAllAdapter.setOnItemListener(new SearchAllAdapter.OnItemListener() {
            @Override
            public void onItemListener(int i) {
                Intent intent = new Intent(ClassifySearchActivity.this, GoodsInfoActivity.class);
                // The id is passed as a string and the privilege flag as an int, and type is
                // always "0" from this screen.
                intent.putExtra("id", "" + list.get(i).getCommodityId());
                intent.putExtra("tag", list.get(i).getUserHasDataPrivilege());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassifySearch(EVClassifySearchBean evClassifySearch) {
        // Only type 0 closes the screen; other types are ignored.
        if (evClassifySearch == null) return;
        switch (evClassifySearch.getType()) {
            case 0:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so EventBus drops its reference to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
