/*
 * Fills one find item once its ad is confirmed showable. The item is revealed, its title set and
 * its icon fetched, and the ll area is made to run the ad's click. The view references are fixed
 * at construction, so each item needs its own instance.
 */
package com.qb.llbx.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qb.base.util.ImageLoader;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.callback.AppInfoCallback;

/**
 * Shows one of the find centre's find items once its ad is checked: its name and icon; a tap runs
 * the ad's click.
 */
final class ItemCallback implements AppInfoCallback {
    final FindFragMent fragment;
    final View item;
    final ImageView icon;
    final ImageView more;
    final TextView title;
    final LinearLayout ll;

    ItemCallback(FindFragMent fragment, View item, ImageView icon, ImageView more, TextView title, LinearLayout ll) {
        this.fragment = fragment;
        this.item = item;
        this.icon = icon;
        this.more = more;
        this.title = title;
        this.ll = ll;
    }

    @Override
    public void ok(final AppInfo info) {
        // The item is revealed only here, so an item whose ad fails the check stays as the layout
        // left it.
        item.setVisibility(View.VISIBLE);
        title.setText(info.getAppName());
        // IconDownloadCallback sets any non-null bitmap without comparing tags, and keeps the
        // placeholder when the download fails.
        ImageLoader.imageDownload(info.getAppIconUrl(), fragment.getActivity(), new IconDownloadCallback(fragment, icon), 200);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // info is captured as final, so each item's listener reports its own ad under the
                // find-centre page id.
                AppClickActions.processClick(fragment.getActivity(), info, AdReporter.PAGEID_FINDCENTER, false);
            }
        });
    }
}
