// Stand-in for the live SDK (vendor AAR, not served): the replay side. It logs into a recording through the live
// service (the held ReplayLoginRequest), fetches the recording's chat, and plays it without frames: the position
// runs with the clock at the chosen speed up to the recording's length, and the end is reported as a completion.
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.common.network.model.CCReplayLoginInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.RecordInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.replay.request.ReplayChatRequest;
import com.bokecc.sdk.mobile.live.replay.request.ReplayLoginRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;
import com.bokecc.sdk.mobile.live.widget.DocView;

import java.util.TreeSet;

public class DWLiveReplay {
    private static DWLiveReplay instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private String roomId;
    private RoomInfo roomInfo;
    private TemplateInfo templateInfo;
    private RecordInfo recordInfo;
    private DWLiveReplayListener listener;
    private boolean prepared;
    private boolean playing;
    private long basePosition;
    private long startedAt;
    private float speed = 1f;

    public static synchronized DWLiveReplay getInstance() {
        if (instance == null) {
            instance = new DWLiveReplay();
        }
        return instance;
    }

    public void startLogin(final ReplayLoginInfo loginInfo, final DWLiveReplayLoginListener loginListener) {
        rewind();
        new ReplayLoginRequest(loginInfo, new ResponseCallback<CCReplayLoginInfo>() {
            @Override
            public void onSuccess(CCReplayLoginInfo info) {
                roomId = loginInfo.getRoomId();
                roomInfo = info.getRoomInfo();
                templateInfo = info.getTemplateInfo();
                recordInfo = info.getRecordInfo();
                if (loginListener != null) {
                    loginListener.onLogin(templateInfo);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                if (loginListener != null) {
                    loginListener.onException(new DWLiveException(ErrorCode.LOGIN_FAILED, message));
                }
            }
        });
    }

    public void setReplayParams(DWLiveReplayListener listener, DocView docView) {
        this.listener = listener;
    }

    /** Opens the logged-in recording: its chat is fetched, then it is prepared and starts playing. */
    public void start() {
        if (recordInfo == null) {
            if (listener != null) {
                listener.onError(-1);
            }
            return;
        }
        rewind();
        new ReplayChatRequest(roomId, recordInfo.getId(), new ResponseCallback<TreeSet<ReplayChatMsg>>() {
            @Override
            public void onSuccess(TreeSet<ReplayChatMsg> messages) {
                if (listener != null) {
                    listener.onChatMessage(messages);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
            }
        });
        handler.post(() -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
            resume();
        });
    }

    public void resume() {
        if (!prepared || playing || getCurrentPosition() >= getDuration()) {
            return;
        }
        startedAt = SystemClock.uptimeMillis();
        playing = true;
        scheduleCompletion();
    }

    public void pause() {
        basePosition = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    /** Ends the replay: the next one starts at normal speed. */
    public void stop() {
        rewind();
        speed = 1f;
    }

    private void rewind() {
        pause();
        prepared = false;
        basePosition = 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long position) {
        basePosition = Math.max(0, Math.min(position, getDuration()));
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public long getCurrentPosition() {
        long position = playing ? basePosition + (long) ((SystemClock.uptimeMillis() - startedAt) * speed) : basePosition;
        return Math.min(position, getDuration());
    }

    /** Length of the recording in milliseconds (0 before a login). */
    public long getDuration() {
        return recordInfo == null ? 0 : recordInfo.getDuration();
    }

    public void setSpeed(float speed) {
        basePosition = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.speed = speed;
        scheduleCompletion();
    }

    public void setDocScaleType(DocView.ScaleType scaleType) {
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (playing) {
            handler.postDelayed(completion, (long) Math.ceil((getDuration() - getCurrentPosition()) / speed));
        }
    }

    private void complete() {
        if (playing && getCurrentPosition() >= getDuration()) {
            basePosition = getDuration();
            playing = false;
            if (listener != null) {
                listener.onCompletion();
            }
        } else {
            scheduleCompletion();
        }
    }
}
