package com.prilavik.threee.utils.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Pull-to-refresh / push-to-load-more around one scrolling child, on the same pull mechanics as
 * SmartRefreshLayout: pull down at the top calls onRefresh, push up at the end calls onLoadMore;
 * setRefreshing(false) / setLoadMore(false) close them. While pulling, the listeners get the
 * distance in pixels and whether releasing now would trigger.
 */
public class SuperSwipeRefreshLayout extends SmartRefreshLayout {

    private OnPullRefreshListener pullListener;
    private OnPushLoadMoreListener pushListener;

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullListener = listener;
        setOnRefreshListener(layout -> listener.onRefresh());
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushListener = listener;
        setOnLoadMoreListener(layout -> listener.onLoadMore());
    }

    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            finishRefresh();
        }
    }

    public void setLoadMore(boolean loadMore) {
        if (!loadMore) {
            finishLoadMore();
        }
    }

    @Override
    protected void move(int offset, boolean armed) {
        super.move(offset, armed);
        if (offset > 0 && pullListener != null) {
            pullListener.onPullDistance(offset);
            pullListener.onPullEnable(armed);
        } else if (offset < 0 && pushListener != null) {
            pushListener.onPushDistance(-offset);
            pushListener.onPushEnable(armed);
        }
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }
}
