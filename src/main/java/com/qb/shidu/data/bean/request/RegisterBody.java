/*
 * Write-only request body; fields that are not set stay null, and nothing here checks the phone
 * number or code format.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：注册的请求体：手机号、短信验证码和密码（由注册页填写）。
 */
public class RegisterBody {

    private String mobile;
    private String smsCode;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
