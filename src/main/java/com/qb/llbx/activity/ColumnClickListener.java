package com.qb.llbx.activity;

import android.view.View;

import com.qb.llbx.bean.ColumnInfo;

/**
 * A tap on one of the host app's columns in the find centre: the column's own listener runs.
 */
final class ColumnClickListener implements View.OnClickListener {
    final FindFragMent fragment;
    final ColumnInfo columnInfo;

    ColumnClickListener(FindFragMent fragment, ColumnInfo columnInfo) {
        this.fragment = fragment;
        this.columnInfo = columnInfo;
    }

    @Override
    public void onClick(View v) {
        // Passes the tap to the host's listener unchanged; a column built with a null listener
        // throws here.
        columnInfo.getColumnOnclickListener().onClick(v);
    }
}
