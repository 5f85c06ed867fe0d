package com.qb.shidu.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the screen components, one graph per activity or fragment.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NormalScope {
}
