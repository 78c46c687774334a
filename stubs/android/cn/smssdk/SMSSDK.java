// Stand-in for MobTech SMSSDK (a sign-in service, not served by the registry and not rebuilt): no SMS is sent. A
// request for a code makes a 4-digit code for the phone and "delivers" it to the log (tag SMSSDK), where a person
// at this machine reads it as they would read the SMS; submitting checks the code against the last one made for
// that phone. Results reach the registered handlers on the main thread's next turn, as events of the SDK.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
  public static final int EVENT_GET_VERIFICATION_CODE = 2;
  public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
  public static final int EVENT_GET_VOICE_VERIFICATION_CODE = 8;
  public static final int RESULT_COMPLETE = -1;
  public static final int RESULT_ERROR = 0;

  private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
  private static final Map<String, String> codes = new ConcurrentHashMap<>();
  private static final SecureRandom random = new SecureRandom();

  public static void registerEventHandler(EventHandler handler) {
    handlers.add(handler);
  }

  public static void unregisterEventHandler(EventHandler handler) {
    handlers.remove(handler);
  }

  public static void unregisterAllEventHandler() {
    handlers.clear();
  }

  public static void getVerificationCode(String country, String phone) {
    sendCode(EVENT_GET_VERIFICATION_CODE, phone, "SMS");
  }

  public static void getVoiceVerifyCode(String country, String phone) {
    sendCode(EVENT_GET_VOICE_VERIFICATION_CODE, phone, "voice call");
  }

  public static void submitVerificationCode(String country, String phone, String code) {
    String sent = phone == null ? null : codes.get(phone.trim());
    if (sent != null && sent.equals(code == null ? null : code.trim())) {
      codes.remove(phone.trim());
      post(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
    } else {
      post(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("{\"status\":468,\"detail\":\"验证码错误\"}"));
    }
  }

  private static void sendCode(int event, String phone, String way) {
    if (phone == null || !phone.trim().matches("1\\d{10}")) {
      post(event, RESULT_ERROR, new Throwable("{\"status\":603,\"detail\":\"请填写正确的手机号码\"}"));
      return;
    }
    String code = String.format("%04d", random.nextInt(10000));
    codes.put(phone.trim(), code);
    Log.i("SMSSDK", "code by " + way + " to " + phone.trim() + ": " + code);
    post(event, RESULT_COMPLETE, null);
  }

  private static void post(final int event, final int result, final Object data) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        for (EventHandler handler : handlers) {
          handler.afterEvent(event, result, data);
        }
      }
    });
  }
}
