/*
 * Wrapper for a comment's reply thread; only the nested reply type carries data. On a loaded
 * reply, only the like count and the user's like flag can change, through their setters.
 * Everything else stays as parsed.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：评论详情。接口只返回回复列表，列表条目为 {@link CommentInfoBean}。
 */
public class CommentAllInfo {

    /**
     * 评论的一条回复。replyUserId / replyUserName 为被回复的人；commentPraised 为当前用户是否已赞（0 否，1 是）。
     */
    public static class CommentInfoBean {

        /**
         * This is the reply's own id, separate from replyUserId, which names the person being
         * answered.
         */
        private int commentId;
        private String userName;
        private int userId;
        private String userPhoto;
        /**
         * The time is text, so the caller formats or parses it.
         */
        private String createTime;
        private String commentContent;
        /**
         * Only this field and commentPraised have setters. A like can therefore be shown on an
         * already loaded reply by changing both together, for example count 4 to 5 and flag 0 to
         * 1.
         */
        private int commentPraises;
        private int commentPraised;
        private int replyUserId;
        private String replyUserName;

        public int getCommentId() {
            return commentId;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public int getCommentPraises() {
            return commentPraises;
        }

        /**
         * Sets the count as given. Keeping it in step with commentPraised is up to the caller.
         */
        public void setCommentPraises(int commentPraises) {
            this.commentPraises = commentPraises;
        }

        public int getCommentPraised() {
            return commentPraised;
        }

        /**
         * Sets the flag as given, normally 1 after a like and 0 after undoing it.
         */
        public void setCommentPraised(int commentPraised) {
            this.commentPraised = commentPraised;
        }

        public int getReplyUserId() {
            return replyUserId;
        }

        public String getReplyUserName() {
            return replyUserName;
        }
    }
}
