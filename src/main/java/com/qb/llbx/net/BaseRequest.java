package com.qb.llbx.net;

import android.content.Context;
import android.os.Handler;

import com.qb.common.util.HttpUtil;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.model.AppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * One GET to the ad server (its address: model.AppConfig.getMainUrl) with the device parameters in
 * the query. The answer goes to the handler as a message whose obj is the answer's text: what 1 for
 * an answer with content, 2 for an empty list ("nothing of ours, ask the partners"), -1 when the
 * request failed. A null handler gets nothing (reports).
 */
public abstract class BaseRequest implements Runnable {

    final Handler handler;
    final Map<String, String> params;
    final Context context;
    private final String url;

    BaseRequest(Handler handler, Map<String, String> params, Context context, String path) {
        this.handler = handler;
        this.params = params;
        this.context = context;
        // The address is fixed at construction. path is appended directly, so the base URL must
        // end in '/'.
        this.url = AppConfig.getMainUrl(context) + path;
    }

    @Override
    public void run() {
        // This is a blocking network call; run it only on a worker thread such as TaskExecutor.
        String answer = HttpUtil.doHttpGet(getFullUrl(url, params), 0);
        if (handler != null) {
            handler.obtainMessage(what(answer), answer).sendToTarget();
        }
    }

    int what(String answer) {
        if (answer == null) {
            return -1;
        }
        // "[]" (surrounding spaces ignored) is 2. Any other text that StringUtil2.notNull accepts
        // is 1, even when it is not JSON.
        return StringUtil2.notNull(answer) && !answer.trim().equals("[]") ? 1 : 2;
    }

    /** url with params appended as an encoded query. */
    public static String getFullUrl(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        // Keeps an existing query: "host/a?x=1" plus {k=v} gives "host/a?x=1&k=v".
        char sep = url.indexOf('?') < 0 ? '?' : '&';
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty parameter ("k=").
                sb.append(sep).append(URLEncoder.encode(e.getKey(), "utf-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "utf-8"));
                sep = '&';
            }
        } catch (UnsupportedEncodingException e) {
            // The platform always supports UTF-8, so this cannot be reached.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
