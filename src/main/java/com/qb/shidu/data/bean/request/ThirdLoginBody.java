/*
 * Write-only body describing a third-party account to the server, plus the device report id that
 * password login also sends.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：第三方登录的请求体。loginType 2 QQ，3 微信，4 新浪；actionKey 为第三方 uid；sex 1 男，2 女。
 */
public class ThirdLoginBody {

    /**
     * Values 2 to 4 pick the provider as listed above; LoginBody carries no such type.
     */
    private int loginType;
    private String actionKey;
    private String nickname;
    private int sex;
    private String city;
    private String photo;
    /**
     * Same meaning as in LoginBody: 0 when no device report id exists.
     */
    private int postDeviceinfoId;

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setActionKey(String actionKey) {
        this.actionKey = actionKey;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPostDeviceinfoId(int postDeviceinfoId) {
        this.postDeviceinfoId = postDeviceinfoId;
    }
}
