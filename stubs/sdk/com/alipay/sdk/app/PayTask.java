/*
 * Stand-in of the Alipay SDK's PayTask, which no registry serves. There is no Alipay here:
 * every payment answers cancelled (resultStatus "6001"), so no order can be paid through it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * This always answers cancelled (6001) and ignores orderInfo and showLoading. Alipay's PayTask
     * runs the payment and returns its real outcome.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "cancelled");
        return result;
    }
}
