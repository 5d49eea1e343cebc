/*
 * Shows two tabbed pages, each a DownFragment given the same "id" extra and a "type" argument of
 * "1" or "2". A ViewPager holds the pages and TabLayoutAdapter pairs them with titles. Both back
 * icons finish the activity. Butter Knife binds the views in onCreate after super.onCreate.
 */
package com.prilavik.threee.ui.personal.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.ui.home.adapter.TabLayoutAdapter;
import com.prilavik.threee.ui.personal.fragment.DownFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DownScActivity extends BaseActivitys {



    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Titles are in tab order. Index i labels the fragment whose type is i + 1, so "产品海报" goes
     * with type "1".
     */
    private final String[] titles = {"产品海报", "产品白图"};


    @Override
    public void initView() {

        initViewPager();
    }

    private void initViewPager() {

        String id = getIntent().getStringExtra("id");
        List<Fragment> items = new ArrayList<>();
        // The loop count of 2 matches titles.length. Changing one without the other would leave
        // the titles and pages out of step.
        for (int i = 0; i < 2; i++) {

            DownFragment downFragment = new DownFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id",id);
            // For example, i = 0 gives "1" and i = 1 gives "2".
            bundle.putString("type",(i + 1)+"");
            downFragment.setArguments(bundle);

            items.add(downFragment);
        }

        TabLayoutAdapter tabLayoutPagerAdapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, items);
        viewpager.setAdapter(tabLayoutPagerAdapter);
        // The tab labels come from the adapter's page titles. Passing true rebuilds the tabs if
        // the adapter's data changes.
        tabLayout.setupWithViewPager(viewpager, true);
        // Fixed mode splits the width between the two tabs without scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

    }


    @OnClick({R.id.iv_back, R.id.iv_back_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_two:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's views, so the layout must already be in place when this
        // runs.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_sc;
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

}
