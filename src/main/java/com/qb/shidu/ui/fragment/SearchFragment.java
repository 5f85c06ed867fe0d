package com.qb.shidu.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * 搜索页的占位页面：FragmentModule 只需要它的无参构造；搜索本身在 SearchActivity
 */
public class SearchFragment extends Fragment {
}
