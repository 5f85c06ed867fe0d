package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Tencent GDT's NativeExpressADView (a rendered express ad). The GDT SDK cannot be had
 * here; the stand-in ad service never delivers an ad, so none is made.
 */
public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    /**
     * This is an empty body here, while in GDT render() draws the ad into this view.
     */
    public void render() {
    }

    public void destroy() {
    }
}
