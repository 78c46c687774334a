/*
 * Bridges questionnaire traffic between a socket session and the app's listeners. Each of the four
 * listen methods registers one named event handler on the InteractionManager. Each handler parses
 * the first event argument as JSON. It then either forwards fields straight away or, for publish
 * and statistics events, first makes a request keyed by the viewer's key and forwards the result.
 * Deliveries to DWLiveListener go through a shared main-looper Handler. fetchAndPublish pulls the
 * current questionnaire without an event, and submitAnswer reports its outcome to a
 * QuestionnaireListener without posting to the main thread.
 */
package com.bokecc.sdk.mobile.live.questionnaire;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.request2.QuestionnaireInfoRequest;
import com.bokecc.sdk.mobile.live.request2.QuestionnaireStatisRequest;
import com.bokecc.sdk.mobile.live.request2.QuestionnaireSubmitRequest;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.core.session.event.EventCallback;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketQuestionnaire {
    private static final String TAG = "SocketQuestionnaire";
    private static final int DEFAULT_TIMEOUT = 10000;
    /**
     * Bound to the main looper when the object is created, so every post made here runs on the
     * Android main thread, whichever thread fired the socket event or request callback.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 监听直播间问卷的推送
     */
    public void listenPublish(final DWLiveListener listener, InteractionManager im, final boolean studentAuto, final Viewer viewer){
        // If either argument is null, nothing is registered, so this event is ignored for the
        // session without any log.
        if(listener == null || im == null){
            return;
        }
        im.on("questionnaire_publish", new EventCallback() {
            @Override
            public void call(Object... args) {
                try {
                    // The payload is read through toString of the first argument, so a String or a
                    // JSONObject both parse. A malformed payload raises JSONException, which is
                    // logged below, and the event is dropped.
                    final JSONObject json = new JSONObject(args[0].toString());
                    // has() guards the id, so a payload without questionnaireId still triggers a
                    // request with a null id. This is the same form fetchAndPublish uses.
                    new QuestionnaireInfoRequest(json.has("questionnaireId") ? json.getString("questionnaireId") : null,
                            viewer.getKey(),new ResponseCallback<QuestionnaireInfo>() {
                        @Override
                        public void onSuccess(final QuestionnaireInfo info) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onQuestionnairePublish(info);
                                }
                            });
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                            // A failure is only logged, and the listener hears nothing, so the app
                            // never learns of a questionnaire that could not be loaded.
                            Log.e(TAG,"get questionnaireInfo fail,code =  " + errorCode);
                        }
                    });
                } catch (JSONException e) {
                    ELog.e(TAG, "registQuestionnaireListener:" + e.toString());
                }
            }
        });
    }

    /**
     * 监听直播间问卷的停止推送
     */
    public void listenPublishStop(final DWLiveListener listener, InteractionManager im){
        if(listener == null || im == null){
            return;
        }
        im.on("questionnaire_publish_stop", new EventCallback() {
            @Override
            public void call(Object... args) {
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    // Unlike the publish handler, the id is required here. getString throws when
                    // it is missing, and the stop notice is dropped in the catch.
                    final String questionnaireId = json.getString("questionnaireId");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onQuestionnaireStop(questionnaireId);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 监听直播间问卷的统计推送
     */
    public void listenStatis(final DWLiveListener listener, InteractionManager im, final boolean studentAuto, final Viewer viewer){
        if(listener == null || im == null){
            return;
        }
        im.on("questionnaire_publish_statis", new EventCallback() {
            @Override
            public void call(Object... args) {
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    // The statistics are fetched by id rather than taken from the push itself. A
                    // missing id throws before any request is built.
                    new QuestionnaireStatisRequest(json.getString("questionnaireId"), viewer.getKey(),
                            new ResponseCallback<QuestionnaireStatisInfo>() {
                                @Override
                                public void onSuccess(final QuestionnaireStatisInfo info) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            listener.onQuestionnaireStatis(info);
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(int errorCode, String msg) {
                                    Log.e(TAG,"get questionnaire statis fail,code = " + errorCode);
                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 监听外部问卷推送
     */
    public void listenExternalPublish(final DWLiveListener listener, InteractionManager im, final boolean studentAuto, final Viewer viewer){
        if(listener == null || im == null){
            return;
        }
        im.on("external_questionnaire_publish", new EventCallback() {
            @Override
            public void call(Object... args) {
                try {
                    JSONObject json = new JSONObject(args[0].toString());
                    // Both title and externalUrl are required. If either is absent, getString
                    // throws and the listener is not called, so no partly filled external
                    // questionnaire reaches the app.
                    final String title = json.getString("title");
                    final String externalUrl = json.getString("externalUrl");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onExeternalQuestionnairePublish(title, externalUrl);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 拉取并推送当前问卷
     */
    public void fetchAndPublish(final DWLiveListener listener, final boolean studentAuto, final Viewer viewer){
        // Unlike the listen methods, a null listener is logged rather than ignored quietly. viewer
        // must be non-null because its key is read next.
        if(listener == null){
            Log.e(TAG,"dwLiveListener is null, can't fetch questionnaire");
            return;
        }
        // The null id matches what the publish handler sends when the push lacks questionnaireId.
        // Results arrive through the same onQuestionnairePublish path, so pulled and pushed
        // questionnaires look alike to the app.
        new QuestionnaireInfoRequest(null,viewer.getKey(),new ResponseCallback<QuestionnaireInfo>() {
            @Override
            public void onSuccess(final QuestionnaireInfo info) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQuestionnairePublish(info);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // This is logged at info level rather than error as in the push path, and the
                // listener is not told.
                Log.i(TAG,"get questionnaire info fail,code = " + errorCode);
            }
        });
    }

    /**
     * 主动提交问卷
     */
    public void submitAnswer(final QuestionnaireListener listener, Viewer viewer, RoomInfo roomInfo, boolean studentAuto, String questionnaireId ,String submitInfo, String fulFilTime){
        // roomInfo, viewer and listener are used without checks, so callers must pass non-null
        // values. The viewer's id, name and key go into the request together with the caller's
        // answer text and fill time.
        new QuestionnaireSubmitRequest(questionnaireId, roomInfo.getId(), submitInfo, viewer.getId(), viewer.getName(), fulFilTime, viewer.getKey(),
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        // The result goes straight to the listener on whatever thread runs the
                        // response callback, not through mainHandler, so UI code in onSubmitResult
                        // may need to switch threads itself.
                        listener.onSubmitResult(true, msg);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // The errorCode and server message are discarded. The listener always gets
                        // false with one fixed text, so it cannot tell different failures apart.
                        listener.onSubmitResult(false, "提交问卷失败！");
                    }
                });
    }

}
