// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.scwang.smartrefresh.layout.api;

/** What the listeners get: ends a refresh or a load-more after a delay in milliseconds. */
public interface RefreshLayout {

    void finishRefresh(int delayed);

    void finishLoadMore(int delayed);
}
