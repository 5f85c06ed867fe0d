/*
 * Read-only topic tile holding only the key and a cover image.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：专题条目：专题id和封面图。
 */
public class SpecialBean {

    private int specialDetailsId;
    private String specialLogo;

    public int getSpecialDetailsId() {
        return specialDetailsId;
    }

    public String getSpecialLogo() {
        return specialLogo;
    }
}
