/*
 * Keeps one process-wide record of a viewer's live session and sends it through
 * LiveLogUtil.reportLiveStatistics when reportStatistics is called. The record holds app, room,
 * user, session and live ids, live state, viewing and speaking modes, start time and server delay.
 * onLoginSuccess stores the ids and builds a StatisticsConfigRequest whose callback replaces
 * config with the server's settings, or with a default CCStatisticsConfig on failure. Until then,
 * any reader of config creates a default one in place. onLiveStart and onLiveEnd mark the start
 * and end of a broadcast, and release cancels the request and clears most state.
 */
package com.bokecc.sdk.mobile.live.common.other;

import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.StatisticsConfigRequest;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.common.network.model.CCStatisticsConfig;
import com.bokecc.sdk.mobile.live.common.util.stats.LiveLogUtil;

/**
 * 直播统计类
 */
public class LiveStatisticsManager {

    private static final String TAG = "LiveStatisticsManager";

    private LiveStatisticsManager() {
    }

    /**
     * Returns the instance created when SingletonHolder is first loaded, so all callers share the
     * same fields.
     */
    public static LiveStatisticsManager getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static LiveStatisticsManager instance = new LiveStatisticsManager();
    }

    private StatisticsConfigRequest configRequest; // 配置文件请求类
    private CCStatisticsConfig config; // 服务器返回的配置信息

    private String appId;
    private String roomId;
    private String liveId;
    private String sessionId;
    /**
     * 0 when no broadcast is on and 1 after onLiveStart; onLiveEnd and release set it back to 0.
     */
    private int liveState;
    private int roomViewingMode;
    private int role;
    private int speakingMode;
    private int viewingMode;
    /**
     * True only after setViewingMode since the last onLiveEnd or release. With role mapping on, it
     * decides whether getViewingMode reports the mapped viewingMode or roomViewingMode.
     */
    private boolean viewingModeSet;
    private String userId;
    /**
     * Wall-clock milliseconds recorded by onLiveStart; 0 means no broadcast has started, and
     * reportStatistics then sends 0 as the elapsed time.
     */
    private long liveStartTime;
    private boolean firstPlay = true;
    private int delayWithServer; // 本地与服务器的延迟时间
    private boolean roleMappingEnabled = false;

    /**
     * getViewingMode passes viewingMode through here. With mapping off the value comes back
     * unchanged. With mapping on but no setViewingMode yet, roomViewingMode is returned instead.
     * Otherwise 0 stays 0 and any other value is replaced by its entry in config.getRole(), or by
     * 0 when there is none. For example, with an entry 2→5 a viewingMode of 2 reports 5, and with
     * no entry for 2 it reports 0.
     */
    private int resolveRole(int role) {
        // A default config means getRole() has an object to read before the server reply arrives
        // or after release has cleared config.
        if (config == null) {
            config = new CCStatisticsConfig();
        }
        if (roleMappingEnabled) {
            if (!viewingModeSet) {
                return roomViewingMode;
            }
            return role == 0 ? 0 : (config.getRole().get(role) == null ? 0 : (Integer) config.getRole().get(role));
        } else {
            return role;
        }
    }

    /**
     * 设置延迟时间
     *
     * @param delayWithServer
     */
    public void setDelayWithServer(int delayWithServer) {
        ELog.e(TAG, "setDelayWithServer " + delayWithServer);
        this.delayWithServer = delayWithServer;
    }

    /**
     * 获取延迟时间
     */
    public int getDelayWithServer() {
        return delayWithServer;
    }

    /**
     * 设置直播id
     *
     * @param liveId
     */
    public void setLiveId(String liveId) {
        ELog.e(TAG, "setLiveId " + liveId);
        this.liveId = liveId;
    }

    /**
     * 登录成功启动统计类
     *
     * @param sessionId
     * @param appId
     * @param roomId
     * @param userId
     */
    public void onLoginSuccess(String sessionId, String appId, String roomId, String userId) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.appId = appId;
        this.roomId = roomId;
        ELog.e(TAG, "loginSuccess  sessionid = " + sessionId + "  appID= " + appId + "   roomId = " + roomId + "  userid = " + userId);
        // 从服务器取得配置信息
        configRequest = new StatisticsConfigRequest(new ResponseCallback<CCStatisticsConfig>() {

            @Override
            public void onSuccess(CCStatisticsConfig responseObj) {
                ELog.e(TAG, "获取统计配置文件成功  " + responseObj.toString());
                config = responseObj;
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                config = new CCStatisticsConfig();
                ELog.e(TAG, "获取统计配置文件失败  errorCode = " + errorCode + "   " + msg);
            }
        });
    }


    /**
     * 设置用户首次点播标识
     *
     * @param firstPlay
     */
    public void setFirstPlay(boolean firstPlay) {
        ELog.e(TAG, "setFirstplay " + firstPlay);
        this.firstPlay = firstPlay;
    }

    /**
     * 获取用户首次点播标识
     */
    public boolean isFirstPlay() {
        return firstPlay;
    }


    /**
     * 获取统计周期(上传日志间隔时间)
     */
    public int getDurationInterval() {
        if (config == null) {
            config = new CCStatisticsConfig();
        }
        return config.getDurationInterval();
    }

    /**
     * 设置当前角色
     *
     * @param role
     */
    public void setRole(int role) {
        ELog.e(TAG, "setRole " + role);
        this.role = role;
    }

    /**
     * 设置是否开启角色映射
     *
     * @param roleMappingEnabled
     */
    public void setRoleMappingEnabled(boolean roleMappingEnabled) {
        this.roleMappingEnabled = roleMappingEnabled;
    }

    /**
     * 获取直播状态   0-> 无直播   1-> 直播中
     */
    public int getLiveState() {
        return liveState;
    }

    /**
     * 设置直播房间阅览模式
     *
     * @param roomViewingMode
     */
    public void setRoomViewingMode(int roomViewingMode) {
        ELog.e(TAG, "setRoomviewingmode " + roomViewingMode);
        this.roomViewingMode = roomViewingMode;
    }

    /**
     * 获取直播房间阅览模式
     */
    public int getRoomViewingMode() {
        return roomViewingMode;
    }

    /**
     * 设置发言模式
     *
     * @param speakingMode
     */
    public void setSpeakingMode(int speakingMode) {
        ELog.e(TAG, "setSpeakingmode " + speakingMode);
        this.speakingMode = speakingMode;
    }

    /**
     * 获取登录成功生成的sessionID
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * 设置阅览模式
     *
     * @param viewingMode
     */
    public void setViewingMode(int viewingMode) {
        ELog.e(TAG, "setViewingMode " + viewingMode);
        // Setting any value, even 0, marks the viewing mode as chosen, so role mapping stops
        // falling back to roomViewingMode.
        viewingModeSet = true;
        this.viewingMode = viewingMode;
    }

    /**
     * 获取发言模式
     *
     * @return
     */
    public int getSpeakingMode() {
        return speakingMode;
    }

    /**
     * 获取直播开始时间
     *
     * @return
     */
    public long getLiveStartTime() {
        return liveStartTime;
    }

    /**
     * 获取当前阅览模式
     */
    public int getViewingMode() {
        return resolveRole(viewingMode);
    }

    /**
     * 直播结束时重置直播相关状态
     */
    public void onLiveEnd() {
        ELog.e(TAG, "liveEnd ");
        // Only broadcast-scoped fields are cleared. Session, user, room, config and role mapping
        // stay, so a later onLiveStart in the same login reports with the same ids.
        liveState = 0;
        liveStartTime = 0;
        viewingMode = 0;
        liveId = "";
        viewingModeSet = false;
    }

    /**
     * 收到直播开始信号更改liveState为1,记录开始时间
     */
    public void onLiveStart() {
        ELog.e(TAG, "liveStart ");
        liveState = 1;
        liveStartTime = System.currentTimeMillis();
    }

    /**
     * 取消配置请求并清除统计数据
     */
    public void release() {
        ELog.e(TAG, "release ");
        if (configRequest != null) {
            configRequest.cancleRequest();
        }
        // With config dropped, the next reader builds a default until a new login fetches the
        // server one. delayWithServer and roleMappingEnabled are left as they are.
        config = null;
        appId = null;
        roomId = null;
        liveId = null;
        sessionId = null;
        liveState = 0;
        roomViewingMode = 0;
        userId = null;
        liveStartTime = 0;
        role = 0;
        speakingMode = 0;
        viewingMode = 0;
        viewingModeSet = false;
        firstPlay = true;
    }

    /**
     * 上报统计日志信息
     */
    public void reportStatistics() {
        // Elapsed time is now minus liveStartTime in milliseconds: a start at 10,000 and a report
        // at 70,000 sends 60,000. The viewing mode goes through resolveRole via getViewingMode.
        if (config == null) {
            config = new CCStatisticsConfig();
        }
        // 整合日志并上报
        LiveLogUtil.reportLiveStatistics(appId, userId, getDurationInterval(), roomId,
                liveId, sessionId, liveState, roomViewingMode,
                getViewingMode(), getSpeakingMode(), liveStartTime == 0 ? 0 : System.currentTimeMillis() - liveStartTime, delayWithServer);
    }

}
