/*
 * Fills the shared filter list from the store_recommends array and changes nothing else.
 */
package com.qb.shidu.ui.view;

import android.app.Activity;

import com.qb.shidu.R;

/**
 * 书城的排序选择（推荐、最新、最热）；回调的是选项的序号。
 */
public class RecommendPopup extends StoreFilterPopup {

    public RecommendPopup(Activity context) {
        super(context, R.array.store_recommends);
    }
}
