/*
 * Maps numeric topic-role ids to enum constants and keeps per-chapter share counts in a private
 * SharedPreferences file named after the enum class. Every count lives under a key built as
 * "Share2Unlockcount" plus the chapter id, so the int and String overloads touch the same entry
 * for the same id. Counts can be bumped locally, overwritten with server values fetched on a
 * background thread, or wiped. Only the bump with write set and a logged-in user also posts to the
 * server.
 */
package com.tellenix.enumerate;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tellenix.bean.TopicRoleInfo;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ThreadUtil;

import java.util.List;

import okhttp3.FormBody;

/**
 * 题目权限类型，以及本地分享次数的相关方法
 * 这个类被标记为过时的
 */

@Deprecated
public enum TopicRoleType {

    /**
     * Each constant pairs a numeric value with a display label; VIP (5) is not returned by either
     * id converter below.
     */
    Default(0, "默认"),
    Free(1, "免费"),
    Share(2, "解锁"),
    Taste(3, "体验"),
    Pay(4, "购买"),
    VIP(5, "已购买"),
    ;  //已购买

    public static final String TAG = "TopicRoleType";
    private int value;
    private String valueStr;

    TopicRoleType(int value, String str) {
        this.value = value;
        valueStr = str;
    }

    /**
     * 将ID转成TopicRoleType
     * 此方法会将免费题的id 1作为免费题的值
     *
     * @param id id
     * @return TopicRoleType
     */
    public static TopicRoleType convertTopicRole(int id) {
        // Ids 1 to 4 map to Free, Share, Taste and Pay; anything else, including 0 and 5, yields
        // Default.
        if (id == 1) {
            return Free;
        } else if (id == 2) {
            return Share;
        } else if (id == 3) {
            return Taste;
        } else if (id == 4) {
            return Pay;
        }
        return Default;
    }

    /**
     * 将ID转成TopicRoleType
     * 此方法会将id 2作为默认值处理
     *
     * @param id id
     * @return TopicRoleType
     */
    public static TopicRoleType covertTopicRole(int id) {
        // Differs from convertTopicRole only for id 2, which maps to Default instead of Share, so
        // share-unlock topics read as Default here.
        if (id == 1) {
            return Free;
        } else if (id == 2) {
            return Default;
        } else if (id == 3) {
            return Taste;
        } else if (id == 4) {
            return Pay;
        }
        return Default;
    }

    /**
     * 在本地SP文件中增加一次分享次数
     * 已登录且write为true时，同时通知服务器更新
     */
    @Deprecated
    public static void addShareCountInSp(Context context, final int topicSetId, boolean write) {
        // Any exception from the preferences or from scheduling is printed and swallowed, so
        // callers see no failure.
        try {
            SharedPreferences sp = getSharedPreferences(context);
            // Read-then-write increment: a missing key counts as 0, so the first call stores 1.
            final int shareCount = sp.getInt("Share2Unlockcount" + topicSetId, 0);
            sp.edit().putInt("Share2Unlockcount" + topicSetId, shareCount + 1).apply();
            final UserInfoManager user = UserInfoManager.getInstance();
            // The local increment is already applied before this check, so guests and write=false
            // callers still get the higher local count.
            if (!user.isLoggedIn() || !write) {
                return;
            }
            // 同时通知服务器更新分享次数
            ThreadUtil.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on a worker thread as fire-and-forget; the result of postForm is not
                    // read here.
                    FormBody.Builder builder = new FormBody.Builder()
                            .add("productType", ApiUrls.getProductType())
                            .add("chapterId", "" + topicSetId);
                    NetUtil.getDefaultInstance().postForm(ApiUrls.getShareCountUrl(user.getUsername()), builder);
                }
            });
        } catch (Exception e) {//防止出错
            e.printStackTrace();
        }
    }

    /**
     * 同步分享次数
     * 只更新本地次数，不通知服务器
     */
    public static void addShareCountInSp(Context context, int topicSetId, int remoteCount) {

        // Overwrites rather than adds: the server's count replaces whatever is stored locally.
        SharedPreferences sp = getSharedPreferences(context);
        sp.edit()
                .putInt("Share2Unlockcount" + topicSetId, remoteCount)
                .apply();
    }

    /**
     * 拿到分享次数
     *
     * @param context    sp
     * @param topicSetId chapterId
     * @return 分享次数
     */
    public static int getShareCountInsp(Context context, int topicSetId) {
        SharedPreferences sp = getSharedPreferences(context);
        return sp.getInt("Share2Unlockcount" + topicSetId, 0);
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE file keyed by the simple class name and shared by every method here.
        return context.getSharedPreferences(TopicRoleType.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    /**
     * 在本地增加一次分享次数
     *
     * @param context    sp
     * @param topicSetId chapterId
     */
    public static void plusShareCount(final Context context, final String topicSetId) {
        SharedPreferences sp = getSharedPreferences(context);
        // Same key format as the int overloads, so topicSetId "12" and 12 update one entry.
        final int shareCount = sp.getInt("Share2Unlockcount" + topicSetId, 0);
        sp.edit().putInt("Share2Unlockcount" + topicSetId, shareCount + 1).apply();
    }

    /**
     * 清除本地保存的所有分享次数
     */
    public static void clearShareCountInSp(Context context, final int topicSetId, int shareCount) {
        SharedPreferences sp = getSharedPreferences(context);
        // SharedPreferences applies clear() before any puts in the same editor, so every other key
        // is wiped and only this chapter is left, holding shareCount.
        sp.edit().putInt("Share2Unlockcount" + topicSetId, shareCount).clear().apply();
    }

    /**
     * 从服务器拿最新的数据
     */
    public static void getTopicRoleHistoryFromRomete(final Context context) {
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any failure, including a non-numeric chapter id in Integer.parseInt, is
                    // logged and ends the loop, leaving later entries unsynced.
                    String url = ApiUrls.getTopicRoleHistoryUrl(
                            UserInfoManager.getInstance().getAccountName(),
                            AppProductManager.getCurrentProduct().getProductType());
                    String response = NetUtil.getDefaultInstance().requestString(NetUtil.CacheType.NetOnly, url);
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    TopicRoleInfo roleInfo = TopicRoleInfo.objectFromData(response);
                    List<TopicRoleInfo.ListBean> role = roleInfo.getList();
                    if (CollectionUtils.isEmpty(role)) return;
                    for (int i = 0; i < role.size(); i++) {
                        TopicRoleInfo.ListBean r = role.get(i);
                        String chapterId = r.getChapterId();
                        int scount = r.getScount();
                        // Each server entry overwrites the local count for its chapter; chapters
                        // absent from the list keep their old local values.
                        TopicRoleType.addShareCountInSp(context, Integer.parseInt(chapterId), scount);
                    }
                } catch (Exception e) {
                    LogUtils.errorWithStack(TAG, e);
                }
            }
        });
    }

    /**
     * 清空存在本地sp里面的分享记录
     */
    public static void clearTopicRoleHistory(Context context) {
        // Removes every key in this file, that is, all chapters' share counts.
        getSharedPreferences(context).edit().clear().apply();
    }

    public int getValue() {
        return this.value;
    }

    public String getValueStr() {
        return this.valueStr;
    }
}
