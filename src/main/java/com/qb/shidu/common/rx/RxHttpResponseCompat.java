/*
 * Provides three transformers that unwrap a BaseBean reply stream: each checks success(), turns a
 * failed reply into an ApiException carrying its status and message, and otherwise emits the data,
 * the whole bean, or the data with the message as fallback. All three subscribe upstream on the io
 * scheduler and deliver to observers on the Android main thread, so request work stays off the UI
 * thread while observer callbacks may touch views. Errors raised here reach
 * RxErrorHandler.onErrorHandle through an ErrorHandleObserver, which copies the status and message
 * unchanged.
 */
package com.qb.shidu.common.rx;

import com.qb.shidu.common.exception.ApiException;
import com.qb.shidu.data.bean.BaseBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 统一返回Api结果判断处理
 *
 */

public class RxHttpResponseCompat {
    /**
     * Emits only response.getData() for a successful reply, then completes; a null data is
     * rejected by the RxJava 2 emitter and arrives as an error instead.
     */
    public static <T> ObservableTransformer<BaseBean<T>, T> compatResult() {
        return new ObservableTransformer<BaseBean<T>, T>() {

            @Override
            public ObservableSource<T> apply(@NonNull Observable<BaseBean<T>> upstream) {
                // subscribeOn at the end of this chain still moves the upstream subscription, and
                // so the request, onto io, while observeOn switches only the downstream callbacks
                // to the main thread.
                return upstream.flatMap(new Function<BaseBean<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(@NonNull final BaseBean<T> response) throws Exception {
                        // flatMap lets each reply become either a one-item stream or an error
                        // stream, so one failed reply ends the chain with onError.
                        if (response.success()) {
                            return Observable.create(new ObservableOnSubscribe<T>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<T> emitter) throws Exception {
                                    // Emission is deferred until subscription, and the try routes
                                    // any exception thrown while reading the data to onError
                                    // instead of out of subscribe.
                                    try {
                                        emitter.onNext(response.getData());
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }
                            });
                        } else {
                            return Observable.error(new ApiException(response.getStatus(),response.getMessage()));
                        }
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same success check as compatResult, but emits the whole bean for callers that need its
     * status or message as well as the data.
     */
    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> compatBaseResult() {
        return new ObservableTransformer<BaseBean<T>, BaseBean<T>>() {

            @Override
            public ObservableSource<BaseBean<T>> apply(@NonNull Observable<BaseBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseBean<T>, ObservableSource<BaseBean<T>>>() {
                    @Override
                    public ObservableSource<BaseBean<T>> apply(@NonNull final BaseBean<T> response) throws Exception {
                        if (response.success()) {
                            return Observable.create(new ObservableOnSubscribe<BaseBean<T>>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<BaseBean<T>> emitter) throws Exception {
                                    try {
                                        emitter.onNext(response);
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }
                            });
                        } else {
                            // A failed reply becomes an ApiException, so it follows the same error
                            // path as compatResult.
                            return Observable.error(new ApiException(response.getStatus(),response.getMessage()));
                        }
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     *
     * 只是代表此接口服务器返回取出message进行提示信息
     *
     * @return Object
     */
    public static ObservableTransformer<BaseBean, Object> compatObject() {
        // Uses the raw BaseBean type, so any reply can pass through, and the result is an Object
        // whose actual type depends on whether data is present.
        return new ObservableTransformer<BaseBean, Object>() {

            @Override
            public ObservableSource<Object> apply(@NonNull Observable<BaseBean> upstream) {
                return upstream.flatMap(new Function<BaseBean, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(@NonNull final BaseBean baseBean) throws Exception {
                        if (baseBean.success()) {
                            return Observable.create(new ObservableOnSubscribe<Object>() {
                                @Override
                                public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                                    try {
                                        Object data = baseBean.getData();
                                        // When data is null the message is emitted instead,
                                        // keeping a null out of onNext and giving the caller text
                                        // to show; a successful reply with no data yields its
                                        // message string.
                                        if (data != null)
                                            emitter.onNext(data);
                                        else
                                            emitter.onNext(baseBean.getMessage());
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }
                            });
                        } else {
                            return Observable.error(new ApiException(baseBean.getStatus(),baseBean.getMessage()));
                        }
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
