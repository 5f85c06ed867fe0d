/*
 * A single book comment that can change in place. The like and dislike pairs and the reply count
 * have setters, so a screen can update a loaded comment without fetching it again. It is
 * Serializable because DetailResponse, which is serialized, holds a List of these, and every list
 * element must be serializable for that to work.
 */
package com.qb.shidu.data.bean.response;

import java.io.Serializable;

/**
 * 描述：书籍评论。star 为评分星级；commentPraised / commentIsTread 为当前用户是否已赞 / 已踩（0 否，1 是）；
 * commentPraises / commentTread 为赞数 / 踩数；replyCommentNumber 为回复数。
 */
public class CommentInfo implements Serializable {

    /**
     * commentId is the key for this comment. userId is its author.
     */
    private int commentId;
    private int userId;
    private String userName;
    private String userPhoto;
    private String commentContent;
    /**
     * The time is text, so the caller formats it.
     */
    private String createTime;
    /**
     * An int star rating. It reads 0 if the response omitted it.
     */
    private int star;
    /**
     * Each count is paired with a flag (praises with praised, tread with isTread). Update both
     * members of a pair together, for example 7 to 8 and 0 to 1 on a new like.
     */
    private int commentPraises;
    private int commentPraised;
    private int commentTread;
    private int commentIsTread;
    private int replyCommentNumber;

    public int getCommentId() {
        return commentId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStar() {
        return star;
    }

    public int getCommentPraises() {
        return commentPraises;
    }

    /**
     * Sets the like count as given, with no check that it stays at or above 0.
     */
    public void setCommentPraises(int commentPraises) {
        this.commentPraises = commentPraises;
    }

    public int getCommentPraised() {
        return commentPraised;
    }

    /**
     * Sets the current user's like flag, which is 0 or 1 by the class rule.
     */
    public void setCommentPraised(int commentPraised) {
        this.commentPraised = commentPraised;
    }

    public int getCommentTread() {
        return commentTread;
    }

    /**
     * Sets the dislike count as given. Change it together with commentIsTread.
     */
    public void setCommentTread(int commentTread) {
        this.commentTread = commentTread;
    }

    public int getCommentIsTread() {
        return commentIsTread;
    }

    /**
     * Sets the current user's dislike flag, which is 0 or 1 by the class rule.
     */
    public void setCommentIsTread(int commentIsTread) {
        this.commentIsTread = commentIsTread;
    }

    public int getReplyCommentNumber() {
        return replyCommentNumber;
    }

    /**
     * Sets the reply count shown for this comment, for example raising it by one after the user
     * posts a reply.
     */
    public void setReplyCommentNumber(int replyCommentNumber) {
        this.replyCommentNumber = replyCommentNumber;
    }
}
