/*
 * Read-only holder for one channel. It has only getters, so callers can read the parsed values but
 * cannot change them.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：小说频道：id、名称和图标。
 */
public class ChannelBean {

    private String name;
    private int id;
    private String photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getId() {
        return id;
    }
}
