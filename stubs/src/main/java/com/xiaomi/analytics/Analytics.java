/*
 * Stand-in for Xiaomi analytics (an analytics service, not to be had here): nothing is uploaded;
 * each tracker records what it is given in the app's files (see Tracker).
 */
package com.xiaomi.analytics;

import android.content.Context;

public class Analytics {
    private final Context context;
    private boolean debugOn;

    private Analytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Analytics getInstance(Context context) {
        return new Analytics(context);
    }

    /** With debug on, each tracked event is also written to the log. */
    public void setDebugOn(boolean on) {
        debugOn = on;
    }

    public Tracker getTracker(String configKey) {
        return new Tracker(context, configKey, debugOn);
    }
}
