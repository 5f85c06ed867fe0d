/*
 * Read-only reply holding a single image address.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：广告信息（getAd 接口）：开屏页显示的广告图片地址。
 */
public class AdResponse {

    private String photo;

    public String getPhoto() {
        return photo;
    }
}
