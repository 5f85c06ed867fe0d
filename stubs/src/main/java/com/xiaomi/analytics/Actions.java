/*
 * Stand-in for Xiaomi analytics (an analytics service, not to be had here): makes events.
 */
package com.xiaomi.analytics;

public final class Actions {
    private Actions() {
    }

    public static CustomAction newCustomAction() {
        return new CustomAction();
    }
}
