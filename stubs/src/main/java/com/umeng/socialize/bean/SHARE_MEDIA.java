/*
 * Stand-in for Umeng's social SDK (sign-in and share service, not to be had here): the platforms
 * the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE
}
