package com.qb.shidu.common.rx;

import com.qb.shidu.common.exception.ApiException;
import com.qb.shidu.data.bean.BaseBean;

import io.a.a.b.a_2;
import io.a.aa;
import io.a.ac;
import io.a.ad;
import io.a.b.f_2;
import io.a.f.h;
import io.a.y;
import io.a.z;

/**
 * 统一返回Api结果判断处理
 *
 */

public class RxHttpResponseCompat {
    /**
     * Unwraps BaseBean to its data, turning a failed response into an ApiException carrying its
     * status and message.
     */
    public static <T> ad<BaseBean<T>, T> compatResult() {
        return new ad<BaseBean<T>, T>() {

            @Override
            public ac<T> apply(@f_2 y<BaseBean<T>> upstream) {
                return upstream.flatMap(new h<BaseBean<T>, ac<T>>() {
                    @Override
                    public ac<T> apply(@f_2 final BaseBean<T> response) throws Exception {
                        if (response.success()) {
                            // Built lazily so the emit happens on the subscriber's thread and any
                            // failure from getData reaches onError.
                            return y.create(new aa<T>() {
                                @Override
                                public void subscribe(@f_2 z<T> emitter) throws Exception {
                                    try {
                                        emitter.onNext(response.getData());
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }
                            });
                        } else {
                            return y.error(new ApiException(response.getStatus(),response.getMessage()));
                        }
                    }
                }).subscribeOn(io.a.m.a_2.io()).observeOn(a_2.mainThread());
            }
        };
    }

    /**
     * Like compatResult but passes the whole BaseBean through, for callers that need the status or
     * message as well as the data.
     */
    public static <T> ad<BaseBean<T>, BaseBean<T>> compatBaseResult() {
        return new ad<BaseBean<T>, BaseBean<T>>() {

            @Override
            public ac<BaseBean<T>> apply(@f_2 y<BaseBean<T>> upstream) {
                return upstream.flatMap(new h<BaseBean<T>, ac<BaseBean<T>>>() {
                    @Override
                    public ac<BaseBean<T>> apply(@f_2 final BaseBean<T> response) throws Exception {
                        if (response.success()) {
                            return y.create(new aa<BaseBean<T>>() {
                                @Override
                                public void subscribe(@f_2 z<BaseBean<T>> emitter) throws Exception {
                                    try {
                                        emitter.onNext(response);
                                        emitter.onComplete();
                                    } catch (Exception e) {
                                        emitter.onError(e);
                                    }
                                }
                            });
                        } else {
                            // A failed response ends the stream with an error; no item is emitted.
                            return y.error(new ApiException(response.getStatus(),response.getMessage()));
                        }
                    }
                }).subscribeOn(io.a.m.a_2.io()).observeOn(a_2.mainThread());
            }
        };
    }

    /**
     *
     * 只是代表此接口服务器返回取出message进行提示信息
     *
     * @return Object
     */
    public static ad<BaseBean, Object> compatObject() {
        // Raw BaseBean version for endpoints whose reply is mainly a message to show.
        return new ad<BaseBean, Object>() {

            @Override
            public ac<Object> apply(@f_2 y<BaseBean> upstream) {
                return upstream.flatMap(new h<BaseBean, ac<Object>>() {
                    @Override
                    public ac<Object> apply(@f_2 final BaseBean baseBean) throws Exception {
                        if (baseBean.success()) {
                            return y.create(new aa<Object>() {
                                @Override
                                public void subscribe(@f_2 z<Object> emitter) throws Exception {
                                    try {
                                        Object data = baseBean.getData();
                                        // When data is null the message is emitted instead, so
                                        // subscribers always get one non-null item unless the
                                        // message is null too.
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
                            return y.error(new ApiException(baseBean.getStatus(),baseBean.getMessage()));
                        }
                    }
                }).subscribeOn(io.a.m.a_2.io()).observeOn(a_2.mainThread());
            }
        };
    }

}
