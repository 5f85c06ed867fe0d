package com.qb.shidu.common.rx.observer;

import io.a.ae;

/**
 * Marker base for observers in this package; adds no behaviour of its own.
 */
public abstract class DefaultObserver<T> implements ae<T> {
}
