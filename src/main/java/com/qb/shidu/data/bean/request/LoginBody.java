/*
 * Write-only request body; the password is carried as given, with no hashing in this class.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：手机号密码登录的请求体，postDeviceinfoId 为上报设备信息时返回的id（没有时为 0）。
 */
public class LoginBody {

    /**
     * The phone number used as the account name.
     */
    private String mobile;
    private String password;
    private int postDeviceinfoId;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPostDeviceinfoId(int postDeviceinfoId) {
        this.postDeviceinfoId = postDeviceinfoId;
    }
}
