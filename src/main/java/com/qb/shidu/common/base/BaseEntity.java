package com.qb.shidu.common.base;

import java.io.Serializable;

/**
 * Root of the beans that travel in intents and in mixed lists.
 */
public class BaseEntity implements Serializable {
}
