// Stand-in for MobTech ShareSDK (not served by the registry; sign-in and sharing are not rebuilt): a platform whose
// client app is never installed here, so each action ends in onError, as ShareSDK reports a missing client.
package cn.sharesdk.framework;

public abstract class Platform {
  public static final int ACTION_USER_INFOR = 8;

  private PlatformActionListener listener;

  public abstract String getName();

  public void removeAccount(boolean removeCookie) {
  }

  public void SSOSetting(boolean disable) {
  }

  public void setPlatformActionListener(PlatformActionListener listener) {
    this.listener = listener;
  }

  public void showUser(String account) {
    if (listener != null) {
      listener.onError(this, ACTION_USER_INFOR, new Throwable(getName() + "ClientNotExistException"));
    }
  }
}
