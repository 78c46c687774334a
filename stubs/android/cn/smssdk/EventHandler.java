// Stand-in for MobTech SMSSDK (not served by the registry): the callback that SMSSDK hands each result to.
package cn.smssdk;

public abstract class EventHandler {
  /** event: one of SMSSDK.EVENT_*; result: SMSSDK.RESULT_COMPLETE or RESULT_ERROR; data: a Throwable on error. */
  public void afterEvent(int event, int result, Object data) {
  }
}
