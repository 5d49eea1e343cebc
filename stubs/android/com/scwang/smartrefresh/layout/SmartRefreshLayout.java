// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.scwang.smartrefresh.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around one scrolling child (its last child). Dragging down while the child is at its
 * top moves the child down over the header; released past 60dp it stays open and calls onRefresh
 * until finishRefresh. Dragging up while the child is at its end does the same with the footer
 * and onLoadMore / finishLoadMore. After finishLoadMoreWithNoMoreData the footer says so and
 * loads nothing until the next refresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View content;
    private TextView header, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private boolean refreshing, loading, noMoreData, dragging, pullingDown;
    private float downY;
    private final int touchSlop, trigger;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(getChildCount() - 1);
    }

    public void setRefreshHeader(ClassicsHeader header) {
        this.header = place(this.header, header, Gravity.TOP);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        this.footer = place(this.footer, footer, Gravity.BOTTOM);
    }

    private TextView place(View old, TextView view, int gravity) {
        removeView(old);
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, gravity));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            move(0, false);
        }
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(this::finishRefresh, delayed);
    }

    public void finishLoadMore() {
        if (loading) {
            loading = false;
            move(0, false);
        }
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, delayed);
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    /** Shows the child moved by offset (down when positive); armed: a release now refreshes or loads. */
    protected void move(int offset, boolean armed) {
        content.setTranslationY(offset);
        if (header != null) {
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            header.setText(refreshing ? "正在刷新..." : armed ? "释放立即刷新" : "下拉可以刷新");
        }
        if (footer != null) {
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footer.setText(noMoreData ? "没有更多数据了" : loading ? "正在加载..." : armed ? "释放立即加载" : "上拉加载更多");
        }
    }

    /** Whether the content or a list inside it can still scroll that way (a text's own overflow does not count). */
    private static boolean canScroll(View view, int direction) {
        if (!(view instanceof ViewGroup) || view.getVisibility() != VISIBLE) { // a text's overflow or a hidden view moves nothing
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean startDrag(float y) {
        if (content == null || refreshing || loading) {
            return false;
        }
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && refreshListener != null && !canScroll(content, -1)) {
            pullingDown = true;
        } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null && !canScroll(content, 1)) {
            pullingDown = false;
        } else {
            return false;
        }
        downY = y;
        return dragging = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragging = false;
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(e.getY());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(e.getY())) {
                    int offset = (int) (e.getY() - downY) / 2;
                    offset = pullingDown ? Math.max(0, offset) : Math.min(0, offset);
                    move(offset, Math.abs(offset) >= trigger);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                break;
        }
        return true;
    }

    private void release() {
        boolean armed = Math.abs(content.getTranslationY()) >= trigger;
        if (armed && pullingDown) {
            refreshing = true;
            noMoreData = false;
            move(trigger, true);
            refreshListener.onRefresh(this);
        } else if (armed && !noMoreData) {
            loading = true;
            move(-trigger, true);
            loadMoreListener.onLoadMore(this);
        } else {
            move(0, false);
        }
    }
}
