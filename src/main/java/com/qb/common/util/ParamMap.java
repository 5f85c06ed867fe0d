package com.qb.common.util;

import java.util.LinkedHashMap;

/**
 * Request parameters, kept in the order they were put.
 */
public class ParamMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;
}
