/*
 * Turns any Throwable from a reactive chain into a BaseException with a code and display text,
 * then acts on that exception by redirecting to login or registration and showing a toast.
 * onErrorHandle is called first to classify the error, and showErrorMessage then reads only the
 * code and display message it produced. Both rely on the context given at construction for string
 * resources and for starting activities.
 */
package com.qb.shidu.common.rx;

import android.content.Context;
import android.content.Intent;

import com.qb.shidu.R;
import com.qb.shidu.common.exception.ApiException;
import com.qb.shidu.common.exception.BaseException;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ToastUtil;
import com.qb.shidu.ui.activity.LoginActivity;
import com.qb.shidu.ui.activity.RegisterActivity;

import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 统一异常处理
 *
 */

public class RxErrorHandler {
    private Context mContext;

    public RxErrorHandler(Context context){
        this.mContext = context;
    }




    /**
     * Classifies by type in a fixed order: server failure codes and HTTP status codes pass through
     * unchanged, while socket, timeout, JSON parse and any other error get local codes 103, 102,
     * 101 and 104 with resource text. It never returns null.
     */
    public BaseException onErrorHandle(Throwable error) {
        BaseException exception = new BaseException();

        if (error instanceof ApiException) {
            ApiException apiException = (ApiException) error;

            exception.setCode(apiException.getCode());
            exception.setDisplayMessage(apiException.getDisplayMessage());
        } else if (error instanceof HttpException) {       //HTTP错误
            HttpException httpException = (HttpException) error;
            exception.setCode(httpException.code());
            exception.setDisplayMessage(httpException.message());
        }
        else if (error instanceof SocketException){
            exception.setCode(103);
            exception.setDisplayMessage(mContext.getResources().getString(R.string.error_socket));
        } else if (error instanceof SocketTimeoutException) {   //连接超时
            exception.setCode(102);
            exception.setDisplayMessage(mContext.getResources().getString(R.string.error_socket_timeout));
        } else if (error instanceof JSONException) {   //解析错误
            exception.setCode(101);
            exception.setDisplayMessage(mContext.getResources().getString(R.string.error_json));
        } else {                                                                              //未知错误
            exception.setCode(104);
            exception.setDisplayMessage(mContext.getResources().getString(R.string.error_unknown));
        }

        return exception;
    }

    public void showErrorMessage(BaseException e) {
        // 清除缓存并跳转登录
        if (e.getCode() == 431 || e.getCode() == -1) {
            ACacheUtil.clear();
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may be an application context,
            // as ErrorHandleObserver passes, and starting an activity from a non-activity context
            // requires a new task.
            mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        }
        if (e.getCode() == 460)  //跳转注册
        {
            mContext.startActivity(new Intent(mContext, RegisterActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        // The toast is skipped when the text equals the unknown-error string, so errors that fell
        // into code 104 stay silent, while redirect codes still toast their message.
        if(!StringUtil.checkStringNotNull(e.getDisplayMessage()).equals(mContext.getString(R.string.error_unknown)))
            ToastUtil.showToast(mContext, StringUtil.checkStringNotNull(e.getDisplayMessage()));
    }
}
