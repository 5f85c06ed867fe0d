package com.qb.common.util;

import java.util.Random;

/**
 * Random picks.
 */
public final class RandomUtil {

    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /** A number from 0 to n - 1. */
    public static int getRoll(int n) {
        return RANDOM.nextInt(n);
    }
}
