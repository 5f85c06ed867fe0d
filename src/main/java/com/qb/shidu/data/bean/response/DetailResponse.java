/*
 * Top-level result for one book's detail screen, holding book data, the current user's flags,
 * platforms, recommendations, comments and audio in one object. Every nested type and every list
 * element type implements Serializable. That is required because the whole object is written into
 * a Bundle, and a single non-serializable member anywhere in the graph would make that fail. Apart
 * from the audio progress setter, the object is read-only once parsed.
 */
package com.qb.shidu.data.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：书籍详情（detail 接口）：书籍信息、当前用户状态、在线平台、相关推荐、评论和音频列表。
 * 整个对象放进 Bundle 传给音频页，所以内部类也都可序列化。
 */
public class DetailResponse implements Serializable {

    private String detailIds;
    /**
     * Holds the book's own fields. This is null if the response has no contentInfo.
     */
    private ContentInfoBean contentInfo;
    /**
     * The current user's flags for this book. This stays null if the key is missing, so guard
     * before reading.
     */
    private UserInfoBean userInfo;
    /**
     * Each list stays null, not empty, when its key is missing from the response, so check before
     * iterating.
     */
    private List<OnlinePlatformBean> onlinePlatform;
    private List<RecommendInfo> recommendList;
    private List<CommentInfo> commentInfo;
    private List<AudioListBean> audioList;

    public String getDetailIds() {
        return detailIds;
    }

    public ContentInfoBean getContentInfo() {
        return contentInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<OnlinePlatformBean> getOnlinePlatform() {
        return onlinePlatform;
    }

    public List<RecommendInfo> getRecommendList() {
        return recommendList;
    }

    public List<CommentInfo> getCommentInfo() {
        return commentInfo;
    }

    public List<AudioListBean> getAudioList() {
        return audioList;
    }

    /**
     * 书籍信息。url 为分享链接；bookNum 为字数；bookFinish 1 已完结；txtIsCharge 0 免费；hasTxt 0 无文字版；
     * textReplyNumbers 为评论数；bookScore 为评分；starOne…starFive 为各星级所占百分比。
     */
    public static class ContentInfoBean implements Serializable {

        /**
         * contentId is the book's key. RecommendInfo and the other book entries refer to books by
         * this same name.
         */
        private int contentId;
        private String url;
        private String videoUrl;
        private String videoPhoto;
        private String bookLogo;
        private String bookName;
        private String bookAuthor;
        private String bookStoreName;
        /**
         * The word count is an int, so a value like 1234567 has to be scaled for display, for
         * example to about 123 ten-thousands.
         */
        private int bookNum;
        /**
         * 1 means finished. Any other value, including 0 when the key is absent, means not
         * finished.
         */
        private int bookFinish;
        private String bookSummary;
        private int txtIsCharge;
        private int textReplyNumbers;
        private int praises;
        private int hasTxt;
        /**
         * The score is text, unlike the other numbers, so it is shown as given.
         */
        private String bookScore;
        private int comments;
        /**
         * Each star value is a percentage, so a bar can fill starN/100 of its width. For example,
         * starFive 40 fills 40%.
         */
        private int starOne;
        private int starTwo;
        private int starThree;
        private int starFour;
        private int starFive;

        public int getContentId() {
            return contentId;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoPhoto() {
            return videoPhoto;
        }

        public String getBookLogo() {
            return bookLogo;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookAuthor() {
            return bookAuthor;
        }

        public String getBookStoreName() {
            return bookStoreName;
        }

        public int getBookNum() {
            return bookNum;
        }

        public int getBookFinish() {
            return bookFinish;
        }

        public String getBookSummary() {
            return bookSummary;
        }

        public int getTxtIsCharge() {
            return txtIsCharge;
        }

        public int getTextReplyNumbers() {
            return textReplyNumbers;
        }

        public int getPraises() {
            return praises;
        }

        public int getHasTxt() {
            return hasTxt;
        }

        public String getBookScore() {
            return bookScore;
        }

        public int getComments() {
            return comments;
        }

        public int getStarOne() {
            return starOne;
        }

        public int getStarTwo() {
            return starTwo;
        }

        public int getStarThree() {
            return starThree;
        }

        public int getStarFour() {
            return starFour;
        }

        public int getStarFive() {
            return starFive;
        }
    }

    /**
     * 当前用户对这本书的状态：praised 已点赞，collected 已收藏，comment 已评论（0 否，非 0 是）。
     */
    public static class UserInfoBean implements Serializable {

        /**
         * Each flag is an int. Test it against zero, and 0 is also what you get if the key is
         * absent.
         */
        private int praised;
        private int collected;
        private int comment;

        public int getPraised() {
            return praised;
        }

        public int getCollected() {
            return collected;
        }

        public int getComment() {
            return comment;
        }
    }

    /**
     * 在线阅读/收听平台：图标地址、名称，platformIsfree 为 "1" 时免费。
     */
    public static class OnlinePlatformBean implements Serializable {

        private String platformUrl;
        private String platformName;
        /**
         * This is a String, so compare it with "1".equals(...). Any other value, including null,
         * is not free.
         */
        private String platformIsfree;

        public String getPlatformUrl() {
            return platformUrl;
        }

        public String getPlatformName() {
            return platformName;
        }

        public String getPlatformIsfree() {
            return platformIsfree;
        }
    }

    /**
     * 音频：语言、地址、时长文字和朗读者。currentTime 为音频页记录的播放进度（毫秒）。
     */
    public static class AudioListBean implements Serializable {

        /**
         * Display fields for one audio track, kept as text.
         */
        private String audioLanguage;
        private String audioUrl;
        /**
         * The duration is preformatted text, not a number, so it cannot be used for arithmetic.
         */
        private String audioTime;
        private String name;
        /**
         * The playback position in milliseconds, 0 until set. An int covers about 24 days, which
         * is far beyond any track.
         */
        private int currentTime;

        public String getAudioLanguage() {
            return audioLanguage;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getAudioTime() {
            return audioTime;
        }

        public String getName() {
            return name;
        }

        public int getCurrentTime() {
            return currentTime;
        }

        /**
         * This is the only setter in DetailResponse. A position stored here stays on the object,
         * so it is included whenever the object is serialized afterwards.
         */
        public void setCurrentTime(int currentTime) {
            this.currentTime = currentTime;
        }
    }
}
