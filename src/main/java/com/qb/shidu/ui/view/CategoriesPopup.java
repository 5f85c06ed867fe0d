/*
 * Gives StoreFilterPopup the store_categories array resource; all behaviour is inherited.
 */
package com.qb.shidu.ui.view;

import android.app.Activity;

import com.qb.shidu.R;

/**
 * 书城的分类选择；回调的序号就是分类 id（0 为全部）。
 */
public class CategoriesPopup extends StoreFilterPopup {

    public CategoriesPopup(Activity context) {
        super(context, R.array.store_categories);
    }
}
