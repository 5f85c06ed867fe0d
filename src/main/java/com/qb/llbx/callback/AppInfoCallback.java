package com.qb.llbx.callback;

import com.qb.llbx.bean.AppInfo;

/**
 * Answer with a single ad.
 */
public interface AppInfoCallback {
    /**
     * Called with one ad only; checkJDsOnlyOne makes no call when the list is empty.
     */
    void ok(AppInfo appInfo);
}
