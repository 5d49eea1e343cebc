package com.prilavik.threee.contract;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 刷新组件头部视图接口
 */
@SuppressWarnings({"unused"})
public interface RefreshHeader {

    /**
     * @return 此Header真实视图
     */
    View getView();

    /**
     * @return 获取真实视图的 SpinnerStyles 类型
     */
    SpinnerStyle getSpinnerStyle();

    // colors is varargs, so setPrimaryColors() with no arguments compiles and passes an empty
    // array. Implementations must check the length before reading colors[0], and must accept any
    // number of entries.
    void setPrimaryColors(int... colors);

    /**
     * 尺寸已经确定，初始化视图
     *
     * @param kernel            RefreshKernel
     * @param height            Header 的高度
     * @param extendHeight      Header 的扩展高度
     */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    /**
     * 手指拉动下拉(会连续多次调用)
     *
     * @param percent           下拉的百分比
     * @param offset            下拉的像素偏移量
     * @param height            Header的高度
     * @param extendHeight      Header的扩展高度
     */
    void onPulling(float percent, int offset, int height, int extendHeight);

    /**
     * 手指松开后回弹(会连续多次调用)
     *
     * @param percent           下拉的百分比
     * @param offset            下拉的像素偏移量
     * @param height            Header的高度
     * @param extendHeight      Header的扩展高度
     */
    void onReleasing(float percent, int offset, int height, int extendHeight);

    /**
     * 释放后开始动画
     *
     * @param layout       刷新布局
     * @param height       Header的高度
     * @param extendHeight Header的扩展高度
     */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /**
     * 刷新结束，完成动画
     *
     * @param layout  刷新布局
     * @param success 数据是否成功刷新
     * @return 完成动画所需要时间
     */
    int onFinish(RefreshLayout layout, boolean success);

}
