// Stand-in for the live SDK's room socket (vendor AAR, not served). The vendor's socket server cannot be
// had; this client talks to the live server stand-in over plain HTTP: it joins the room (connect), polls
// the room's events and hands each to the handlers registered with on(), and posts what the viewer sends
// (emit). The room events themselves are bound to the live listener by the held SocketRoomHandler,
// SocketQuestionnaire and RedPacketEventBinder; chat, announcement and stream events are bound here.
package com.bokecc.sdk.mobile.live.core.session;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.common.http.BaseRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.common.network.model.DigestInfo;
import com.bokecc.sdk.mobile.live.core.session.listener.BanChatListener;
import com.bokecc.sdk.mobile.live.core.session.listener.BanStreamListener;
import com.bokecc.sdk.mobile.live.core.session.listener.ChatMessageListener;
import com.bokecc.sdk.mobile.live.core.session.listener.ConnectionListener;
import com.bokecc.sdk.mobile.live.core.session.listener.PageEventListener;
import com.bokecc.sdk.mobile.live.core.session.listener.SocketEventListener;
import com.bokecc.sdk.mobile.live.core.session.listener.TemplateListener;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.PageInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.questionnaire.RedPacketEventBinder;
import com.bokecc.sdk.mobile.live.questionnaire.SocketQuestionnaire;
import com.bokecc.sdk.mobile.live.questionnaire.SocketRoomHandler;
import com.bokecc.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class InteractionManager {
    private static final InteractionManager INSTANCE = new InteractionManager();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<Emitter.Listener>> handlers = new HashMap<>();
    private final HashMap<String, Integer> eventCounts = new HashMap<>();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<SocketEventListener> socketEventListeners = new CopyOnWriteArrayList<>();
    private final List<ChatMessageListener> chatMessageListeners = new CopyOnWriteArrayList<>();
    private final List<PageEventListener> pageEventListeners = new CopyOnWriteArrayList<>();
    private final SocketQuestionnaire questionnaire = new SocketQuestionnaire();
    private volatile String baseUrl;
    private volatile String sessionId;
    private volatile boolean connected;
    private volatile long lastSeq;
    /** The room's current poll thread; one left from an earlier connect stops without touching the new session. */
    private volatile Thread poller;

    public static InteractionManager getInstance() {
        return INSTANCE;
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void addConnectionStateListener(SocketEventListener listener) {
        if (!socketEventListeners.contains(listener)) {
            socketEventListeners.add(listener);
        }
    }

    public void addChatMessageListener(ChatMessageListener listener) {
        if (!chatMessageListeners.contains(listener)) {
            chatMessageListeners.add(listener);
        }
    }

    public void addPageEventListener(PageEventListener listener) {
        if (!pageEventListeners.contains(listener)) {
            pageEventListeners.add(listener);
        }
    }

    public synchronized void on(String event, Emitter.Listener listener) {
        List<Emitter.Listener> list = handlers.get(event);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(event, list);
        }
        list.add(listener);
    }

    /** Joins the room socket at pusherUrl and starts taking its events. */
    public void connect(final String pusherUrl, final DWLiveListener liveListener, RoomInfo roomInfo, final TemplateInfo templateInfo,
                        final Viewer viewer, boolean studentAuto, int liveType, final String token, final String roomId, final String userId) {
        disconnect();
        synchronized (this) {
            handlers.clear();
        }
        bindRoomEvents(liveListener, templateInfo, viewer, studentAuto);
        for (ConnectionListener l : connectionListeners) {
            l.onConnecting();
        }
        baseUrl = pusherUrl;
        poller = new Thread(() -> {
            try {
                JSONObject joined = call(new Request.Builder().url(url("connect", "roomid", roomId, "userid", userId,
                        "viewerid", viewer.getId(), "viewername", viewer.getName(), "token", token)).get());
                sessionId = joined.optString("sid");
                lastSeq = joined.optLong("seq");
                connected = true;
            } catch (Exception e) {
                for (ConnectionListener l : connectionListeners) {
                    l.onReconnectFailed();
                }
                return;
            }
            for (ConnectionListener l : connectionListeners) {
                l.onConnect();
            }
            for (SocketEventListener l : socketEventListeners) {
                l.onAuthorized();
            }
            new SocketRoomHandler().requestRoomUserCount(this);
            while (connected && poller == Thread.currentThread() && !Thread.currentThread().isInterrupted()) {
                try {
                    JSONObject answer = call(new Request.Builder().url(url("poll", "sid", sessionId, "since", String.valueOf(lastSeq))).get());
                    if (poller != Thread.currentThread()) {
                        break;
                    }
                    JSONArray events = answer.optJSONArray("events");
                    for (int i = 0; events != null && i < events.length(); i++) {
                        JSONObject event = events.optJSONObject(i);
                        lastSeq = Math.max(lastSeq, event.optLong("seq"));
                        dispatch(event.optString("event"), event.opt("data"));
                    }
                } catch (Exception e) {
                    if (connected && poller == Thread.currentThread()) {
                        connected = false;
                        for (ConnectionListener l : connectionListeners) {
                            l.onDisconnect();
                        }
                    }
                }
            }
        }, "live-room-socket");
        poller.start();
    }

    private void bindRoomEvents(final DWLiveListener liveListener, TemplateInfo templateInfo, Viewer viewer, boolean studentAuto) {
        BanStreamListener banListener = new BanStreamListener() {
            @Override
            public void onBanStateChanged(boolean isBan) {
                for (SocketEventListener l : socketEventListeners) {
                    l.onBanStateChange(isBan);
                }
            }

            @Override
            public void onKickOut(int type) {
                for (SocketEventListener l : socketEventListeners) {
                    l.onKickOut(type);
                }
            }
        };
        BanChatListener chatListener = new BanChatListener() {
            @Override
            public void onBanChatBroadcast(BanChatBroadcast broadcast) {
                for (ChatMessageListener l : chatMessageListeners) {
                    l.onBanChatBroadcast(broadcast);
                }
            }

            @Override
            public void onAllowSpeakInteraction(boolean allowSpeak, int thirdPartyProvider) {
                for (ChatMessageListener l : chatMessageListeners) {
                    l.onUpdateAllowSpeakStatus(allowSpeak, thirdPartyProvider);
                }
            }
        };
        TemplateListener templateListener = new TemplateListener() {
            @Override
            public void onDraw(String draw) {
                for (PageEventListener l : pageEventListeners) {
                    l.onCacheAndDraw(draw);
                }
            }

            @Override
            public void onPageChange(PageInfo pageInfo) {
                for (PageEventListener l : pageEventListeners) {
                    l.onChangePage(pageInfo);
                }
            }

            @Override
            public void onAnimationChange(String animation) {
                for (PageEventListener l : pageEventListeners) {
                    l.onAnimationChange(animation);
                }
            }
        };
        SocketRoomHandler room = new SocketRoomHandler();
        room.registerBroadcastMsgListener(liveListener, this);
        room.registerBroadcastActionListener(liveListener, this);
        room.registerRoomUserCountListener(liveListener, this);
        room.registerRoomSettingListener(banListener, chatListener, liveListener, this);
        room.registerBanChatBroadcastListener(chatListener, liveListener, this);
        room.registerKickOutListener(banListener, liveListener, this);
        room.registerSwitchSourceListener(liveListener, this);
        room.registerBanStreamListener(banListener, liveListener, this);
        room.registerUnbanStreamListener(banListener, liveListener, this);
        room.registerNotificationListener(liveListener, this);
        room.registerInformationListener(liveListener, this);
        room.registerRoomTeachersListener(liveListener, this);
        room.registerInRemindListener(liveListener, this);
        room.registerOutRemindListener(liveListener, this);
        room.registerDrawListener(this, templateInfo, templateListener);
        room.registerPageChangeListener(this, templateInfo, templateListener, false);
        room.registerAnimationChangeListener(this, templateInfo, templateListener);
        questionnaire.listenPublish(liveListener, this, studentAuto, viewer);
        questionnaire.listenPublishStop(liveListener, this);
        questionnaire.listenStatis(liveListener, this, studentAuto, viewer);
        questionnaire.listenExternalPublish(liveListener, this, studentAuto, viewer);
        RedPacketEventBinder redPackets = new RedPacketEventBinder();
        redPackets.bindRedPacketStart(liveListener, this);
        redPackets.bindRedPacketEnd(liveListener, this);
        on("chat_message", args -> {
            final ChatMessage message = new ChatMessage(json(args[0]));
            mainHandler.post(() -> liveListener.onPublicChatMessage(message));
        });
        on("ban_chat", args -> mainHandler.post(() -> liveListener.onBanChat(json(args[0]).optInt("mode"))));
        on("unban_chat", args -> mainHandler.post(() -> liveListener.onUnBanChat(json(args[0]).optInt("mode"))));
        on("announcement", args -> {
            JSONObject json = json(args[0]);
            for (SocketEventListener l : socketEventListeners) {
                l.onAnnouncement("remove".equals(json.optString("action")), json.optString("announcement"));
            }
        });
        on("publish_stream", args -> {
            for (SocketEventListener l : socketEventListeners) {
                l.onPublishStream(new DigestInfo(json(args[0])));
            }
        });
        on("end_stream", args -> {
            JSONObject json = json(args[0]);
            for (SocketEventListener l : socketEventListeners) {
                l.onEndStream(json.optBoolean("normal", true), json.optString("message"));
            }
        });
        on("start_punch", args -> {
            for (SocketEventListener l : socketEventListeners) {
                l.onStartPunch(new PunchAction(json(args[0])));
            }
        });
        on("stop_punch", args -> {
            for (SocketEventListener l : socketEventListeners) {
                l.onStopPunch(new PunchAction(json(args[0])));
            }
        });
    }

    private void dispatch(String event, Object data) {
        List<Emitter.Listener> list;
        synchronized (this) {
            Integer count = eventCounts.get(event);
            eventCounts.put(event, count == null ? 1 : count + 1);
            list = handlers.get(event) == null ? null : new ArrayList<>(handlers.get(event));
        }
        if (list == null) {
            return;
        }
        Object arg = data == null || data == JSONObject.NULL ? null : data.toString();
        for (Emitter.Listener l : list) {
            try {
                l.call(arg);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void emit(String event, Object[] args) {
        final String sid = sessionId;
        if (!connected || sid == null) {
            return;
        }
        final String data = args == null || args.length == 0 || args[0] == null ? "" : String.valueOf(args[0]);
        final Request request = new Request.Builder().url(url("emit", "sid", sid))
                .post(new FormBody.Builder().add("event", event).add("data", data).build()).build();
        new Thread(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                response.body();
            } catch (Exception e) {
                for (ConnectionListener l : connectionListeners) {
                    l.onDisconnect();
                }
            }
        }, "live-room-emit").start();
    }

    public void emitEvent(String event, Object[] args) {
        emit(event, args);
    }

    public void sendMessage(String event, String data) {
        emit(event, new Object[]{data});
    }

    public void sendChatMessage(DWLiveListener listener, TemplateInfo templateInfo, String message) {
        sendPublicChatMsg(listener, templateInfo, message);
    }

    public void sendPublicChatMsg(DWLiveListener listener, TemplateInfo templateInfo, String message) {
        if (templateInfo != null && templateInfo.hasChat()) {
            emit("chat_message", new Object[]{message});
        }
    }

    public void sendPrivateChatMsg(DWLiveListener listener, TemplateInfo templateInfo, Viewer viewer, String toUserId, String message) {
        emit("private_chat", new Object[]{obj("touserid", toUserId, "msg", message)});
    }

    public void sendQuestionMsg(DWLiveListener listener, TemplateInfo templateInfo, Viewer viewer, String question, List<String> images) {
        sendQuestion(listener, templateInfo, viewer, question, images);
    }

    public void sendQuestion(DWLiveListener listener, TemplateInfo templateInfo, Viewer viewer, String question, List<String> images) {
        if (templateInfo != null && templateInfo.hasQa()) {
            emit("question", new Object[]{obj("content", question, "images", images == null ? "" : new JSONArray(images).toString())});
        }
    }

    public void sendPracticeAnswer(Viewer viewer, DWLiveListener listener, String practiceId, ArrayList<String> answers) {
        emit("practice_submit", new Object[]{obj("practiceid", practiceId, "answers", new JSONArray(answers).toString())});
    }

    public void getPracticeInformation(DWLiveListener listener, Viewer viewer) {
        emit("practice_info", new Object[]{obj("viewerid", viewer.getId())});
    }

    public void getPracticeRanking(Viewer viewer, DWLiveListener listener, String practiceId) {
        emit("practice_ranking", new Object[]{obj("practiceid", practiceId)});
    }

    public void getPracticeStatis(Viewer viewer, DWLiveListener listener, String practiceId) {
        emit("practice_statis", new Object[]{obj("practiceid", practiceId)});
    }

    public void requestQuestionnaire(DWLiveListener listener, boolean studentAuto, Viewer viewer) {
        questionnaire.fetchAndPublish(listener, studentAuto, viewer);
    }

    public void sendQuestionnaireAnswer(QuestionnaireListener listener, Viewer viewer, RoomInfo roomInfo, boolean studentAuto,
                                        String userId, String questionnaireId, String answer) {
        questionnaire.submitAnswer(listener, viewer, roomInfo, studentAuto, questionnaireId, answer, String.valueOf(System.currentTimeMillis()));
    }

    public void sendRollCall(String viewerId, String viewerName) {
        emit("answer_rollcall", new Object[]{obj("viewerid", viewerId, "viewername", viewerName)});
    }

    public void sendVoteResult(int answer) {
        emit("reply_vote", new Object[]{obj("answer", String.valueOf(answer))});
    }

    public void sendVoteResult(ArrayList<Integer> answers) {
        emit("reply_vote", new Object[]{obj("answer", new JSONArray(answers).toString())});
    }

    public void sendHeartbeat() {
        emit("heartbeat", new Object[0]);
    }

    /** Starts the poll again when it has stopped while the room is still joined. */
    public void checkConnection() {
        if (!connected && sessionId != null && poller != null && !poller.isAlive()) {
            for (ConnectionListener l : connectionListeners) {
                l.onReconnecting();
            }
        }
    }

    /** How many events of each kind came in, for the heartbeat report. */
    public synchronized HashMap<String, Integer> getReportCounts() {
        return new HashMap<>(eventCounts);
    }

    public String getReportInfo() {
        return connected ? "connected" : "disconnected";
    }

    public void disconnect() {
        connected = false;
        if (poller != null) {
            poller.interrupt();
            poller = null;
        }
        sessionId = null;
    }

    public void release() {
        disconnect();
        synchronized (this) {
            handlers.clear();
            eventCounts.clear();
        }
        connectionListeners.clear();
        socketEventListeners.clear();
        chatMessageListeners.clear();
        pageEventListeners.clear();
    }

    private HttpUrl url(String action, String... keysAndValues) {
        HttpUrl.Builder builder = HttpUrl.get(BaseRequest.resolve(baseUrl)).newBuilder().addPathSegment(action);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            builder.addQueryParameter(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return builder.build();
    }

    private static JSONObject call(Request.Builder request) throws Exception {
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("room socket answered " + response.code());
            }
            JSONObject json = new JSONObject(response.body().string());
            return json.optJSONObject("data") != null ? json.optJSONObject("data") : json;
        }
    }

    private static JSONObject json(Object arg) {
        try {
            return arg == null ? new JSONObject() : new JSONObject(arg.toString());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static String obj(String... keysAndValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                json.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
