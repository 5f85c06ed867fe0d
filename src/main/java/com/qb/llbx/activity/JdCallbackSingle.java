package com.qb.llbx.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.callback.AppInfoCallback;

/**
 * Fills a find-centre section's app row (and its separator line) with a checked ad; a tap on the
 * row runs the ad's click. Used for a section's only row; JdCallbackFirst and JdCallbackSecond for
 * the first and second of two.
 */
class JdCallbackSingle implements AppInfoCallback {
    final FindFragMent fragment;
    final RelativeLayout row;
    final TextView line;
    final ImageView icon;
    final TextView name;
    final TextView size;
    final TextView ms;

    JdCallbackSingle(FindFragMent fragment, RelativeLayout row, TextView line, ImageView icon, TextView name,
                     TextView size, TextView ms) {
        this.fragment = fragment;
        this.row = row;
        this.line = line;
        this.icon = icon;
        this.name = name;
        this.size = size;
        this.ms = ms;
    }

    @Override
    public void ok(final AppInfo info) {
        // The row and its separator line are shown together, once the ad has been checked.
        row.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        FindFragMent.bindAppInfo(fragment, info, icon, name, size, ms);
        // The listener captures this info, so binding the row again replaces it with the new ad's
        // click.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reported under the find centre's page id, with false passed as in ItemCallback.
                AppClickActions.processClick(fragment.getActivity(), info, AdReporter.PAGEID_FINDCENTER, false);
            }
        });
    }
}
