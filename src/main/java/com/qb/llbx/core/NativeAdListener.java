package com.qb.llbx.core;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;

/**
 * Answer of MtgLoader: the Mintegral ads as AppInfo (partner type "1"), the first campaign and its
 * first ad, and the Mintegral handler the shown view must be registered with.
 */
public interface NativeAdListener {
    /**
     * appInfo is appInfos.get(0) and was built from campaign; the list is never empty.
     */
    void onAdLoaded(Campaign campaign, AppInfo appInfo, ArrayList<AppInfo> appInfos, MtgNativeHandler handler);
}
