/*
 * Write-only body whose eleven string fields each match one InfoUtil method, e.g. setNetwork takes
 * InfoUtil.network(), which gives "none", "wifi" or "mobile".
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：设备信息（上报设备、请求广告/轮播图时携带），取值来自 InfoUtil。
 */
public class DeviceParam {

    private String carrier;
    private String density;
    /**
     * Matches InfoUtil.deviceId (the Android ID) and is distinct from imei.
     */
    private String deviceid;
    private String imei;
    private String imsi;
    /**
     * Permission-guarded values such as imei, imsi and mac may arrive as empty strings.
     */
    private String mac;
    private String brand;
    private String model;
    private String network;
    /**
     * InfoUtil.os() always answers "android"; ovs carries the release string from
     * Build.VERSION.RELEASE.
     */
    private String os;
    private String ovs;

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOvs(String ovs) {
        this.ovs = ovs;
    }
}
