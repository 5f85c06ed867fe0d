package com.qb.common.util;

/**
 * The SDK's text check. The SDK writes the word "null" to clear a record file, so that word counts
 * as empty too.
 */
public final class StringUtil2 {

    private StringUtil2() {
    }

    /** True for text with something in it other than blanks or the word "null". */
    public static boolean notNull(String s) {
        return s != null && s.trim().length() > 0 && !"null".equals(s.trim());
    }
}
