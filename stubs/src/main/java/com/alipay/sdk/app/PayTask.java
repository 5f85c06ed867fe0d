/*
 * Stand-in for the Alipay SDK's PayTask (not on Maven Central). No Alipay app or service is
 * reached: every payment answers unpaid, resultStatus "6001" (not completed), so an order stays
 * unpaid on the book server.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order; blocks as the real one does, so it is called off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
