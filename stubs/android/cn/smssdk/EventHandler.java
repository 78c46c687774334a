// Stand-in for MobTech SMSSDK (a sign-in service, not served by the registry and not rebuilt): see SMSSDK.
package cn.smssdk;

public abstract class EventHandler {
  public void afterEvent(int event, int result, Object data) {
  }
}
