/*
 * Fixed once built: all three fields come from the constructor and have no setters.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：找回密码的请求体：短信验证码、手机号和新密码。
 */
public class GetPWDBody {

    private String smsCode;
    private String mobile;
    private String password;

    public GetPWDBody(String smsCode, String mobile, String password) {
        this.smsCode = smsCode;
        this.mobile = mobile;
        this.password = password;
    }
}
