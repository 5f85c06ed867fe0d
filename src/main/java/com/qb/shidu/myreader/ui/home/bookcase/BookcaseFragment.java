/*
 * Holds a fragment's three views (a refresh layout, an empty-list tips row and a drag-sort grid)
 * and adds no behavior of its own.
 */
package com.qb.shidu.myreader.ui.home.bookcase;

import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import com.qb.shidu.myreader.custom.DragSortGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 书架页（占位）：只有 BookcaseFragment_ViewBinding 绑定的视图字段，没有页面打开它。
 */
public class BookcaseFragment extends Fragment {
    SmartRefreshLayout srlContent;
    LinearLayout llNoDataTips;
    DragSortGridView gvBook;
}
