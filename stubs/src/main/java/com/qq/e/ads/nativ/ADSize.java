package com.qq.e.ads.nativ;

/**
 * Stand-in for Tencent GDT's ADSize (the wanted size of an express ad, in dp).
 */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /**
     * width and height are dropped in this stub, while GDT's ADSize keeps them.
     */
    public ADSize(int width, int height) {
    }
}
