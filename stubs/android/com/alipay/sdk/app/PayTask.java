// Stand-in for the Alipay SDK's PayTask (not served by the registry; billing is not rebuilt). It takes no payment:
// payV2 answers resultStatus "6001" (left without paying), unless a test has called payNextOrder() before it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
  private static volatile boolean payNext;

  /** For tests only: the next payV2 call answers "9000" (paid). */
  public static void payNextOrder() {
    payNext = true;
  }

  public PayTask(Activity activity) {
  }

  public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
    boolean paid = payNext;
    payNext = false;
    Map<String, String> result = new HashMap<>();
    result.put("resultStatus", paid ? "9000" : "6001");
    result.put("memo", paid ? "" : "用户中途取消");
    result.put("result", "");
    return result;
  }
}
