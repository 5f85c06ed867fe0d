package com.mintegral.msdk.out;

/**
 * Stand-in for Mintegral's Campaign (one native ad). The Mintegral SDK cannot be had here; this
 * keeps the members the ad SDK reads. The stand-in never loads an ad, so none is made.
 */
public class Campaign {
    private String id;
    private String appName;
    private String appDesc;
    private String iconUrl;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
