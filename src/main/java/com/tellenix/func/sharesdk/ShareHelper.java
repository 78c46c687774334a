package com.tellenix.func.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 分享：指定了平台的交给 ShareSDK 的该平台，没有指定平台的用系统的分享面板
 */
public class ShareHelper {

    private static ShareHelper instance;

    private final Context context;

    private ShareHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ShareHelper(context);
        }
        return instance;
    }

    /**
     * 分享到指定平台，结果交给 listener；没有 listener 时失败提示一下
     */
    public void share(Class<? extends Platform> platform, Activity activity, String tag, String title, String text,
                      String url, String imageUrl, ShareListener listener) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        Platform plat = ShareSDK.getPlatform(platform.getSimpleName());
        plat.setPlatformActionListener(listener != null ? listener : new ShareListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                activity.runOnUiThread(() -> Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        plat.share(params);
    }

    /**
     * 用系统的分享面板分享标题、描述和链接；图片以链接的形式附在后面
     */
    public void share(Activity activity, String tag, String title, String desc, String url, ShareImage image,
                      ShareListener listener) {
        StringBuilder text = new StringBuilder(title == null ? "" : title);
        for (String part : new String[]{desc, url, image == null ? null : image.url}) {
            if (part != null && !part.isEmpty()) {
                text.append('\n').append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static class ShareImage {
        final String url;

        public ShareImage(String url) {
            this.url = url;
        }
    }

    public interface ShareListener extends PlatformActionListener {
    }
}
