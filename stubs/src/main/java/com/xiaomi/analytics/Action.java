/*
 * Stand-in for Xiaomi analytics (an analytics service, not to be had here): an event with its
 * parameters.
 */
package com.xiaomi.analytics;

import org.json.JSONObject;

public abstract class Action {
    final JSONObject params = new JSONObject();

    void put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
