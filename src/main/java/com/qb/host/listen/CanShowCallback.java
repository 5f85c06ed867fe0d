package com.qb.host.listen;

/**
 * Answer to "is there an ad to show here".
 */
public interface CanShowCallback {
    /**
     * Gets false when the request or its parsing fails, too.
     */
    void canShow(boolean canShow);
}
