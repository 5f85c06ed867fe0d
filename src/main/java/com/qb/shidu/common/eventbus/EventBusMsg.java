/*
 * Holds string constants used as event message keys, each naming an occurrence such as channel
 * selection, login success, a payment result, a sex choice, or a comment, auto-read stop or
 * chapter purchase update.
 */
package com.qb.shidu.common.eventbus;

public class EventBusMsg {

    /**
     * 选择频道成功
     */
    public final static String MSG_SELECT_CHANNEL = "select_channel";
    /**
     * 其他
     */
    public final static String MSG_SELECT_CHANNEL_OTHER = "select_channel_other";
    /**
     * 登录成功
     */
    public final static String MSG_LOGIN_SUCCESS = "login_success";
    /**
     * 微信支付结果
     */
    public final static String MSG_WXPAY_RESULT = "wxpay_result";

    /**
     * 选择了男性或女性
     */
    public final static String MSG_SELECT_SEX = "select_sex";
    public final static String MSG_SELECT_MALE = "select_male";
    public final static String MSG_SELECT_FEMALE = "select_female";

    /**
     * This key string differs from its constant name, so match events by the constant rather than
     * retyping the value.
     */
    public final static String MSG_SPLASH = "splashfragment";

    public final static String MSG_COMMENT_UPDATE = "comment_update";
    public final static String MSG_STOPAUTOREAD_SUCCESS = "stopautoread_success";

    public final static String MSG_BUYCHAPTER_SUCCESS = "buychapter_success";

}
