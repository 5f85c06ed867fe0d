/*
 * Carries an int type together with a DeviceParam. It can be built empty and filled through the
 * setters, or built in one step through the two-argument constructor.
 */
package com.qb.shidu.data.bean.request;

import com.qb.shidu.common.base.BaseEntity;

public class BannerRequestBody extends BaseEntity {

    private int type;
    private DeviceParam deviceParam;

    /**
     * Leaves type at 0 and deviceParam null until the setters run.
     */
    public BannerRequestBody() {
    }

    public BannerRequestBody(int type, DeviceParam deviceParam) {
        this.type = type;
        this.deviceParam = deviceParam;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DeviceParam getDeviceParam() {
        return deviceParam;
    }

    public void setDeviceParam(DeviceParam deviceParam) {
        this.deviceParam = deviceParam;
    }
}
