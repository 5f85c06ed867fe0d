/*
 * Turns the fragment's shared appList into list rows. getCount and getItem read that list
 * directly, so any change to appList must be followed by notifyDataSetChanged on the UI thread.
 * getView reuses or inflates a row and finds each child view by resource name through AppConfig.
 * It then fills the texts, the download line and the action button, wires the row's tap, and
 * starts the icon download.
 */
package com.qb.llbx.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppClickActions;
import com.qb.llbx.action.AppConfig;
import com.qb.llbx.bean.AppInfo;

/**
 * The game centre's list (GameCenterFragment.appList): icon, name, downloads and size, slogan and
 * the download/open button; a tap on the row runs the ad's click too.
 */
final class AppListAdapter extends BaseAdapter {
    final GameCenterFragment fragment;
    final Context context;

    AppListAdapter(GameCenterFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public int getCount() {
        return fragment.appList.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.appList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id stays stable only while appList is
        // appended to and never reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old contents until every field below is overwritten. Nothing is
        // cached per row, so each child view is looked up by name again on every call.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(AppConfig.getIdByName(context, "layout", "dm_appcenter_list_item"), parent, false);
        AppInfo info = fragment.appList.get(position);
        ImageView icon = (ImageView) row.findViewById(AppConfig.getIdByName(context, "id", "dm_appcenter_item_img_icon"));
        ((TextView) row.findViewById(AppConfig.getIdByName(context, "id", "dm_appcenter_item_tv_name"))).setText(info.getAppName());
        ((TextView) row.findViewById(AppConfig.getIdByName(context, "id", "dm_appcenter_item_tv_ms"))).setText(info.getAppMs());
        GameCenterFragment.showDownloadInfo(info, (TextView) row.findViewById(AppConfig.getIdByName(context, "id", "dm_appcenter_item_tv_info")));
        AppClickActions.setTextView(context, (TextView) row.findViewById(AppConfig.getIdByName(context, "id", "dm_appcenter_item_tv_do")),
                info, AdReporter.PAGEID_GMAECENTER);
        AppClickActions.setBaseView(context, row, info, AdReporter.PAGEID_GMAECENTER);
        // Clearing the picture first keeps a reused row from showing the previous game's icon
        // while the new one downloads.
        icon.setImageResource(android.R.color.transparent);
        // The tag must be set before loadImage, because ImageLoadCallback draws only when its key
        // (here the same URL) still equals the view's tag.
        icon.setTag(info.getAppIconUrl());
        GameCenterFragment.loadImage(fragment, info.getAppIconUrl(), info.getAppIconUrl(), icon);
        return row;
    }
}
