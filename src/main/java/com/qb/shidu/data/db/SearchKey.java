/*
 * Immutable wrapper for one stored search term, built by RealmHelper.query.
 */
package com.qb.shidu.data.db;

/**
 * 一条搜索历史（搜索词）。
 */
public class SearchKey {
    private final String key;

    public SearchKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
