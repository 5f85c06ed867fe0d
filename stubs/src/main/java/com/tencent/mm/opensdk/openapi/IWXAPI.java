/*
 * Stand-in for the WeChat open SDK's IWXAPI (not on Maven Central): here no WeChat app is
 * installed, so no WeChat payment can be made.
 */
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();
}
