/*
 * Stand-in for SmartRefreshLayout 1.0.x's OnRefreshListener: told when the content is pulled down
 * from its top.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
