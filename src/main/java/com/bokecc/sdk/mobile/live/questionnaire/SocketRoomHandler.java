/*
 * Turns room-level socket events into typed callbacks for the live SDK. Each register method
 * subscribes one named event on the given InteractionManager, parses its payload (mostly JSON text
 * in args[0]) and hands the result to a DWLiveListener, TemplateListener, BanChatListener or
 * BanStreamListener. The two request methods emit a bare event whose reply arrives through the
 * listener registered under the same name, so the matching register call is needed for the reply
 * to reach anyone. Most handlers post to the shared mainHandler so listeners run on the Android
 * main thread, while the draw, page-change, animation and ban-chat handlers call their listener
 * directly on the delivering thread. The ban and unban handlers also write a ban flag into the
 * RoomInfo held by the DWLive singleton.
 */
package com.bokecc.sdk.mobile.live.questionnaire;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.UserRedminAction;
import com.bokecc.socket.emitter.Emitter;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.core.session.event.EventCallback;
import com.bokecc.sdk.mobile.live.core.session.listener.BanChatListener;
import com.bokecc.sdk.mobile.live.core.session.listener.BanStreamListener;
import com.bokecc.sdk.mobile.live.core.session.listener.TemplateListener;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DESC：Socket通信房间协议
 *
 */
public final class SocketRoomHandler {
    /**
     * Log tag shared by both the ELog and the android Log calls below.
     */
    private static final String TAG = "SocketRoomHandler";

    /**
     * Values written into RoomInfo.setIsBan: FLAG_ON when a ban_stream event arrives, FLAG_OFF on
     * unban_stream.
     */
    private static final int FLAG_ON = 1;
    private static final int FLAG_OFF = 0;

    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread whichever
     * thread the socket callback came from; one instance serves every handler in this class.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 请求房间讲师列表
     */
    public void requestRoomTeachers(InteractionManager interactionManager) {
        // Sends room_teachers with no arguments; the teacher list comes back asynchronously and is
        // delivered only through the room_teachers subscription made by
        // registerRoomTeachersListener. interactionManager must be non-null here, unlike the
        // register methods that return early on null.
        interactionManager.emit("room_teachers", new Object[0]);
    }

    //广播消息监听
    public void registerBroadcastMsgListener(final DWLiveListener listener, InteractionManager interactionManager) {
        // A null manager makes registration a no-op; a null listener is still allowed, in which
        // case events are parsed but nothing is dispatched.
        if (interactionManager == null) {
            return;
        }
        interactionManager.on("broadcast_msg", new EventCallback() {
            @Override
            public void call(Object... args) {
                JSONObject json = null;
                String content = null;
                BroadCastMsg msg = null;
                // The payload is an outer JSON object whose value field is itself JSON text, so it
                // is parsed twice: e.g. an outer value holding the text {"content":"hi"} yields
                // content "hi".
                if (args[0] != null && !args[0].toString().isEmpty()) {
                    try {
                        JSONObject broadCastMsgJson = new JSONObject(args[0].toString());
                        JSONObject valueJson = new JSONObject(broadCastMsgJson.getString("value"));
                        // json is assigned before content is read, so if value parses but has no
                        // content key the exception leaves json set while content and msg stay
                        // null, and the listener is still posted with those nulls; if either parse
                        // fails, json stays null and nothing is posted.
                        json = valueJson;
                        content = valueJson.getString("content");
                        msg = new BroadCastMsg(json);

                    } catch (JSONException e) {
                        ELog.e(TAG, "onBroadcastMsgListener:" + e.toString());
                    }
                    if (listener != null && json != null) {
                        final String contentFinal = content;
                        final BroadCastMsg msgFinal = msg;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Both overloads of onBroadcastMsg fire in this order, the plain
                                // content text first and then the parsed BroadCastMsg.
                                listener.onBroadcastMsg(contentFinal);
                                listener.onBroadcastMsg(msgFinal);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Subscribes broadcast_action; the whole payload object is handed to BroadCastAction, and a
     * malformed payload is only logged.
     */
    public void registerBroadcastActionListener(final DWLiveListener listener, InteractionManager interactionManager) {
        if (interactionManager == null) {
            return;
        }

        interactionManager.on("broadcast_action", new EventCallback() {
            @Override
            public void call(Object... args) {

                if (args[0] != null && !args[0].toString().isEmpty()) {
                    try {
                        JSONObject json = new JSONObject(args[0].toString());
                        final BroadCastAction action = new BroadCastAction(json);
                        // The action is parsed even when listener is null; only the dispatch is
                        // skipped.
                        if (listener != null) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onBroadcastMsgAction(action);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        ELog.e(TAG, "registBroadcastMsgActionListener:" + e.toString());
                    }
                }

            }
        });
    }

    /**
     * 获取房间在线人数，监听此事件可收到onUserCountMessage
     */
    public void requestRoomUserCount(InteractionManager interactionManager) {
        // Asks the server for the online count; the number arrives through the room_user_count
        // subscription set up by registerRoomUserCountListener. interactionManager must be
        // non-null.
        interactionManager.emit("room_user_count", new Object[0]);
    }

    //画笔数据监听
    public void registerDrawListener(InteractionManager interactionManager, final TemplateInfo templateInfo,
                              final TemplateListener listener){
        // All three arguments are required; a missing one silently skips registration.
        if(interactionManager == null || templateInfo == null||listener == null){
            return;
        }

        // Registration depends on the template state at call time: if hasDoc() is false now, no
        // draw subscription is made, and only a later call can add it.
        if(!templateInfo.hasDoc()){
            return;
        }
        interactionManager.on("draw", new EventCallback() {
            @Override
            public void call(Object... args) {
                // String.valueOf turns a null args[0] into the text "null" instead of throwing,
                // and the result goes to the listener on the callback thread, not through
                // mainHandler.
                String drawStr = String.valueOf(args[0]);

                listener.onDraw(drawStr);
            }
        });
    }

    //页码改变事件
    public void registerPageChangeListener(InteractionManager interactionManager, final TemplateInfo templateInfo,
                                    final TemplateListener listener,final boolean isFlag){
        // Same guards as registerDrawListener: all three arguments non-null and a template that
        // has a document.
        if(interactionManager == null || templateInfo == null||listener == null){
            return;
        }

        if(!templateInfo.hasDoc()){
            return;
        }
        interactionManager.on("page_change", new EventCallback() {
            @Override
            public void call(Object... args) {
                PageInfo pageInfo = null;
                try {
                    // Any exception, including a null args[0] or a PageInfo constructor failure,
                    // is caught so pageInfo stays null and the listener is skipped; isFlag is
                    // captured once at registration and passed to every PageInfo.
                    String pageChange = args[0].toString();
                    pageInfo = new PageInfo(pageChange, isFlag);
                    // The raw event text is kept on the PageInfo alongside the parsed fields.
                    pageInfo.setJsonString(pageChange);
                }catch (Exception e){
                    ELog.e(TAG, "registPageChangeListener" + e.getMessage());
                }
                if(pageInfo!=null && listener!=null){
                    listener.onPageChange(pageInfo);
                }
            }
        });
    }
    //在线人数=======================================
    public void registerRoomUserCountListener(final DWLiveListener listener, InteractionManager interactionManager){
        // Registration requires both the listener and the manager.
        if(listener ==null || interactionManager == null){
            return;
        }
        interactionManager.on("room_user_count", new EventCallback() {
            @Override
            public void call(Object... args) {
                int count = 0;
                try{
                    // A non-numeric or null payload leaves count at 0, and 0 is still posted, so a
                    // failed parse reaches the listener as an empty room.
                    count = Integer.parseInt(args[0].toString());
                }catch (Exception e){
                    Log.e(TAG, e.getMessage());
                }
                final int countFinal=count;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUserCountMessage(countFinal);
                    }
                });

            }
        });

    }
    //页面动画改变
    public void registerAnimationChangeListener(InteractionManager interactionManager, final TemplateInfo templateInfo,
                                         final TemplateListener listener){
        // Same guards as the draw and page listeners; animation events are only subscribed when
        // the template has a document.
        if(interactionManager == null || templateInfo == null||listener == null){
            return;
        }

        if(!templateInfo.hasDoc()){
            return;
        }
        interactionManager.on("animation_change", new EventCallback() {
            @Override
            public void call(Object... args) {
                // A null payload is ignored; otherwise its string form goes straight to the
                // listener on the callback thread.
                if(args[0]==null){
                    return;
                }
                String animation = args[0].toString();
                listener.onAnimationChange(animation);
            }
        });
    }

    /**
     * Parses room_setting into a SettingInfo plus video-layout, speak and ban values, then posts
     * them in one Runnable. banListener may be null, listener and interactionManager gate
     * registration, and chatListener is called unguarded, so it must be non-null.
     */
    public void registerRoomSettingListener(final BanStreamListener banListener, final BanChatListener chatListener,
                                     final DWLiveListener listener, InteractionManager interactionManager){
        if(listener ==null ||interactionManager == null){
            return;
        }
        interactionManager.on("room_setting", new EventCallback() {
            @Override
            public void call(Object... args) {
                if(args[0] == null){ // 数据为空时忽略
                    return;
                }
                SettingInfo settingInfo = null;
                String ban_reason="";
                boolean isBan = false;
                boolean layoutVideo = false;
                boolean allowSpeak = false;
                int thirdPartyProvider = 0;
                try {
                    JSONObject settingJson = new JSONObject(args[0].toString());
                    settingInfo = new SettingInfo();
                    // Each of these SettingInfo fields is set only when its key is present, so
                    // absent keys keep whatever SettingInfo holds by default.
                    if(settingJson.has("source_type")){
                        settingInfo.setSource_type(settingJson.getString("source_type"));
                    }
                    if(settingJson.has("allow_chat")){
                        settingInfo.setAllow_chat(settingJson.getBoolean("allow_chat"));
                    }
                    if(settingJson.has("allow_question")){
                        settingInfo.setAllow_question(settingJson.getBoolean("allow_question"));
                    }
                    if(settingJson.has("room_base_user_count")){
                        settingInfo.setRoom_base_user_count(settingJson.getString("room_base_user_count"));
                    }
                    // ban_reason is read only when is_ban is true, and then it is required: a
                    // missing ban_reason throws and the whole event is dropped.
                    if(settingJson.has("is_ban")){
                        isBan = settingJson.getBoolean("is_ban");
                        if(isBan){
                            ban_reason = settingJson.getString("ban_reason");
                        }
                    }
                    // A payload without allow_speak_interaction returns here, before anything is
                    // posted, so its parsed SettingInfo and ban state are never delivered.
                    if(!settingJson.has("allow_speak_interaction")){
                        return;
                    }
                    // 可以使用layout_video_main来判断视频是否主屏
                    if(settingJson.has("layout_video_main")){
                        // Any casing of "true" counts, e.g. "TRUE"; every other value means false.
                        layoutVideo = "true".equalsIgnoreCase(settingJson.getString("layout_video_main"));
                    } else{
                        // Fallback when the key is absent: template types "4" and "5" give false,
                        // any other type gives true, and a null TemplateInfo leaves the default
                        // false.
                        TemplateInfo templateInfo = DWLive.getInstance().getTemplateInfo();
                        if(templateInfo!=null){
                            // 未下发layout_video_main时按模板类型判断
                            String templateType = DWLive.getInstance().getTemplateInfo().getType();
                            switch (templateType) {
                                case "4":
                                case "5":
                                    layoutVideo = false;
                                    break;
                                default:
                                    layoutVideo = true;
                                    break;
                            }
                        }
                    }
                    // getBoolean throws if the value is neither a boolean nor a "true"/"false"
                    // string, which ends the event in the catch block.
                    allowSpeak = settingJson.getBoolean("allow_speak_interaction");
                    if(!allowSpeak){
                        // The third-party block is consulted only when native speaking is off:
                        // provider "agora" maps to 1 and anything else to 0, and status must be
                        // exactly "true"; e.g. provider agora with status "false" gives allowSpeak
                        // false and provider 1.
                        if(settingJson.has("allow_speak_third_party")){
                            JSONObject allowSpeakThirdParty = settingJson.getJSONObject("allow_speak_third_party");
                            thirdPartyProvider = "agora".equals(allowSpeakThirdParty.getString("provider")) ? 1 : 0;
                            allowSpeak = "true".equals(allowSpeakThirdParty.getString("status"));
                        }
                    }

                } catch (JSONException e) {
                    // Every JSON failure drops the event entirely; no partial state is posted.
                    Log.e(TAG, String.format("onRoomSetting:%s", e.toString()));
                    return;
                }
                // Final copies so the Runnable can capture the values computed above.
                final SettingInfo settingInfoFinal = settingInfo;
                final boolean layoutVideoFinal = layoutVideo;
                final boolean allowSpeakFinal = allowSpeak;
                final int thirdPartyProviderFinal = thirdPartyProvider;
                final boolean isBanFinal = isBan;
                final String ban_reasonFinal = ban_reason;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Callbacks run in this order: setting info, video/doc layout, speak
                        // permission, then the ban notices only when is_ban was true; is_ban false
                        // never produces an unban callback here.
                        listener.onRoomSettingInfo(settingInfoFinal);
                        listener.onSwitchVideoDoc(layoutVideoFinal);
                        chatListener.onAllowSpeakInteraction(allowSpeakFinal, thirdPartyProviderFinal);
                        if(isBanFinal){
                            listener.onBanStream(ban_reasonFinal);
                            if(banListener!=null){
                                banListener.onBanStateChanged(true);
                            }
                        }
                    }
                });

            }
        });
    }
    /**
     * There is no early return, so interactionManager must be non-null; the parsed broadcast
     * reaches chatListener directly on the callback thread.
     */
    public void registerBanChatBroadcastListener(final BanChatListener chatListener, final DWLiveListener listener, InteractionManager interactionManager){
        interactionManager.on("ban_chat_broadcast", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                BanChatBroadcast banChatBroadcast = null;
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    banChatBroadcast = new BanChatBroadcast();
                    // Each field is copied only when its key exists, so a valid JSON object with
                    // none of them still yields an empty BanChatBroadcast that gets delivered.
                    if(json.has("userId")){
                        banChatBroadcast.setUserId(json.getString("userId"));
                    }
                    if(json.has("userName")){
                        banChatBroadcast.setUserName(json.getString("userName"));
                    }
                    if(json.has("userRole")){
                        banChatBroadcast.setUserRole(json.getString("userRole"));
                    }
                    if(json.has("userAvatar")){
                        banChatBroadcast.setUserAvatar(json.getString("userAvatar"));
                    }
                    if(json.has("groupId")){
                        banChatBroadcast.setGroupId(json.getString("groupId"));
                    }
                } catch (Exception e) {
                    ELog.e(TAG, String.format("onKickOutListener:%s", e.toString()));
                }
                // Delivery needs a non-null listener and a parsed broadcast; chatListener itself
                // must then be non-null.
                if(listener!=null && banChatBroadcast!=null){
                    chatListener.onBanChatBroadcast(banChatBroadcast);
                }
            }
        });
    }


    //用户踢出======================================
    public void registerKickOutListener(final BanStreamListener banListener, final DWLiveListener listener, InteractionManager interactionManager) {
        // All three arguments are required for the subscription to be made.
        if (banListener == null||listener == null || interactionManager == null) {
            return;
        }
        interactionManager.on("kick_out", new EventCallback() {
            @Override
            public void call(Object... args) {
                try{
                    JSONObject json = new JSONObject(args[0].toString());
                    // optString yields an empty string when kick_out_type is missing.
                    final String kickType = json.optString("kick_out_type");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 20 is the fallback code: an empty or non-numeric kick_out_type, e.g.
                            // "" or "abc", fails parseInt and onKickOut receives 20, while "3"
                            // passes through as 3. The parse runs on the main thread inside this
                            // Runnable.
                            int kickInt = 20;
                            try {
                                kickInt = Integer.parseInt(kickType);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            banListener.onKickOut(kickInt);
                        }
                    });

                }catch (Exception e){
                    ELog.e(TAG, String.format("onKickOutListener:%s", e.toString()));
                }
            }
        });
    }
    //切换主流======================================
    public void registerSwitchSourceListener(final DWLiveListener listener, InteractionManager interactionManager){
        // The payload is cast to String inside the Runnable, so a non-string payload throws on the
        // main thread rather than in the socket callback.
        if(listener == null || interactionManager == null){
            return;
        }
        interactionManager.on("switch_source", new EventCallback() {
            @Override
            public void call(Object... args) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSwitchSource((String) args[0]);
                    }
                });
            }
        });
    }

    //禁播事件=======================================
    public void registerBanStreamListener(final BanStreamListener banListener, final DWLiveListener listener, InteractionManager interactionManager){
        // banListener is optional here; listener and interactionManager are required.
        if(listener ==null ||interactionManager == null){
            return;
        }
        interactionManager.on("ban_stream", new EventCallback() {
            @Override
            public void call(Object... args) {
                try {
                    // The RoomInfo flag is set before the payload is parsed, so a payload without
                    // reason still marks the room as banned even though no callback is posted.
                    RoomInfo info = DWLive.getInstance().getRoomInfo();
                    if(info!=null){
                        info.setIsBan(FLAG_ON);
                    }
                    JSONObject banJson = new JSONObject(args[0].toString());
                    // getString makes reason mandatory for the callbacks below.
                    final String banReason = banJson.getString("reason");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onBanStream(banReason);
                            if(banListener!=null){
                                banListener.onBanStateChanged(true);
                            }
                        }
                    });

                } catch (JSONException e) {
                    ELog.e(TAG, String.format("onBanStreamListener:%s", e.toString()));
                }
            }
        });
    }
    public void registerUnbanStreamListener(final BanStreamListener banListener, final DWLiveListener listener, InteractionManager interactionManager){
        if(listener ==null ||interactionManager == null){
            return;
        }
        interactionManager.on("unban_stream", new EventCallback() {
            @Override
            public void call(Object... args) {
                // The flag is cleared and both listeners notified whatever the payload holds; args
                // is never read.
                RoomInfo info = DWLive.getInstance().getRoomInfo();
                if(info!=null){
                    info.setIsBan(FLAG_OFF);
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onUnbanStream();
                        if(banListener!=null){
                            banListener.onBanStateChanged(false);
                        }
                    }

                });
            }
        });

    }

    //公告事件======================================
    public void registerNotificationListener(final DWLiveListener listener, InteractionManager interactionManager){
        if(listener ==null ||interactionManager == null){
            return;
        }
        interactionManager.on("notification", new EventCallback() {
            @Override
            public void call(Object... args) {
                // The (String) cast runs on the main thread, so a non-string payload throws there.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onNotification((String) args[0]);
                    }
                });

            }
        });
    }
    //自定义发送信息事件============================
    public void registerInformationListener(final DWLiveListener listener, InteractionManager interactionManager){
        if(listener ==null ||interactionManager == null){
            return;
        }
        interactionManager.on("information", new EventCallback() {
            @Override
            public void call(Object... args) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // toString accepts any payload type, so a JSON object arrives as its text
                        // form.
                        listener.onInformation(args[0].toString());
                    }
                });

            }
        });
    }

    //在线讲师列表============================
    public void registerRoomTeachersListener(final DWLiveListener listener,
                                      InteractionManager interactionManager){

        // Registration requires both the listener and the manager.
        if(listener ==null ||interactionManager == null){
            return;
        }
        interactionManager.on("room_teachers", new EventCallback() {
            @Override
            public void call(Object... args) {
                try{
                    // The list is filled completely before posting and not touched afterwards, so
                    // the Runnable hands over a finished list.
                    final LinkedList<TeacherInfo> teacherInfos = new LinkedList<>();
                    String teacherStr = args[0].toString();
                    JSONObject dataJson = new JSONObject(teacherStr);
                    // Without a teachers key, the empty list is still delivered.
                    if(dataJson.has("teachers")){
                        JSONArray teachersArray = dataJson.getJSONArray("teachers");
                        for(int i=0; i<teachersArray.length(); i++){
                            TeacherInfo teacherInfo = new TeacherInfo();
                            JSONObject teacherJson = teachersArray.getJSONObject(i);
                            // id and name are required: a teacher missing either throws, the catch
                            // below swallows it, and no list is posted for that event; role
                            // defaults to an empty string.
                            teacherInfo.setId(teacherJson.getString("id"));
                            teacherInfo.setName(teacherJson.getString("name"));
                            teacherInfo.setRole(teacherJson.optString("role"));
                            teacherInfos.add(teacherInfo);
                        }
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onOnlineTeachers(teacherInfos);
                        }
                    });

                }catch (Exception e){
                    Log.e(TAG, "registerRoomTeacherCountListener:" + e.getMessage());
                }
            }
        });
    }

    /**
     * interactionManager must be non-null; listener may be null, in which case the payload is
     * parsed and discarded.
     */
    public void registerInRemindListener(final DWLiveListener listener,InteractionManager interactionManager){

        interactionManager.on("in_remind", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                String remindJsonStr = args[0].toString();
                JSONObject remindJson = null;

                try {
                    remindJson = new JSONObject(remindJsonStr);
                    // A null result skips dispatch; otherwise the action is tagged as an entry
                    // reminder before being posted.
                    final UserRedminAction action = UserRedminAction.getUserRemindAction(remindJson);
                    if(listener!=null && action!=null){
                        action.setType(UserRedminAction.ActionType.HDUSER_IN_REMIND);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.HDUserRemindWithAction(action);
                            }
                        });
                    }

                } catch (Exception e) {
                    ELog.e(TAG, String.format("onUserInRemindListener:%s", e.toString()));
                }
            }
        });
    }

    /**
     * Same flow as registerInRemindListener for out_remind, differing only in the ActionType set.
     */
    public void registerOutRemindListener(final DWLiveListener listener, InteractionManager interactionManager){

        interactionManager.on("out_remind", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                String remindJsonStr = args[0].toString();
                JSONObject remindJson = null;
                try {
                    remindJson = new JSONObject(remindJsonStr);
                    final UserRedminAction action = UserRedminAction.getUserRemindAction(remindJson);
                    if(listener!=null && action!=null){
                        // The type tag is what separates leaving users from entering ones, since
                        // both reach the same HDUserRemindWithAction callback.
                        action.setType(UserRedminAction.ActionType.HDUSER_OUT_REMIND);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.HDUserRemindWithAction(action);
                            }
                        });
                    }

                } catch (Exception e) {
                    ELog.e(TAG, String.format("onKickOutListener:%s", e.toString()));
                }
            }
        });
    }

}
