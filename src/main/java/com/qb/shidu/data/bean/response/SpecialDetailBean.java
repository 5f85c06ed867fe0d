/*
 * Read-only result for a topic detail page, apart from a single text setter on the nested book.
 * Header text and images sit on the outer object. The books are in specialDetailInfos, which stays
 * null rather than empty if the key is missing.
 */
package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

import java.util.List;

/**
 * 描述：专题详情：专题封面、名称、介绍，当前用户的收藏状态，以及专题下的视频书籍列表。
 */
public class SpecialDetailBean extends BaseEntity {

    /**
     * The user's state for this topic. This stays null if the response has no userInfo.
     */
    private DetailUserInfo userInfo;
    /**
     * The list is null when absent, so check before iterating.
     */
    private List<SpecialDetailInfosBean> specialDetailInfos;
    private String specialPhoto;
    private String specialName;
    private String specialIntroduce;

    public DetailUserInfo getUserInfo() {
        return userInfo;
    }

    public List<SpecialDetailInfosBean> getSpecialDetailInfos() {
        return specialDetailInfos;
    }

    public String getSpecialPhoto() {
        return specialPhoto;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getSpecialIntroduce() {
        return specialIntroduce;
    }

    /**
     * 专题下的一本书：视频封面和地址、书名、简介、评分（avgrate，十分制）和书籍id。
     */
    public static class SpecialDetailInfosBean extends BaseEntity {

        /**
         * One topic book's video, text and rating. The only value that can change after loading is
         * the introduction.
         */
        private String videoPhoto;
        private String videoUrl;
        private String name;
        private String introduce;
        /**
         * This is a double on a ten-point scale. Halving it gives five stars, so 8.6 becomes 4.3
         * stars.
         */
        private double avgrate;
        /**
         * The book's key, used to open its detail page.
         */
        private int contentId;

        public String getVideoPhoto() {
            return videoPhoto;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getName() {
            return name;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * The only setter in this class. It replaces the introduction text on an object that is
         * already loaded.
         */
        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public double getAvgrate() {
            return avgrate;
        }

        public int getContentId() {
            return contentId;
        }
    }
}
