package com.tellenix.util;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开微信（网页的 ESJsInterface.startWechat）；未安装微信时提示
 */
public final class WeChatLauncher {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WeChatLauncher() {
    }

    public static void launch(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent == null) {
            ToastUtils.show("抱歉，您尚未安装微信");
            return;
        }
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
