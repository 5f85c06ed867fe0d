package com.qb.llbx.sdk;

import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;

/**
 * Answer of a partner SDK's ad request: its first ad and all its ads, as AppInfo.
 */
public interface AdLoadListener {
    /**
     * appInfo is appInfos.get(0); the listener is called only with a non-empty list.
     */
    void onAdLoaded(AppInfo appInfo, ArrayList<AppInfo> appInfos);
}
