/*
 * Write-only request body for profile edits; an unset sex stays 0, which matches neither 1 nor 2.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：修改用户信息的请求体。sex 与 UserInfo 相同（1 男，2 女）。
 */
public class InfoBody {

    private String nickname;
    /**
     * Session of the user whose profile changes.
     */
    private String sessionid;
    private String city;
    private int sex;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
