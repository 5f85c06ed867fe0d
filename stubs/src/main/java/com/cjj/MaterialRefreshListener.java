/*
 * Stand-in for cjj's MaterialRefreshLayout library (not on Maven Central): told when the user
 * pulls the list down to refresh it.
 */
package com.cjj;

public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);
}
