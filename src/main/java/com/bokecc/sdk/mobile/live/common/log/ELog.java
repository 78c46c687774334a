/*
 * Static logging helpers that prefix every message or tag with "hd_live:" and pass it to the Tools
 * log functions at warn, debug, info or error level. The Class overloads reduce a class to its
 * simple name and call the matching String overload, and the action-based methods build a
 * colon-joined label from a tag, an action and optional sub-tags. Every method first asks
 * PatchProxy whether to take over the call, using the shared changeQuickRedirect field, and
 * returns at once when it does. uploadLogFile asks CCLiveLogManager to report a log under a
 * composed name and logs the outcome at info level.
 */
package com.bokecc.sdk.mobile.live.common.log;

import com.bokecc.common.log.CCLiveLogManager;
import com.bokecc.common.log.CCLogRequestCallback;
import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

public class ELog {
    /**
     * Prepended to the message text in w, d, i and e, but to the tag label in logd, loge and logi.
     */
    private static final String ELOG_TAG = "hd_live:";
    /**
     * Throwing here blocks instantiation even through reflection, so the class is only used
     * through its static members.
     */
    private ELog() {
        throw new UnsupportedOperationException();
    }

    public static final String TAG_DOC = "tag_doc";
    public static final String TAG_NEW_LOG = "tag_new_log";
    public static final String TAG_LIVE_START = "tag_live_start";
    public static final String TAG_LOGIN = "tag_login";
    public static final String TAG_LIFECYCLE = "tag_lifecycle";
    public static final String TAG_USER_CALL = "tag_user_call";
    public static final String TAG_LIVE_PUSHER= "tag_live_pusher";
    /**
     * Read by every PatchProxy.proxy call below; the anonymous callback in uploadLogFile declares
     * its own field of the same name, which its methods read instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void w(String tag, String msg) {
        // When the proxy result reports isSupported, the method returns without logging; each
        // method passes its own arguments, their types and a distinct number to this check.
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 236, new Class[]{String.class, String.class}, Void.TYPE).isSupported) return;
        Tools.logw(tag, ELOG_TAG + msg);
    }

    public static void d(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 238, new Class[]{String.class, String.class}, Void.TYPE).isSupported) return;
        Tools.logd(tag, ELOG_TAG + msg);
    }

    public static void i(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 240, new Class[]{String.class, String.class}, Void.TYPE).isSupported) return;
        Tools.logi(tag, ELOG_TAG + msg);
    }

    public static void e(String tag, String msg) {
        if (PatchProxy.proxy(new Object[]{tag, msg}, null, changeQuickRedirect, true, 234, new Class[]{String.class, String.class}, Void.TYPE).isSupported) return;
        Tools.loge(tag, ELOG_TAG + msg);
    }

    public static void w(Class<?> clazz, String msg) {
        if (PatchProxy.proxy(new Object[]{clazz, msg}, null, changeQuickRedirect, true, 235, new Class[]{Class.class, String.class}, Void.TYPE).isSupported) return;

        // A null class returns silently rather than failing on getSimpleName; the String overload
        // then adds the prefix, so w(Foo.class, "x") logs "hd_live:x" under tag "Foo".
        if (clazz == null) {
            return;
        }
        w(clazz.getSimpleName(), msg);
    }

    public static void d(Class<?> clazz, String msg) {
        if (PatchProxy.proxy(new Object[]{clazz, msg}, null, changeQuickRedirect, true, 237, new Class[]{Class.class, String.class}, Void.TYPE).isSupported) return;

        if (clazz == null) {
            return;
        }
        d(clazz.getSimpleName(), msg);
    }

    public static void i(Class<?> clazz, String msg) {
        if (PatchProxy.proxy(new Object[]{clazz, msg}, null, changeQuickRedirect, true, 239, new Class[]{Class.class, String.class}, Void.TYPE).isSupported) return;

        if (clazz == null) {
            return;
        }
        i(clazz.getSimpleName(), msg);
    }

    public static void e(Class<?> clazz, String msg) {
        if (PatchProxy.proxy(new Object[]{clazz, msg}, null, changeQuickRedirect, true, 233, new Class[]{Class.class, String.class}, Void.TYPE).isSupported) return;

        if (clazz == null) {
            return;
        }
        e(clazz.getSimpleName(), msg);
    }

    public static void logd(String tag, String action, String[] action_tags, String action_msg) {
        if (PatchProxy.proxy(new Object[]{tag, action, action_tags, action_msg}, null, changeQuickRedirect, true, 242, new Class[]{String.class, String.class, String[].class, String.class}, Void.TYPE).isSupported) return;

        // For tag "tag_doc", action "load" and action_tags {"a","b"}, the label becomes
        // "hd_live:tag_doc:load:a:b"; a null array leaves "hd_live:tag_doc:load".
        StringBuilder action_label = new StringBuilder(ELOG_TAG + tag + ":" + action);
        if (action_tags != null) {
            for (String at : action_tags) {
                action_label.append(":").append(at);
            }
        }
        // The built label is passed as the log tag, while action_msg goes out unchanged with no
        // prefix.
        Tools.logd(action_label.toString(), action_msg);
    }

    public static void loge(String tag, String action, String[] action_tags, String action_msg) {
        if (PatchProxy.proxy(new Object[]{tag, action, action_tags, action_msg}, null, changeQuickRedirect, true, 243, new Class[]{String.class, String.class, String[].class, String.class}, Void.TYPE).isSupported) return;

        StringBuilder action_label = new StringBuilder(ELOG_TAG + tag + ":" + action);
        if (action_tags != null) {
            for (String at : action_tags) {
                action_label.append(":").append(at);
            }
        }
        Tools.loge(action_label.toString(), action_msg);
    }

    public static void logi(String tag, String action, String[] action_tags, String action_msg) {
        if (PatchProxy.proxy(new Object[]{tag, action, action_tags, action_msg}, null, changeQuickRedirect, true, 241, new Class[]{String.class, String.class, String[].class, String.class}, Void.TYPE).isSupported) return;

        StringBuilder action_label = new StringBuilder(ELOG_TAG + tag + ":" + action);
        if (action_tags != null) {
            for (String at : action_tags) {
                action_label.append(":").append(at);
            }
        }
        Tools.logi(action_label.toString(), action_msg);
    }

    public static void v(Class<?> clazz, String msg) {
        if (PatchProxy.proxy(new Object[]{clazz, msg}, null, changeQuickRedirect, true, 244, new Class[]{Class.class, String.class}, Void.TYPE).isSupported) return;

        // Routed to the info level, not a separate verbose level.
        i(clazz.getSimpleName(), msg);
    }

    public static void v(String tag, String message) {
        if (PatchProxy.proxy(new Object[]{tag, message}, null, changeQuickRedirect, true, 245, new Class[]{String.class, String.class}, Void.TYPE).isSupported) return;

        // i prepends the prefix again, so v("t", "m") logs "hd_live:hd_live:m" under tag "t".
        i(tag, ELOG_TAG+message);
    }


    /**
     * 上传log日志
     */
    public static void uploadLogFile(String clazz, String user_id,String tag) {
        if (PatchProxy.proxy(new Object[]{clazz, user_id, tag}, null, changeQuickRedirect, true, 246, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) return;

        // For clazz "Live", user_id "u1" and tag "t" the name is "Live_u1_t_2001"; null parts
        // appear as "null" through string concatenation.
        String fileName =  clazz + "_" + user_id + "_" + tag + "_2001";
        // The callback captures fileName, which is effectively final, so both outcomes can report
        // which upload they belong to.
        CCLiveLogManager.getInstance().reportLogInfo(fileName, new CCLogRequestCallback<String>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(String content) {
                if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 247, new Class[]{String.class}, Void.TYPE).isSupported) return;

                // Logged through ELog.i with tag "Elog", so the text gets the "hd_live:" prefix as
                // well.
                ELog.i("Elog","upload log success: fileName-->" + fileName);
            }

            @Override
            public void onFailure(int errcode, String reason) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(errcode), reason}, this, changeQuickRedirect, false, 248, new Class[]{int.class, String.class}, Void.TYPE).isSupported) return;

                // Only the reason text is included; errcode is accepted but not logged.
                ELog.i("Elog","upload log failed：fileName-->" + fileName + ",错误信息-->" + reason);
            }
        });
    }

}
