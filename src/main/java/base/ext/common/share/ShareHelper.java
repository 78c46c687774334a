package base.ext.common.share;

import android.app.Activity;
import android.content.Intent;

/**
 * 用系统的分享面板分享一段文字
 */
public class ShareHelper {

    public static void share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
