package lib.common.util.social;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * QQ
 */
public class QQUtil {

    /**
     * 打开与该 QQ 号的临时会话，号码为空或没有装 QQ 时返回 false
     */
    public static boolean startQQChat(Context context, String qq) {
        if (TextUtils.isEmpty(qq)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
