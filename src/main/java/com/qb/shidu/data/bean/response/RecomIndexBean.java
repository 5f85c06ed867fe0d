/*
 * Holds three book lists (editor picks, new books and category picks), each typed by its own
 * static nested class. The outer getters return the stored list objects, which are null until set.
 * All three nested classes share bookLogo, bookName, bookAuthor, hasVideo and contentId.
 * EditorBookDtosBean and GoodBookDtosBean add comments and bookScore, and GoodBookDtosBean also
 * adds store name, tag and summary.
 */
package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

import java.util.List;

/**
 * 描述：首页状态对象
 */
public class RecomIndexBean extends BaseEntity {


    /**
     * Null until setEditorBookDtos runs. The getter returns this same list object, so edits made
     * through it change this bean.
     */
    private List<EditorBookDtosBean> editorBookDtos;//编辑推荐书籍信息
    private List<BookNewDtosBean> bookNewDtos;//新作推荐书籍信息
    /**
     * Holds GoodBookDtosBean items, and like the other two lists it has no empty default.
     */
    private List<GoodBookDtosBean> goodBookDtos;//分类精品书籍

    public List<EditorBookDtosBean> getEditorBookDtos() {
        return editorBookDtos;
    }

    public void setEditorBookDtos(List<EditorBookDtosBean> editorBookDtos) {
        this.editorBookDtos = editorBookDtos;
    }

    public List<GoodBookDtosBean> getGoodBookDtos() {
        return goodBookDtos;
    }

    public void setGoodBookDtos(List<GoodBookDtosBean> goodBookDtos) {
        this.goodBookDtos = goodBookDtos;
    }

    public List<BookNewDtosBean> getBookNewDtos() {
        return bookNewDtos;
    }

    public void setBookNewDtos(List<BookNewDtosBean> bookNewDtos) {
        this.bookNewDtos = bookNewDtos;
    }


    /**
     * A static nested class, so instances need no enclosing RecomIndexBean. Unlike the outer
     * class, it does not extend BaseEntity.
     */
    public static class EditorBookDtosBean {
        /**
         * bookLogo : 字符串
         * bookName : 一念永恒
         * bookAuthor : 耳根
         * comments : 5226
         * bookScore : 9.7
         * hasVideo : 1 是否有视频
         */

        private String bookLogo;
        private String bookName;
        private String bookAuthor;
        /**
         * An int count with no formatting applied here, 0 until set.
         */
        private int comments;
        /**
         * Kept as a String, not a number, so comparing scores numerically needs a parse such as
         * Double.parseDouble("9.7"), which gives 9.7. That call throws on null or non-numeric
         * text.
         */
        private String bookScore;
        /**
         * A raw int code, 0 until set, with no boolean accessor to convert it.
         */
        private int hasVideo;
        /**
         * The book id as an int, which is not in the sample list above and is 0 until set.
         */
        private int contentId;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getBookLogo() {
            return bookLogo;
        }

        public void setBookLogo(String bookLogo) {
            this.bookLogo = bookLogo;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getBookAuthor() {
            return bookAuthor;
        }

        public void setBookAuthor(String bookAuthor) {
            this.bookAuthor = bookAuthor;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getBookScore() {
            return bookScore;
        }

        public void setBookScore(String bookScore) {
            this.bookScore = bookScore;
        }

        public int getHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(int hasVideo) {
            this.hasVideo = hasVideo;
        }
    }

    /**
     * Adds store name, tag and summary to the editor-pick fields. It is also static and does not
     * extend BaseEntity.
     */
    public static class GoodBookDtosBean {
        /**
         * bookLogo : 字符串
         * bookName : 一念永恒
         * bookAuthor : 耳根
         * comments : 5226
         * bookScore : 9.7
         * hasVideo : 1是否有视频
         * bookStoreName : 分类名称
         * tagName : 标签
         * bookSummary : 简介
         */


        private String bookLogo;
        private String bookName;
        private String bookAuthor;
        private int comments;
        /**
         * A string score, as in EditorBookDtosBean, so any numeric use needs a parse, which fails
         * on null or non-numeric text.
         */
        private String bookScore;
        private int hasVideo;
        private String bookStoreName;
        private String tagName;
        /**
         * Summary text, null until set, stored without trimming or any length limit.
         */
        private String bookSummary;
        /**
         * An int book id, 0 until set.
         */
        private int contentId;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getBookLogo() {
            return bookLogo;
        }

        public void setBookLogo(String bookLogo) {
            this.bookLogo = bookLogo;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getBookAuthor() {
            return bookAuthor;
        }

        public void setBookAuthor(String bookAuthor) {
            this.bookAuthor = bookAuthor;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getBookScore() {
            return bookScore;
        }

        public void setBookScore(String bookScore) {
            this.bookScore = bookScore;
        }

        public int getHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(int hasVideo) {
            this.hasVideo = hasVideo;
        }

        public String getBookStoreName() {
            return bookStoreName;
        }

        public void setBookStoreName(String bookStoreName) {
            this.bookStoreName = bookStoreName;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getBookSummary() {
            return bookSummary;
        }

        public void setBookSummary(String bookSummary) {
            this.bookSummary = bookSummary;
        }
    }

    /**
     * The smallest of the three item types: logo, name, author, video flag and book id, with no
     * comment count or score.
     */
    public static class BookNewDtosBean {
        /**
         * bookLogo : 字符串
         * bookName : 一念永恒
         * bookAuthor : 耳根
         * hasVideo : 1表示有视频
         */

        private String bookLogo;
        private String bookName;
        private String bookAuthor;
        /**
         * A raw int code kept without conversion, 0 until set.
         */
        private int hasVideo;
        /**
         * An int book id, 0 until set, with the same name as the id field in the other two item
         * types.
         */
        private int contentId;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getBookLogo() {
            return bookLogo;
        }

        public void setBookLogo(String bookLogo) {
            this.bookLogo = bookLogo;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getBookAuthor() {
            return bookAuthor;
        }

        public void setBookAuthor(String bookAuthor) {
            this.bookAuthor = bookAuthor;
        }

        public int getHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(int hasVideo) {
            this.hasVideo = hasVideo;
        }
    }
}
