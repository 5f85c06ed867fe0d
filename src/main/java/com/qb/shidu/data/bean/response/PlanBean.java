/*
 * Read-only card for one campaign entry. Only getters are offered.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：策划（活动）卡片：标题、时间、内容和封面图。
 */
public class PlanBean {

    /**
     * activityId is the key for this entry.
     */
    private int activityId;
    private String title;
    /**
     * The date is kept as text. Nothing here parses it.
     */
    private String dateTime;
    private String content;
    private String photoLogo;

    public int getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getContent() {
        return content;
    }

    public String getPhotoLogo() {
        return photoLogo;
    }
}
