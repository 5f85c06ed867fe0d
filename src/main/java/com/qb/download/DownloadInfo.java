package com.qb.download;

/**
 * One row of the ad-download table (AdDownloadDbHelper), as the install and download reports need
 * it.
 */
public class DownloadInfo {
    private String id;
    private String name;
    private String packageName;
    private int adid;
    private String iconUrl;
    private int pageid;
    private String launchstate;
    private String downloadFileSize;
    private String totalFileSize;
    private String appDummySize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getAdid() {
        return adid;
    }

    public void setAdid(int adid) {
        this.adid = adid;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getPageid() {
        return pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }

    public String getLaunchstate() {
        return launchstate;
    }

    public void setLaunchstate(String launchstate) {
        this.launchstate = launchstate;
    }

    public void setDownloadFileSize(String downloadFileSize) {
        this.downloadFileSize = downloadFileSize;
    }

    public void setTotalFileSize(String totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public void setAppDummySize(String appDummySize) {
        this.appDummySize = appDummySize;
    }
}
