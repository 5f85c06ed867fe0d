package com.qb.llbx.bean;

import android.view.View;

/**
 * A column the host app adds to the top of the find centre (QBSDK.ColumnInfos_Find): its icon, its
 * title and what a tap on it does.
 */
public class ColumnInfo {
    /**
     * All three fields are final and set only by the constructor, so a column does not change once
     * it is handed over.
     */
    private final int iconid;
    private final String title;
    private final View.OnClickListener columnOnclickListener;

    public ColumnInfo(int iconid, String title, View.OnClickListener columnOnclickListener) {
        this.iconid = iconid;
        this.title = title;
        this.columnOnclickListener = columnOnclickListener;
    }

    public int getIconid() {
        return iconid;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Null if the column was built with null; ColumnClickListener calls it without checking.
     */
    public View.OnClickListener getColumnOnclickListener() {
        return columnOnclickListener;
    }
}
