/*
 * Mutable holder behind IVideoInfo. The four setters store the cover, link, title and star flag,
 * and the interface methods return them unchanged.
 */
package com.qb.shidu.data.bean;

public class VideoInfo implements IVideoInfo {
    /**
     * The three strings stay null until their setters run, because there is no constructor that
     * takes values.
     */
    private String videoCover;
    private String videoUrl;
    private String videoTitle;
    private boolean videoStar;

    @Override
    public String videoCover() {
        return videoCover;
    }

    @Override
    public String videoUrl() {
        return videoUrl;
    }

    @Override
    public String videoTitle() {
        return videoTitle;
    }

    /**
     * Returns the flag written by setVideoStar, which is false until that setter is called.
     */
    @Override
    public boolean vodeoStar() {
        return videoStar;
    }

    public void setVideoStar(boolean videoStar) {
        this.videoStar = videoStar;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
