/*
 * Keeps the single current UserInfo in memory and mirrors it into one private SharedPreferences
 * file. The same file also holds a separately stored token, a session id and a login-expiry
 * timestamp. The constructor loads the stored JSON or falls back to a guest profile, so
 * getUserInfo finds a non-null object once construction ends. Changes go through setUserInfo or
 * setUserInfoWithToken, which swap the in-memory object, write it synchronously with Gson and then
 * post callbacks to registered listeners on the main handler. Logout clears the session entries,
 * installs a fresh guest profile and notifies login listeners with the logout mode.
 */
package com.tellenix.global;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.ThreadPools;
import com.tellenix.util.AppLogger;

import checks.NullChecks;
import org.apache.commons.lang3.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 时时更新内存[UserInfo]以及SharedPreferences里的用户信息[UserInfo]
 */
public class UserInfoManager {

    /**
     * Used both as the preferences file name and as the key under which the serialized UserInfo
     * JSON is stored inside that file.
     */
    private static final String PREFS_NAME = "UserInfoWithToken";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_SESSION_ID = "session_id";
    /**
     * The long stored under this key is an expiry instant: refreshLoginTime writes it and
     * isLoginExpired reads it.
     */
    private static final String KEY_LAST_LOGIN_TIME = "lasrLoginTime";

    public static final String VIP_LEVEL_TOPIC = "9";
    public static final String VIP_LEVEL_NONE = "0";
    /**
     * Wrapped with Collections.synchronizedList, so add and remove calls coming from different
     * threads are serialized.
     */
    private final transient List<LoginListener> loginListeners = Collections.synchronizedList(new ArrayList<LoginListener>());
    private final transient List<UserInfoChangeListener> userInfoChangeListeners = Collections.synchronizedList(new ArrayList<UserInfoChangeListener>());
    private final transient List<TopicVipListener> topicVipListeners = new ArrayList<>();
    @SuppressLint("StaticFieldLeak")
    private Context context;
    /**
     * volatile so that a profile swapped in by the synchronized setters is visible to readers that
     * call getUserInfo without locking.
     */
    private volatile UserInfo userInfo;

    public interface LoginListener {

        @Retention(RetentionPolicy.SOURCE)
        @interface SourceRetained {
        }

        /**
         * Mode values are handed to onLogout through logout. SourceRetained is kept only in
         * source, so it marks intent without any runtime check.
         */
        int LOGIN_NORMAL = 0;
        int LOGIN_GUEST = 1;
        int LOGIN_SESSION_ID = 2;

        void onLogin(UserInfoManager userInfo, boolean isGuest);

        void onLogout(@SourceRetained int loginMode);

    }

    public interface UserInfoChangeListener {
        void onUserInfoChange(UserInfoManager userInfo);
    }

    public interface TopicVipListener {
        void onBecomeTopicVIP();
    }


    @SuppressLint("StaticFieldLeak")
    private static UserInfoManager instance;


    @Deprecated
    public static UserInfoManager getInstance(){
        return getInstance(AppComponent.getInstance().getContext());
    }

    private UserInfoManager(Context context) {
        super();
        NullChecks.checkNotNull(context);
        this.context = context.getApplicationContext();
        try {
            // The profile JSON lives under the key PREFS_NAME inside the file of the same name.
            // The default "" means nothing has been saved yet.
            String userInfoStr = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREFS_NAME, "");
            AppLogger.debug(PREFS_NAME, "getUserInfoFromSP");
            if (!TextUtils.isEmpty(userInfoStr)) {
                UserInfo userInfo = parseUserInfo(userInfoStr);
                //以防万一
                final String guestUserName = AppProductManager.getCurrentProduct().getGuestUserName();
                // A stored profile with a missing or empty username gets the current product's
                // guest name instead of staying blank.
                if (StringUtils.isEmpty(userInfo.getUsername())) {
                    userInfo.setUsername(guestUserName);
                }
                this.userInfo = userInfo;
            }
        } catch (Exception e) {
            // Any failure while loading, including one from AppProductManager, is logged and
            // leaves userInfo null, so the guest fallback below runs.
            AppLogger.errorWithStack(PREFS_NAME, e);
        }
        //防止获取的userInfo为null
        if (userInfo == null) {
            // setUserInfo also persists the guest profile and posts change notifications, so a
            // first launch writes the guest JSON to disk immediately.
            setUserInfo(createGuestUserInfo(AppProductManager.getCurrentProduct()));
        }
    }

    private void notifyUserInfoChanged() {
        // Callbacks are posted rather than run inline, so listeners execute later on the main
        // thread whatever thread triggered the change.
        ThreadPools.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (UserInfoChangeListener userInfoChangeListener : userInfoChangeListeners) {
                    userInfoChangeListener.onUserInfoChange(UserInfoManager.this);
                }
            }
        });
        // Every profile change also posts onBecomeTopicVIP to the topic listeners, whatever the
        // VIP level is.
        notifyTopicVip();
    }

    private void notifyLogout(final int loginMode) {
        ThreadPools.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (LoginListener loginListener : loginListeners) {
                    loginListener.onLogout(loginMode);
                }
            }
        });
    }

    private void notifyTopicVip() {
        ThreadPools.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (TopicVipListener topicVipListener : topicVipListeners) {
                    topicVipListener.onBecomeTopicVIP();
                }
            }
        });
    }

    /**
     * @return 解析失败时不返回null，而是返回用户名和密码都为guest的对象
     */
    private UserInfo parseUserInfo(String userInfoJson) {
        UserInfo info = new UserInfo();
        try {
            JSONObject obj = new JSONObject(userInfoJson);
            // Keys match the UserInfo field names that persistUserInfo writes with Gson. Missing
            // keys fall back to defaults such as "guest" credentials, level "0" and gender index 0
            // (Female).
            info.setUsername(obj.optString("username", "guest"));
            info.setPassword(obj.optString("password", "guest"));
            info.setVIPLevel(obj.optString("VIPLevel", "0"));
            info.setImg(obj.optString("img"));
            info.setId(obj.optLong("id"));
            info.setKey(obj.optString("key"));
            info.setQq(obj.optString("qq"));
            info.setInfo(obj.optString("info"));
            info.setName(obj.optString("name"));
            info.setGender(obj.optInt("gender", Gender.Female.index));
            info.setDedicated(obj.optInt("dedicated", 0));
            info.setBindPhoneNumber(obj.optString("bindPhoneNumber", ""));
            info.setVideoSource(obj.optInt("videoSource", 0));
            info.setToken(obj.optString("token",""));
            info.setTmDevice(obj.optString("tmDevice"));
            info.setVip(obj.optBoolean("vip"));
            info.setCode(obj.optInt("code"));
            info.setQqGroupName(obj.optString("qqGroupName"));
            info.setQqGroupKey(obj.optString("qqGroupKey"));
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed string still yields an object: username and password become "guest" and
            // every other field keeps its initializer value.
            info.setUsername("guest");
            info.setPassword("guest");
        }
        return info;
    }

    @SuppressLint("ApplySharedPref")
    private void persistUserInfo() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Gson serializes the current fields by name, producing the JSON that parseUserInfo reads
        // back at the next start.
        final String userInfoStr = new Gson().toJson(userInfo);
        //同步，立即写入磁盘
        sharedPreferences.edit().putString(PREFS_NAME, userInfoStr).commit();
        // Listeners are posted only after commit returns, so the disk copy is already current when
        // they run.
        notifyUserInfoChanged();
        AppLogger.debug(PREFS_NAME, "updateUserInfoAndNotify");
    }

    @SuppressLint("ApplySharedPref")
    private void clearSessionPrefs() {
        final SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        // Only the token and session id are blanked here. The stored profile JSON is replaced
        // separately when logout installs the guest profile.
        preference.edit().putString(KEY_USER_TOKEN, "").commit();
        preference.edit().putString(KEY_SESSION_ID, "").commit();
    }

    /**
     * The product's guest name fills username, password and tmDevice alike. Gender 1 maps to
     * Gender.Male, whereas the parser defaults a missing gender to 0.
     */
    private static UserInfo createGuestUserInfo(@NonNull AppProduct currentProduct) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUsername(currentProduct.getGuestUserName());
        userInfo.setPassword(currentProduct.getGuestUserName());
        userInfo.setTmDevice(currentProduct.getGuestUserName());
        userInfo.setVIPLevel(VIP_LEVEL_NONE);
        userInfo.setImg("");
        userInfo.setInfo("");
        userInfo.setQq("");
        userInfo.setKey("");
        userInfo.setName("");
        userInfo.setGender(1);
        userInfo.setId(0);
        userInfo.setDedicated(0);
        userInfo.setBindPhoneNumber("");
        userInfo.setToken("");
        return userInfo;
    }

    /**
     * 性别枚举类
     */
    public enum Gender {
        /**
         * index is the integer stored in UserInfo.gender, and desc is its display label.
         */
        Male(1, "男"), Female(0, "女"), DontKnow(-1, "未知");
        private final int index;
        private final String desc;

        Gender(int index, String desc) {
            this.index = index;
            this.desc = desc;
        }

        public static Gender getGener(int gener) {
            // Scans every value and keeps the last match. Any index other than 1, 0 or -1, for
            // example 5, leaves the result as DontKnow.
            Gender _gender = DontKnow;
            for (int i = 0; i < Gender.values().length; i++) {
                if (Gender.values()[i].getIndex() == gener) {
                    _gender = Gender.values()[i];
                }
            }
            return _gender;
        }

        public String getDesc() {
            return desc;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * 获取用户的token， 它会保存到本地
     *
     * @return 可能为null
     */
    public String getToken() {
       // Reads the field directly instead of through getUserInfo, so the non-null check is
       // skipped. The token itself may be null or "".
       return userInfo.getToken();
    }

    public long getUserId() {
        return getUserInfo().getId();
    }

    public String getSessionId() {
        final SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);
        // The session id is kept only in preferences, not in UserInfo. An empty string means none
        // was saved or logout cleared it.
        return preference.getString(KEY_SESSION_ID, "");
    }

    public String getUsername() {
        return getUserInfo().getUsername();
    }


    /**
     * 是否是登录用户。 游客也不是登录用户
     */
    public boolean isLoggedIn() {
        return getUserInfo().hasLogin();
    }

    /**
     * 是否有专属客服（0，没有，1，有）
     *
     * @return true做有专属客服
     */
    public boolean hasService() {
        return getUserInfo().hasService();
    }

    /**
     * 是否登录过期
     */
    public boolean isLoginExpired() {
        final SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The stored value is the expiry instant from refreshLoginTime. The -1 default means it
        // was never refreshed, so any current time exceeds it and the login counts as expired.
        final long expireTime = preference.getLong(KEY_LAST_LOGIN_TIME, -1);
        return System.currentTimeMillis() > expireTime;
    }

    public boolean isTopicVip() {
        return getUserInfo().isTopicVip();
    }

    public void logout(@LoginListener.SourceRetained int loginMode) {
        // Session entries are cleared first. setUserInfo then persists a guest profile and posts
        // change and topic callbacks, and only after that are logout listeners posted. Topic
        // listeners therefore receive two posts from one logout.
        clearSessionPrefs();
        setUserInfo(createGuestUserInfo(AppProductManager.getCurrentProduct()));

        AppLogger.debug(PREFS_NAME, ("logout"));
        notifyLogout(loginMode);
        notifyTopicVip();
    }

    /**
     * Public and never called inside this class, so the login flow must call it itself after
     * storing the new profile.
     */
    public void notifyLogin(final boolean isGuest) {
        ThreadPools.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (LoginListener loginListener : loginListeners) {
                    loginListener.onLogin(UserInfoManager.this, isGuest);
                }
            }
        });
    }

    /**
     * 移除登录状态监听器
     *
     * @param listener
     */
    public void removeLoginListener(LoginListener listener) {
        loginListeners.remove(listener);
    }

    /**
     * 移除用户信息监听器
     *
     * @param listener
     */
    public void removeUserInfoChangeListener(UserInfoChangeListener listener) {
        userInfoChangeListeners.remove(listener);
    }

    /**
     * 注册变成Topic VIP事件
     *
     * @param listener
     */
    public void registerTopicVipListener(TopicVipListener listener) {
        // Adds to the same list as addTopicVipListener. Registering one listener twice makes it
        // receive each post twice.
        topicVipListeners.add(listener);
    }

    public void saveSessionId(String sessionId) {
        // commit writes to disk synchronously before this returns.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_SESSION_ID, sessionId).commit();
    }

    /**
     * 升级成Topic VIP的时候调用
     */
    public void upgradeToTopicVip() {
        // The current object is changed in place, so the level is already the topic value in
        // memory before setUserInfo writes it. The extra notifyTopicVip below means topic
        // listeners get two posts.
        final UserInfo userInfo = getUserInfo();
        userInfo.setVIPLevel(VIP_LEVEL_TOPIC);
        setUserInfo(userInfo);

        notifyTopicVip();
    }

    /**
     * 记录登录时间
     */
    @SuppressLint("ApplySharedPref")
    public void refreshLoginTime() {
        final SharedPreferences preference = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        //登录后三分钟内不算过期
        final long expireTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3);
        preference.edit().putLong(KEY_LAST_LOGIN_TIME, expireTime).commit();
    }

    /**
     * 添加登录状态监听器
     *
     * @param listener
     */
    public void addLoginListener(LoginListener listener) {
        loginListeners.add(listener);
    }

    /**
     * 添加用户信息监听器
     *
     * @param listener
     */
    public void addUserInfoChangeListener(UserInfoChangeListener listener) {
        userInfoChangeListeners.add(listener);
    }

    /**
     * 注册变成Topic VIP事件
     *
     * @param listener
     */
    public void addTopicVipListener(TopicVipListener listener) {
        topicVipListeners.add(listener);
    }

    /**
     * Synchronized together with setUserInfoWithToken, so concurrent swaps and writes happen one
     * at a time.
     */
    public synchronized void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        persistUserInfo();
    }

    /**
     * token与userinfo一起通过这个方法设置过去，token和userinfo一起保存
     * 请注意，后面设置进去的token会覆盖userinfo里面的token
     *
     * @param userInfo 用户信息
     * @param token    用户token
     */
    public synchronized void setUserInfoWithToken(UserInfo userInfo, String token) {
        this.userInfo = userInfo;
        // The passed object is mutated, so the caller's UserInfo also carries the new token
        // afterwards. The token is also stored on its own under KEY_USER_TOKEN before the full
        // profile is written.
        this.userInfo.setToken(token);
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_USER_TOKEN, token).commit();
        persistUserInfo();
    }


    /**
     * 获取单例
     */
    public static UserInfoManager getInstance(@NonNull Context context) {
        // Double-checked creation. The context argument matters only on the first call, which
        // keeps the application context; later calls return the existing instance and ignore the
        // argument.
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager(context);
                }
            }
        }
        return instance;
    }

    public boolean hasLoginListener(LoginListener listener) {
        return loginListeners.contains(listener);
    }

    public String getBindPhoneNumber() {
        return getUserInfo().getBindPhoneNumber();
    }

    public UserInfo getUserInfo() {
        // The constructor leaves a non-null profile whenever it returns, so this check can only
        // fail if null was later passed to a setter.
        NullChecks.checkNotNull(this.userInfo);
        return userInfo;
    }

    public UserInfoManager.Gender getGender() {
        UserInfoManager.Gender _gender = UserInfoManager.Gender.DontKnow;
        // Runs the same last-match scan as Gender.getGener against the stored index, so unknown
        // indexes give DontKnow.
        for (int i = 0; i < UserInfoManager.Gender.values().length; i++) {
            if (UserInfoManager.Gender.values()[i].getIndex() == getUserInfo().getGender()) {
                _gender = UserInfoManager.Gender.values()[i];
            }
        }
        return _gender;
    }

    public long getId() {
        return getUserInfo().getId();
    }

    public String getAvatarUrl() {
        return getUserInfo().getImg();
    }

    public int getGenderIndex() {
        return getUserInfo().getGender();
    }

    public String getKey() {
        return getUserInfo().getKey();
    }

    public String getSuccessAccount() {
        return getUserInfo().getSuccessAccount();
    }

    public String getPassword() {
        return getUserInfo().getPassword();
    }

    @Deprecated
    public String getLegacyPlaceholder() {
        return "";
    }

    public String getNickName() {
        return getUserInfo().getName();
    }

    public String getAccountName() {
        // Returns the same value as getUsername, whereas getSuccessAccount prefers the bound phone
        // number when one is set.
        return getUsername();
    }

    @Nullable
    public String getQq() {
        return getUserInfo().getQq();
    }

    @Nullable
    public String getQqGroupName() {
        return getUserInfo().getQqGroupName();
    }

    @Nullable
    public String getQqGroupKey() {
        return getUserInfo().getQqGroupKey();
    }
}
