/*
 * Search entry screen. On start it either refreshes the access token and then loads hot keywords,
 * or loads the keywords at once, depending on TokenOverdue.getS for the stored phone. Hot words
 * become tappable rows that, like the search button, open SearchDetailsActivity with the trimmed
 * keyword. SearchPresenter reports back through getAllToken, getHotSearch and setShow. The screen
 * also listens on EventBus for an EVSearchBean asking it to close.
 */
package com.prilavik.threee.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.SearchContract;
import com.prilavik.threee.evben.EVSearchBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.HotSearchBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.SearchPresenter;
import com.prilavik.threee.ui.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;
import java.util.TreeMap;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 搜索：热搜词和关键字，搜索结果在SearchDetailsActivity
 */
public class SearchActivity extends BaseActivitys implements SearchContract.View {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;
    /**
     * Created once in initView and used by both requests and their callbacks.
     */
    private SearchPresenter searchPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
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
        // Registered here and unregistered in onDestroy, so onSearch can fire only while this
        // activity exists.
        EventBus.getDefault().register(this);
        searchPresenter = new SearchPresenter(this, this);
        // When getS returns true, a token is fetched first and getAllToken then requests the hot
        // words, so the hot words load in both branches.
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
            getToken();
        } else {
            getHotSearch();
        }
    }

    private void getToken() {
        // TreeMap keeps the keys sorted by name. sign is put in only after createSign has been
        // handed the map, so the map it receives has no sign entry.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        searchPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void getHotSearch() {
        Map<String, String> map = new TreeMap<>();
        // Same signing pattern as getToken, with the company id as the only input.
        map.put("companyId", MyApplication.comdayid);
        map.put("sign", Strings.createSign(map));
        searchPresenter.setHotSearch(GsonUtils.toJson(map));
    }

    private void search(String name) {
        // A blank or whitespace-only entry only shows a toast. Otherwise the trimmed text is sent,
        // so "  shoes " opens results for "shoes".
        if (name.trim().equals("")) {
            ToastUtil.getToast("请输入搜索内容");
            return;
        }
        Intent intent = new Intent(this, SearchDetailsActivity.class);
        intent.putExtra("name", name.trim());
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString());
                break;
        }
    }

    @Override
    public void getHotSearch(HotSearchBean data) {
        // Old rows are cleared before the null check, so an empty or missing reply leaves an empty
        // list rather than stale words.
        llHot.removeAllViews();
        if (data == null || data.getKeyWordList() == null) {
            return;
        }
        for (String word : data.getKeyWordList()) {
            TextView tv = new TextView(this);
            tv.setPadding(32, 24, 32, 24);
            tv.setText(word);
            // Each listener captures its own word, so tapping a row searches for exactly that
            // text.
            tv.setOnClickListener(v -> search(word));
            llHot.addView(tv);
        }
    }

    @Override
    public void getAllToken(AllTokenBean token) {
        // The new token and today's date are written to the row for the current phone before the
        // hot words are requested.
        SqlCommanOperate.getInstance().updateTwo("token", token.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        getHotSearch();
    }

    @Override
    public void setShow(String code, String msg) {
        // Code "10007" is treated as an expired login and sends the user to LoginActivity through
        // TokenOverdue.Gq; any other code just shows its message.
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
        } else {
            ToastUtil.getToast(msg);
        }
    }

    /**
     * 0：搜索结果页要求一并关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(EVSearchBean searchBean) {
        // Null events and any type other than 0 are ignored.
        if (searchBean != null && searchBean.getType() == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
