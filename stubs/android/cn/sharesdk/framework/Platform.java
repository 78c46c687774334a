// Stand-in for MobTech ShareSDK (not served by the registry; sign-in and sharing are not rebuilt): a platform whose
// client app is never installed here, so each action ends in onError, as ShareSDK reports a missing client.
package cn.sharesdk.framework;

public abstract class Platform {
  public static final int ACTION_USER_INFOR = 8;
  public static final int ACTION_SHARE = 9;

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

  public void share(ShareParams params) {
    if (listener != null) {
      listener.onError(this, ACTION_SHARE, new Throwable(getName() + "ClientNotExistException"));
    }
  }

  /** What a share carries. */
  public static class ShareParams {
    private String title;
    private String text;
    private String url;
    private String imageUrl;

    public void setTitle(String title) {
      this.title = title;
    }

    public void setText(String text) {
      this.text = text;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }
  }
}
