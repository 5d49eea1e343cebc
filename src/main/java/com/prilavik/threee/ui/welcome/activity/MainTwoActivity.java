/*
 * Hosts a BottomNavigationView whose selection listener accepts five fixed menu ids. Two text
 * buttons either remove the last menu item or add one item with id 5, as long as the view's item
 * limit is not reached.
 */
package com.prilavik.threee.ui.welcome.activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.BaseActivitys;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainTwoActivity extends BaseActivitys {


    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.add)
    TextView add;
    /**
     * Returning true marks the tapped item as selected; any other id, including the id 5 item
     * added at runtime, returns false and the item is not shown as selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    return true;
                case R.id.navigation_class:
                    return true;
                case R.id.navigation_upload:
                    return true;
                case R.id.navigation_cart:

                    return true;
                case R.id.navigation_people:
                    return true;
            }
            return false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintwo;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 256;
    }


    @Override
    public void initView() {
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }





    @OnClick({R.id.delete, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete:
                Menu menus = navigation.getMenu();
                int size = menus.size();
                // Guards an empty menu, where getItem(-1) would otherwise be asked for; with 5
                // items, the item at index 4 is removed by its id.
                if (size > 0) {
                    menus.removeItem(menus.getItem(size - 1).getItemId());
                }
                break;
            case R.id.add:/**
             * 动态添加底部菜单
             */
                Menu menu = navigation.getMenu();
                // BottomNavigationView rejects more items than getMaxItemCount, so with 5 items
                // and a limit of 5 the click does nothing, and after one delete it adds the item
                // again.
                if (menu.size() >= navigation.getMaxItemCount()) {
                    break;
                }
                // Group 0, id 5, order 5; the id is what findItem below looks up.
                menu.add(0, 5, 5, "标题一");
                menu.findItem(5).setIcon(R.mipmap.upload);//传入id，根据id设置图标
                break;
        }
    }
}
