/*
 * Write-only request body; sessionid ties the change to the logged-in user, alongside both
 * passwords.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：修改密码的请求体：原密码和新密码。
 */
public class ResetPWDBody {

    private String newPass;
    private String oldPass;
    private String sessionid;

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setOldPass(String oldPass) {
        this.oldPass = oldPass;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
