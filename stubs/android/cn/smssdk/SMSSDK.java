// Stand-in for MobTech SMSSDK (not served by the registry; a sign-in service that is not rebuilt). It sends no SMS:
// a requested code is made here and written to the log only, and submitVerificationCode checks against it.
// Results reach the registered handlers on a background thread, as the SDK's do.
package cn.smssdk;

import android.util.Log;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SMSSDK {
  public static final int RESULT_ERROR = 0;
  public static final int RESULT_COMPLETE = -1;
  public static final int EVENT_GET_VERIFICATION_CODE = 2;
  public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
  public static final int EVENT_GET_VOICE_VERIFICATION_CODE = 8;

  private static final CopyOnWriteArrayList<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();
  private static final Map<String, String> CODES = new ConcurrentHashMap<>();
  private static final Random RANDOM = new Random();

  private SMSSDK() {
  }

  public static void registerEventHandler(EventHandler handler) {
    HANDLERS.add(handler);
  }

  public static void unregisterEventHandler(EventHandler handler) {
    HANDLERS.remove(handler);
  }

  public static void unregisterAllEventHandler() {
    HANDLERS.clear();
  }

  public static void getVerificationCode(String country, String phone) {
    issue(EVENT_GET_VERIFICATION_CODE, country, phone);
  }

  public static void getVoiceVerifyCode(String country, String phone) {
    issue(EVENT_GET_VOICE_VERIFICATION_CODE, country, phone);
  }

  public static void submitVerificationCode(String country, String phone, String code) {
    String issued = CODES.get(phone);
    if (issued != null && issued.equals(code)) {
      CODES.remove(phone);
      post(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
    } else {
      post(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("{\"status\":468,\"detail\":\"验证码错误\"}"));
    }
  }

  private static void issue(int event, String country, String phone) {
    if (phone == null || !phone.trim().matches("\\d{5,20}")) {
      post(event, RESULT_ERROR, new Throwable("{\"status\":603,\"detail\":\"手机号码格式错误\"}"));
      return;
    }
    String code = String.format("%04d", RANDOM.nextInt(10000));
    CODES.put(phone.trim(), code);
    Log.i("SMSSDK", "code for +" + country + " " + phone + ": " + code);
    post(event, RESULT_COMPLETE, null);
  }

  private static void post(int event, int result, Object data) {
    new Thread(() -> {
      for (EventHandler h : HANDLERS) {
        h.afterEvent(event, result, data);
      }
    }, "SMSSDK").start();
  }
}
