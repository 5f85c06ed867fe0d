/*
 * Pairs a DeviceParam with an int position in one object, and both can be read and replaced
 * through getters and setters.
 */
package com.qb.shidu.data.bean.request;

public class AdBody {

    private DeviceParam deviceParam;
    private int position;

    public DeviceParam getDeviceParam() {
        return deviceParam;
    }

    /**
     * This is the only constructor, so both values must be supplied when creating an AdBody.
     */
    public AdBody(DeviceParam deviceParam, int position) {
        this.deviceParam = deviceParam;
        this.position = position;
    }

    public void setDeviceParam(DeviceParam deviceParam) {
        this.deviceParam = deviceParam;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
