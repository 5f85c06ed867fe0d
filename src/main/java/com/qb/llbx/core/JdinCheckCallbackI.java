package com.qb.llbx.core;

import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;

/**
 * Answer of JdChecker.checkJDs: the ads that passed the check (maybe none).
 */
public interface JdinCheckCallbackI {
    /**
     * Gets the same list object that was passed to checkJDs, possibly empty.
     */
    void ok(ArrayList<AppInfo> appInfos);
}
