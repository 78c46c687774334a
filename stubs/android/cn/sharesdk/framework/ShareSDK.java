// Stand-in for MobTech ShareSDK (not served by the registry): hands out the platforms by name.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public final class ShareSDK {
  private ShareSDK() {
  }

  public static Platform getPlatform(String name) {
    if (QQ.NAME.equals(name)) {
      return new QQ();
    }
    return new Wechat();
  }
}
