/*
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout interface (the library is not on Maven
 * Central): what the listeners get back to end a refresh or a load.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
