/*
 * Stand-in for SmartRefreshLayout 1.0.x's OnLoadmoreListener: told when the content is pulled up
 * from its bottom.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
