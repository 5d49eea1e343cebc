/*
 * Adapts a fixed list of prebuilt Views to a ViewPager. Each page's key object is the View itself:
 * it is added to the pager when instantiated and removed when destroyed.
 */
package com.prilavik.threee.newutils.adapterutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

//ViewPager适配器
public class MyPagerAdapter extends PagerAdapter {
    private List<View> viewList;

    public MyPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }

    @Override
    /*
     * 销毁一个item
     * container: View的容器，其实就是ViewPager本身
     * position: 需要销毁对象的索引
     *  object: 需要销毁的对象
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 移除当前索引的view
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        //返回数据的个数
        return viewList.size();
    }

    @Override
    /*
     * 初始化一个item，类似adapter的createViewHolder
     * container: View的容器，其实就是ViewPager本身
     * position: 要创建界面的索引
     */
    public Object instantiateItem(ViewGroup container, int position) {
        // 添加view到ViewPager
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    /*
     * 判断instantiateItem(ViewGroup, int) 函数所返回来的Key与一个页面视图是否是 原来的那个
     */
    public boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because the key returned by instantiateItem is the page
        // view itself.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        //在添加和删除 item时刷新
        return POSITION_NONE;
    }
}
