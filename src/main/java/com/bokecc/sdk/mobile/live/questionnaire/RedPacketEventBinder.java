/*
 * Listens for red packet start and end events from the interaction manager and passes each
 * packet's id to a DWLiveListener. Each bind method registers one callback that parses the event's
 * first argument as JSON, reads redPacketId, and posts the listener call to the Android main
 * thread through the shared handler. If the listener or the manager is null, nothing is
 * registered.
 */
package com.bokecc.sdk.mobile.live.questionnaire;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.common.log.ELog;
import com.bokecc.sdk.mobile.live.core.session.InteractionManager;
import com.bokecc.sdk.mobile.live.core.session.event.EventCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Red packet events: red_packet_start / red_packet_end.
 */
public class RedPacketEventBinder {

    private static final String TAG = "a";
    /**
     * Bound to the main looper, so listener methods run on the UI thread whatever thread delivers
     * the event.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void bindRedPacketStart(final DWLiveListener listener, InteractionManager interactionManager) {
        if (listener == null || interactionManager == null) {
            return;
        }
        interactionManager.on("red_packet_start", new EventCallback() {
            @Override
            public void call(Object... objects) {
                JSONObject object = null;
                try {
                    // Only the first argument is read, and its string form must parse as a JSON
                    // object. On a parse error the error is logged and the listener is not called.
                    object = new JSONObject(objects[0].toString());
                } catch (JSONException e) {
                    ELog.e(TAG, e.toString());
                }
                if (object != null) {
                    // optString gives an empty string when the key is absent; for example,
                    // {"redPacketId":"r1"} yields "r1".
                    final String redPacketId = object.optString("redPacketId");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onRedPacketStart(redPacketId);
                        }
                    });
                }
            }
        });
    }

    /**
     * Works the same way as bindRedPacketStart, but for the end event, and it calls
     * onRedPacketEnd.
     */
    public void bindRedPacketEnd(final DWLiveListener listener, InteractionManager interactionManager) {
        if (listener == null || interactionManager == null) {
            return;
        }
        interactionManager.on("red_packet_end", new EventCallback() {
            @Override
            public void call(Object... objects) {
                JSONObject object = null;
                try {
                    object = new JSONObject(objects[0].toString());
                } catch (JSONException e) {
                    ELog.e(TAG, e.toString());
                }
                if (object != null) {
                    final String redPacketId = object.optString("redPacketId");
                    if (listener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onRedPacketEnd(redPacketId);
                            }
                        });
                    }
                }
            }
        });
    }
}
