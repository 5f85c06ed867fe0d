/*
 * Abstract Observer base that adds nothing, giving the observer hierarchy a common root.
 */
package com.qb.shidu.common.rx.observer;

import io.reactivex.Observer;

public abstract class DefaultObserver<T> implements Observer<T> {
}
