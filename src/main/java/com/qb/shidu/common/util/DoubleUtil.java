/*
 * Subtracts and multiplies through BigDecimal built from Double.toString, so sub(1.1, 1.0) yields
 * 0.1 rather than 0.10000000000000009; the result returns as a double.
 */
package com.qb.shidu.common.util;

import java.math.BigDecimal;

/**
 * 金额计算：按十进制计算，避免 0.1 + 0.2 之类的二进制误差。
 */
public class DoubleUtil {

    private DoubleUtil() {
    }

    public static double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
