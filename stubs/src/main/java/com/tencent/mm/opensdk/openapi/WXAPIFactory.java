/*
 * Stand-in for the WeChat open SDK's WXAPIFactory: its IWXAPI finds no WeChat app installed.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                // This is fixed here, while the WeChat SDK checks the device for the WeChat app.
                return false;
            }
        };
    }
}
