/*
 * Receives the ad list after the JD check. It marks every ad as partner type "0", so showAds wires
 * plain click handlers, and then shows the list in the banner.
 */
package com.qb.ads.view;

import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.core.JdinCheckCallbackI;

import java.util.ArrayList;

final class JdCheckListener implements JdinCheckCallbackI {
    final ShortBannerHandler owner;
    JdCheckListener(ShortBannerHandler owner) {
        this.owner = owner;
    }

    @Override
    public void ok(ArrayList<AppInfo> ads) {
        for (int i=0; i<ads.size(); i++) {
            ads.get(i).setPartner_type("0");
        }
        ShortBannerView.showAds(owner.owner, ads, null);
    }
}
