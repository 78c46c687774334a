/*
 * Static helpers that turn classroom events into parameter maps and pass them to the shared
 * CCClassLogManager singleton; crash context goes to CCCrashManager instead. initLogBaseInfo is
 * the only method that calls init and sets the base fields (app, room, user, platform, CDN), while
 * each event method builds only its own event fields. Most event methods put "flag"="class" in a
 * map, optionally nest a "requestmsg" and/or "responsemsg" map, and call log(event, code,
 * spentTime, 4, params). The heartbeat alone uses 3 as the fourth argument and adds a callback
 * that resets the socket manager's event indexes. The class holds no mutable state, only
 * constants.
 */
package com.bokecc.sdk.mobile.live.common.log;

import com.bokecc.common.crash.CCCrashManager;
import com.bokecc.common.log.CCClassLogManager;
import com.bokecc.common.log.CCLogRequestCallback;
import com.bokecc.sskt.base.push.CCSocketManager;
import com.bokecc.stream.bean.CCStream;
import com.bokecc.stream.bean.CCStreamQuality;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播教室日志上报接口
 */
public class LiveClassLogger {

    /**
     * Same value as CODE_BAD_PARAMS; most failure reporters send this fixed 400 as the report code
     * and put the caller's real error code inside responsemsg.
     */
    public static final int CODE_BAD_REQUEST = 400; // 请求的语法错误

    /* Product of Logging*/
    private static final String BUSINESS_ID = "3001";
    /**
     * Event names passed as the first argument to log; success and failure of one action usually
     * share a name and differ only by code.
     */
    private static final String JOIN_EVENT = "join";
    private static final String START_LIVE_EVENT = "startLive";
    public static final String UPDATE_MIC_RESULT_EVENT = "updateMicResult";
    private static final String PUSHER_EVENT = "pusher";
    private static final String IM_PUSHER_EVENT = "im-pusher";
    private static final String HEART_BEAT_EVENT = "heartBeat";
    private static final String STREAM_CON_JOIN_EVENT = "streamConJoin";
    private static final String STREAM_JOIN_CHANNEL_EVENT = "streamJoinChannel";
    private static final String STREAM_JOIN_CHANNEL_FAIL_EVENT = "streamJoinChannelFail";
    private static final String ZEGO_PUBLISH_EVENT = "zegoPublish";
    private static final String AGORA_PUBLISH_EVENT = "agoraPublish";
    private static final String ALTAS_PUBLISH_EVENT = "altasPublish";
    private static final String TRTC_PUBLISH_EVENT = "trtcPublish";
    private static final String ZEGO_PULL_EVENT = "zegopull";
    private static final String AGORA_PULL_EVENT = "agoraPull";
    private static final String ALTAS_PULL_EVENT = "altasPull";
    private static final String TRTC_PULL_EVENT = "trtcPull";
    private static final String USER_JOINED_EVENT = "onUserJoined";
    private static final String USER_OFFLINE_EVENT = "onUserOffline";
    public static final String TEACHER_SWITCH_PLATFORM_EVENT = "teacherSwitchPlatform";
    public static final String STUDENT_SWITCH_PLATFORM_EVENT = "studentSwitchPlatform";
    private static final String SERVER_DISCONNECTED_EVENT = "serverDisconnected";
    /**
     * CODE_OK and CODE_SUCCESS are both 200, and the methods below use them interchangeably.
     */
    public static final int CODE_OK = 200;
    public static final int CODE_BAD_PARAMS = 400; // 请求参数错误
    public static final int CODE_SUCCESS = 200; // 请求成功
    public static final int CODE_CREATED = 201; // 已创建
    public static final int CODE_UNAUTHORIZED = 401; // 要求身份认证
    public static final int CODE_PAYMENT_REQUIRED = 402;

    /**
     * 初始化产品通用参数
     *
     * @param mAppId appId
     * @param mRole  角色
     * @param mRoomId 房间号
     * @param mUserId 用户id
     * @param mName 用户名字
     * @param mPlatform 来源标识
     * @param mCDNName CDN名称
     */
    public static void initLogBaseInfo(String mAppId, String mRole, String mRoomId, String mUserId,
                                       String mName, int mPlatform, String mCDNName) {
        // init with business id and version.
        CCClassLogManager.getInstance().init(BUSINESS_ID, "6.26.0");

        // set base information.
        Map<String, Object> params = new HashMap<>();
        // Key spellings here ("roomid", "userid") differ from those in the crash map below
        // ("roomId"), so each report type keeps its own keys.
        params.put("appid", mAppId);
        params.put("role", mRole);
        params.put("roomid", mRoomId);
        params.put("userid", mUserId);
        params.put("username", mName);
        params.put("serviceplatform", mPlatform);
        params.put("cdn", mCDNName);
        // Every event map also puts this flag again, except the heartbeat when it has no stats.
        params.put("flag", "class");

        // set current base information.
        CCClassLogManager.getInstance().setBaseInfo(params);
    }

    /**
     * join 失败
     *
     * @param mAppId APPID
     * @param mSessionId 会话id
     * @param mUId agora 用户id
     * @param mErrorCode 错误码
     * @param mErrorMsg 错误信息
     * @param mSpentTime 用时
     */
    public static void logJoinFailure(String mAppId, String mSessionId, int mUId, int mErrorCode, String mErrorMsg, long mSpentTime) {
        // The report code is fixed at 400 whatever mErrorCode is; for example mErrorCode 17 yields
        // code 400 with responsemsg {code: 17, errorMsg: ...}.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> request = new HashMap<>();
        request.put("appId", mAppId);
        request.put("sessionid", mSessionId);
        params.put("requestmsg", request);
        Map<String, Object> response = new HashMap<>();
        response.put("code", mErrorCode);
        response.put("errorMsg", mErrorMsg);
        params.put("responsemsg", response);
        // The uid sits at the top level of params, not inside requestmsg.
        params.put("agorauid", mUId);
        params.put("flag", "class");
        // Arguments are event name, report code, elapsed time, the constant 4 shared by the
        // non-heartbeat methods, and the map.
        CCClassLogManager.getInstance().log(JOIN_EVENT, CODE_BAD_REQUEST, mSpentTime, 4, params);
    }

    /**
     * JoinSuccess 成功
     *
     * @param mAppId APPID
     * @param mSessionId 会话id
     * @param mUId agora 用户id
     * @param mSpentTime 用时
     */
    public static void logJoinSuccess(String mAppId, String mSessionId, int mUId, long mSpentTime) {
        // Same request shape as the failure case but with no responsemsg and report code 200.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> request = new HashMap<>();
        request.put("appId", mAppId);
        request.put("sessionid", mSessionId);
        params.put("requestmsg", request);
        params.put("agorauid", mUId);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(JOIN_EVENT, CODE_SUCCESS, mSpentTime, 4, params);
    }

    /**
     * startLive 失败
     *
     * @param mRoomId 房间id
     * @param mUserId 用户id
     * @param mIsRecord 是否开启录制
     * @param mErrorCode 错误码
     * @param mErrorMsg 错误信息
     * @param mSpentTime 用时
     */
    public static void logStartLiveFailure(String mRoomId, String mUserId, int mIsRecord, int mErrorCode, String mErrorMsg, long mSpentTime) {
        // Mirrors logJoinFailure: fixed 400 report code, real error in responsemsg, with room,
        // user and record flag as the request.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> request = new HashMap<>();
        request.put("roomid", mRoomId);
        request.put("userid", mUserId);
        request.put("isRecord", mIsRecord);
        params.put("requestmsg", request);
        Map<String, Object> response = new HashMap<>();
        response.put("code", mErrorCode);
        response.put("errorMsg", mErrorMsg);
        params.put("responsemsg", response);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(START_LIVE_EVENT, CODE_BAD_REQUEST, mSpentTime, 4, params);
    }

    /**
     * startLive 成功
     *
     * @param mRoomId 房间id
     * @param mUserId 用户id
     * @param mIsRecord 是否开启录制
     * @param mSpentTime 用时
     */
    public static void logStartLiveSuccess(String mRoomId, String mUserId, int mIsRecord, long mSpentTime) {
        // Success counterpart of logStartLiveFailure, with no responsemsg and report code 200.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> request = new HashMap<>();
        request.put("roomid", mRoomId);
        request.put("userid", mUserId);
        request.put("isRecord", mIsRecord);
        params.put("requestmsg", request);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(START_LIVE_EVENT, CODE_SUCCESS, mSpentTime, 4, params);
    }

    /**
     * 麦位调整结果
     *
     * @param mRoomId 房间id
     * @param mUserId 学生的用户id
     * @param mStreamId 流id
     * @param mErrorCode 错误码
     * @param mErrorMsg 错误信息
     * @param mSpentTime 用时
     */
    public static void logUpdateMicResult(String mRoomId, String mUserId, int mStreamId, int mErrorCode, String mErrorMsg, long mSpentTime) {
        // Used for any outcome: unlike the other failure reporters, mErrorCode is also passed as
        // the top-level report code, so an error code of 0 is logged with code 0 rather than 400.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> request = new HashMap<>();
        request.put("roomid", mRoomId);
        request.put("userid", mUserId);
        // The stream id is an int here, while the publish and pull reporters take a String.
        request.put("streamid", mStreamId);
        params.put("requestmsg", request);
        Map<String, Object> response = new HashMap<>();
        response.put("code", mErrorCode);
        response.put("errorMsg", mErrorMsg);
        params.put("responsemsg", response);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(UPDATE_MIC_RESULT_EVENT, mErrorCode, mSpentTime, 4, params);
    }

    /**
     * 连接推流socket服务器
     *
     * @param mRCode 响应码
     * @param mSocketUrl socket 地址
     * @param mDomain 域名
     */
    public static void logPusher(int mRCode, String mSocketUrl, String mDomain) {
        // The caller's response code becomes the report code directly and elapsed time is always
        // 0.
        Map<String, Object> params = new HashMap<>();
        params.put("socketUrl", mSocketUrl);
        params.put("domain", mDomain);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(PUSHER_EVENT, mRCode, 0, 4, params);
    }

    /**
     * 连接im推流socket服务器
     *
     * @param mRCode 响应码
     * @param mSocketUrl socket 地址
     * @param mDomain 域名
     */
    public static void logImPusher(int mRCode, String mSocketUrl, String mDomain) {
        // Identical to logPusher apart from the event name.
        Map<String, Object> params = new HashMap<>();
        params.put("socketUrl", mSocketUrl);
        params.put("domain", mDomain);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(IM_PUSHER_EVENT, mRCode, 0, 4, params);
    }

    /**
     * 系统状态
     *
     * @param localUid
     * @param mLiveStartTime
     * @param isPush
     * @param mStats
     * @param mServerDomain
     */
    public static void logHeartBeat(long localUid, String mLiveStartTime, boolean isPush, CCStreamQuality mStats, String mServerDomain) {
        // Any exception while building or sending the heartbeat is caught and printed, so a
        // heartbeat failure never reaches the caller.
        try {
            Map<String, Object> params = new HashMap<>();
            // The local uid is reported under the key "num".
            params.put("num", localUid);
            params.put("liveStartTime", mLiveStartTime);

            // With null stats only num, liveStartTime and pusherMsg are sent, and "flag" is then
            // absent because it is added only inside this block.
            if (mStats != null) {
                // isPush picks the upload side (packet loss, tx quality) or the download side
                // (down loss, rx quality); rtt and the bitrate and fps fields are the same either
                // way.
                params.put("lostRate", (isPush) ? mStats.getPktLostRate() : mStats.getDownLostRate());
                params.put("delayRate", mStats.getRtt());
                params.put("quality", (isPush) ? mStats.getTxQuality() : mStats.getRxQuality());

                params.put("akbps", mStats.getAkbps());
                params.put("vkbps", mStats.getVkbps());
                params.put("fps", mStats.getFps());
                params.put("afps", mStats.getAkbps());
                params.put("flag", "class");
            }

            Map<String, Object> pusher = new HashMap<>();
            pusher.put("serverDomain", mServerDomain);
            // msgCount carries whatever the socket manager's getEvents returns at this moment.
            pusher.put("msgCount", CCSocketManager.getInstance().getEvents());
            params.put("pusherMsg", pusher);

            // Sent with 3 as the fourth argument instead of 4, and with a callback that runs after
            // the request finishes.
            CCClassLogManager.getInstance().log(HEART_BEAT_EVENT, CODE_OK, 0, 3, params, new CCLogRequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The event indexes are cleared on success so the next heartbeat reports only
                    // events after this one.
                    CCSocketManager.getInstance().clearAllEventIndex();
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Cleared on failure too, so events from a heartbeat that failed to send are
                    // not counted again in the next one.
                    CCSocketManager.getInstance().clearAllEventIndex();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 开始推流
     */
    public static void logStreamConJoin() {
        // Success report carrying only the flag, with report code 200.
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(STREAM_CON_JOIN_EVENT, CODE_OK, 0, 4, params);
    }

    /**
     * 开始推流报错
     */
    public static void logStreamConJoinFailure(int i) {
        // Shares the streamConJoin event name with the success report; consumers tell them apart
        // by report code 400 and the code in responsemsg.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> responsemsg = new HashMap<>();
        responsemsg.put("code",i);
        params.put("responsemsg", responsemsg);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(STREAM_CON_JOIN_EVENT, CODE_BAD_REQUEST, 0, 4, params);
    }

    /**
     * 推流成功
     *
     * @param type      平台类型
     * @param streamId  流id
     */
    public static void logPublish(int type, String streamId) {
        // 按平台类型选择事件名
        String typeName = ZEGO_PUBLISH_EVENT;
        // Mapping: 1 gives agora, 2 gives zego, 4 gives altas, 6, 7 or 8 give trtc; any other
        // value such as 3 or 5 keeps the zego default, so the type 2 branch matches the default.
        if (type == 1) {
            typeName = AGORA_PUBLISH_EVENT;
        } else if (type == 2) {
            typeName = ZEGO_PUBLISH_EVENT;
        } else if (type == 4) {
            typeName = ALTAS_PUBLISH_EVENT;
        } else if (type == 6 || type == 7 || type == 8) {
            typeName = TRTC_PUBLISH_EVENT;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("streamId", streamId);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(typeName, CODE_OK, 0, 4, params);
    }

    /**
     * 推流失败
     *
     * @param type      平台类型
     * @param streamId  流id
     * @param errCode   错误码
     * @param errStr    错误信息
     */
    public static void logPublishFailure(int type, String streamId, int errCode, String errStr) {
        // Same mapping as logPublish, so both must change together for a new platform type.
        String typeName = ZEGO_PUBLISH_EVENT;
        if (type == 1) {
            typeName = AGORA_PUBLISH_EVENT;
        } else if (type == 2) {
            typeName = ZEGO_PUBLISH_EVENT;
        } else if (type == 4) {
            typeName = ALTAS_PUBLISH_EVENT;
        } else if (type == 6 || type == 7 || type == 8) {
            typeName = TRTC_PUBLISH_EVENT;
        }

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> response = new HashMap<>();
        response.put("errorMsg", errStr);
        response.put("code", errCode);
        params.put("responsemsg", response);
        params.put("streamId", streamId);
        params.put("flag", "class");

        // Fixed report code 400; the platform's own errCode and errStr go in responsemsg.
        CCClassLogManager.getInstance().log(typeName, CODE_BAD_REQUEST, 0, 4, params);
    }

    /**
     * 加入频道
     */
    public static void logStreamJoinChannel() {
        // Success report for joining the channel, with only the flag.
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(STREAM_JOIN_CHANNEL_EVENT,CODE_OK,0,4,params);
    }

    /**
     * Unlike streamConJoin, the failure uses its own event name as well as code 400, with the
     * caller's code in responsemsg.
     */
    public static void logStreamJoinChannelFailure(int code) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> response = new HashMap<>();
        response.put("code", code);
        params.put("responsemsg", response);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(STREAM_JOIN_CHANNEL_FAIL_EVENT,CODE_BAD_REQUEST,0,4,params);
    }

    /**
     * 拉流请求
     * @param type
     * @param streamId
     */
    public static void logPull(int type, String streamId) {
        // Pull defaults to agora, not zego as publish does; for example type 5 reports agoraPull
        // here but zegoPublish in logPublish.
        String typeName = AGORA_PULL_EVENT;
        if (type == 1) {
            typeName = AGORA_PULL_EVENT;
        } else if (type == 2) {
            typeName = ZEGO_PULL_EVENT;
        } else if (type == 4) {
            typeName = ALTAS_PULL_EVENT;
        } else if (type == 6 || type == 7 || type == 8) {
            typeName = TRTC_PULL_EVENT;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("streamId", streamId);
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(typeName, CODE_OK, 0, 4, params);
    }

    public static void logPullFailure(int type, String streamId, int errCode, String errStr) {
        // Same mapping as logPull, so both must change together.
        String typeName = AGORA_PULL_EVENT;
        if (type == 1) {
            typeName = AGORA_PULL_EVENT;
        } else if (type == 2) {
            typeName = ZEGO_PULL_EVENT;
        } else if (type == 4) {
            typeName = ALTAS_PULL_EVENT;
        } else if (type == 6 || type == 7 || type == 8) {
            typeName = TRTC_PULL_EVENT;
        }

        Map<String, Object> params = new HashMap<>();
        Map<String, Object> response = new HashMap<>();
        response.put("errorMsg", errStr);
        response.put("code", errCode);
        params.put("responsemsg", response);
        params.put("streamId", streamId);
        params.put("flag", "class");

        // Fixed report code 400; the platform error sits in responsemsg next to streamId.
        CCClassLogManager.getInstance().log(typeName,CODE_BAD_REQUEST,0,4,params);
    }

    /**
     * 有成员上线
     * @param stream
     */
    public static void logUserJoined(CCStream stream) {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "class");
        // The whole CCStream object goes into the map, so how it appears in the report is left to
        // the log manager.
        params.put("CCStream", stream);
        CCClassLogManager.getInstance().log(USER_JOINED_EVENT,CODE_OK,0,4,params);
    }

    /**
     * 有成员掉线
     * @param stream
     */
    public static void logUserOffline(CCStream stream) {
        // Same shape as logUserJoined; only the event name differs, and report code stays 200.
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "class");
        params.put("CCStream", stream);
        CCClassLogManager.getInstance().log(USER_OFFLINE_EVENT,CODE_OK,0,4,params);
    }

    /**
     * Builds crash context from the same session values as initLogBaseInfo but sends it to the
     * crash manager; the business id and code 200 are added here rather than passed in.
     */
    public static void reportCrashParams(String roomId, String appId, String roleName, String userId, String userName, int serviceType, String cdnName) {
        Map<Object, Object> businessMap = new HashMap<>();
        businessMap.put("business", BUSINESS_ID);
        businessMap.put("roomId", roomId);
        businessMap.put("role", roleName);
        businessMap.put("userid", userId);
        businessMap.put("username", userName);
        businessMap.put("serviceplatform", serviceType);
        businessMap.put("appid", appId);
        businessMap.put("cdn", cdnName);
        // Parameters are set before reportExecute so the report runs with this session's fields
        // already in place.
        businessMap.put("code", CODE_OK);

        // 设置业务参数.
        CCCrashManager.getInstance().setBusinessParams(businessMap);

        // 执行上报操作.
        CCCrashManager.getInstance().reportExecute();
    }

    /**
     * Reports only the flag; the event name constant is public.
     */
    public static void logTeacherSwitchPlatform() {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(TEACHER_SWITCH_PLATFORM_EVENT, CODE_OK, 0, 4, params);
    }

    /**
     * Same as the teacher variant apart from the event name.
     */
    public static void logStudentSwitchPlatform() {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(STUDENT_SWITCH_PLATFORM_EVENT, CODE_OK, 0, 4, params);
    }

    /**
     * The disconnect code becomes the report code directly, with no responsemsg.
     */
    public static void logServerDisconnected(int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("flag", "class");
        CCClassLogManager.getInstance().log(SERVER_DISCONNECTED_EVENT, code, 0, 4, params);
    }
}
