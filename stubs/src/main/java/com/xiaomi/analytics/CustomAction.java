/*
 * Stand-in for Xiaomi analytics (an analytics service, not to be had here): an event whose
 * parameters the caller names.
 */
package com.xiaomi.analytics;

public class CustomAction extends Action {

    public CustomAction addParam(String key, String value) {
        put(key, value);
        return this;
    }

    public CustomAction addParam(String key, int value) {
        put(key, value);
        return this;
    }

    public CustomAction addParam(String key, long value) {
        put(key, value);
        return this;
    }
}
