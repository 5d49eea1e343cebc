// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.scwang.smartrefresh.layout.api;

/** Named only as a type by the app. */
public interface RefreshKernel {
}
