/*
 * Shows the result of one search in a single-tab pager, and closes itself on a back click or on an
 * event-bus message. initView reads the search text from the launching intent's "name" extra and
 * hands it to one SearchDetailsFragment as its "nameIndex" argument, then wires the tab strip to
 * the pager. The activity stays registered on the default EventBus from initView until onDestroy.
 * While registered, a type 0 EVSearchDeatilsBean finishes it, and the second back button posts an
 * EVSearchBean with 0 before finishing.
 */
package com.prilavik.threee.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.evben.EVSearchBean;
import com.prilavik.threee.evben.EVSearchDeatilsBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.ui.home.adapter.TabLayoutAdapter;
import com.prilavik.threee.ui.home.fragment.SearchDetailsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDetailsActivity extends BaseActivitys {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * One title for the one fragment built in initViewPager; the tab strip takes its single tab
     * from this.
     */
    private String[] titles = new String[]{"搜索结果"};
    private String name;

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        // The platform flag that asks for dark status-bar icons.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public void initView() {
        // Registration is undone in onDestroy, so the bus drops its reference to this activity
        // when it is destroyed.
        EventBus.getDefault().register(this);
        //搜索内容
        name = getIntent().getStringExtra("name");
        //加载每个模块
        initViewPager();
    }
    //用于模块加载
    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        SearchDetailsFragment fragment1 = new SearchDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nameIndex", name);
        fragment1.setArguments(bundle);
        //添加Fragment到集合
        fragments.add(fragment1);
        //设置缓存页面
        viewPager.setOffscreenPageLimit(1);
        //适配数据
        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, fragments);
        // The adapter is set before setupWithViewPager so the tab strip has pages and titles to
        // build its tabs from.
        viewPager.setAdapter(tabLayoutAdapter);
        //TabLayout绑定ViewPager
        tabLayout.setupWithViewPager(viewPager, true);
        //设置模式
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_details;
    }

    @OnClick({R.id.iv_back, R.id.iv_back_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_two:
                // The type 0 EVSearchBean is posted first, so the event goes out before this
                // activity finishes.
                EventBus.getDefault().post(new EVSearchBean(0));
                finish();
                break;
        }
    }

    /**
     * MAIN delivery runs this on the UI thread whatever thread posted the event. Null events and
     * any type other than 0 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchDetails(EVSearchDeatilsBean searchBean) {
        if (searchBean != null) {
            //0为通知关闭
            if (searchBean.getType() == 0) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
