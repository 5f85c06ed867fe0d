package com.qb.shidu.common.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计工具类。
 */

public class UmengMDUtil {

    /**
     * Event IDs must match those defined in the analytics console; some carry suffixes such as "1"
     * or differ from their constant name, so don't rename the values.
     */
    public static final String RECOMMEND_BANNER = "recommend_banner1";
    public static final String SEARCH_EDIT = "search_edit";
    public static final String SEARCH_HOT = "search_hot";
    public static final String BOOKDETAIL_UP = "bookdetail_up";//髓渡 赞
    public static final String BOOKDETAIL_COLLECT = "bookdetail_collect";//髓渡 收藏
    public static final String BOOKDETAIL_INVITE = "bookdetail_invite";//髓渡 分享邀请
    public static final String BOOKDETAIL_COMMENT = "bookdetail_comment";//髓渡 留言点赞
    public static final String BOOKDETAIL_COMMENT_UP = "bookdetail_comment_up";//髓渡 评论 点赞
    public static final String BOOKDETAIL_COMMENT_DOWN = "bookdetail_comment_down";//髓渡 评论 点踩
    public static final String BOOKDETAIL_COMMENT_REPLY = "bookdetail_comment_reply";//髓渡 评论 回复
    public static final String BOOKDETAIL_VIDEO_PLAY = "bookdetail_video_play";//髓渡 视频播放量
    public static final String BOOKDETAIL_VIDEO_PLAYTIME = "bookdetail_video_playtime1";//髓渡 播放时间
    /**
     * The constant name and its value differ; the value is what is sent.
     */
    public static final String BOOKDETAIL_AUDIO_PLAY = "bookdetail_audio_pth";//髓渡 音频
    public static final String RECHARGE_MONEY = "recharge_money";//充值统计
    public static final String MINE_FWCS = "mine_fwcs";
    public static final String MINE_NAN = "mine_nan";//我的 性别为男
    public static final String MINE_NV = "mine_nv";//我的 性别为女
    public static final String INFORMATION_COLLECT = "information_collect";//资讯 收藏
    public static final String INFORMATION_INVITE = "information_invite";//资讯 分享
    public static final String PLAN_DETAIL = "plan_detail";//计划 详情
    public static final String PLAN_INVITE = "plan_invite";//计划 发起邀请
    public static final String STORE_INVITE = "store_invite";//商店 邀请分享


    //采用事件自定义属性值汇总的统计方式
    public static void onEventMap(Context context, String eventID, String key, String eventValue) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(key, eventValue);
        // 发送自定义事件
        MobclickAgent.onEvent(context, eventID, eventParams);
    }


}
