// Stand-in for the live SDK's public API class DWLive (vendor AAR, not served). The project holds the
// engine that implements it (com.bokecc.sdk.mobile.live.live.CCLiveManager); getInstance hands that out.
package com.bokecc.sdk.mobile.live;

import android.app.Activity;
import android.content.Context;
import android.view.Surface;
import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.BaseLiveCallback;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.common.network.model.CustomEmoji;
import com.bokecc.sdk.mobile.live.common.other.LiveLineSwitchListener;
import com.bokecc.sdk.mobile.live.doc.DocBusinessInfo;
import com.bokecc.sdk.mobile.live.doc.DocListener;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener;
import com.bokecc.sdk.mobile.live.listener.QuestionnaireListener;
import com.bokecc.sdk.mobile.live.live.CCLiveManager;
import com.bokecc.sdk.mobile.live.model.CodeMessageInfo;
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack;
import com.bokecc.sdk.mobile.live.pojo.InteractionConfigure;
import com.bokecc.sdk.mobile.live.pojo.InteractionOngoing;
import com.bokecc.sdk.mobile.live.pojo.LiveDigestBean;
import com.bokecc.sdk.mobile.live.pojo.LiveInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineConfig;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.LotteryCommitInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryWinInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;
import com.bokecc.sdk.mobile.live.pojo.QaSendErrorBean;
import com.bokecc.sdk.mobile.live.pojo.RedPacketInfo;
import com.bokecc.sdk.mobile.live.pojo.RedPacketRankInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomDocInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack;
import com.bokecc.sdk.mobile.live.stream.RTCConnectListener;
import com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient;
import com.bokecc.sdk.mobile.live.stream.live.rtc.RtcCallBack;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.stream.ali.CCBasePlayer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;

public abstract class DWLive {

    public static DWLive getInstance() {
        return CCLiveManager.getInstance();
    }

    public enum PlayStatus {
        PREPARING, PLAYING
    }

    public enum PlayMode {
        VIDEO, SOUND
    }

    public enum LivePlayMode {
        PLAY_MODE_TYEP_AUDIO
    }

    public enum DocModeType {
        NORMAL_MODE, FREE_MODE
    }

    /** Whether the live stream offers an audio-only line. */
    public enum LiveAudio {
        HAVE_AUDIO_LINE_TRUE, HAVE_AUDIO_LINE_FALSE
    }

    public abstract void agreeCallInPreview(RtcCallBack callBack, BaseRtcClient.RtcConnectType connectType);
    public abstract void callInPreviewWithType(RtcCallBack callBack, BaseRtcClient.RtcConnectType connectType);
    public abstract void changeDocBackgroundColor(String docBackgroundColor);
    public abstract void changeDocModeType(DocModeType docModeType);
    public abstract void changeLine(int index, LiveChangeSourceListener callBack);
    public abstract void changeNickName(String nickName);
    public abstract boolean changePageTo(String docId, int docPageIndex);
    public abstract void changePlayMode(Surface surf, DWLive.PlayMode playMode);
    public abstract void changePlayMode(DWLive.LivePlayMode livePlayMode, LiveChangeSourceListener changeSourceListener);
    public abstract void changePlayMode(DWLive.PlayMode playMode);
    public abstract void changePlaySource(int playSourceIndex);
    public abstract void changePlaySource(LiveLineConfig liveLineConfig, LiveLineSwitchListener liveLineSwitchListener);
    public abstract void changeQuality(int bitrate, LiveChangeSourceListener liveChangeSourceListener);
    public abstract void commitLottery(String lotteryId, List<LotteryCommitInfo> answers, BaseCallback<String> callback);
    public abstract void commitPunch(String punchId, BaseCallback<PunchCommitRespone> callback);
    public abstract void docLoadingReset();
    public abstract void fetchQuestionnaire();
    public abstract String getAnnouncement();
    public abstract ArrayList<CustomEmoji> getCustomEmojis();
    public abstract DocBusinessInfo getDocUrlInfo();
    public abstract String getEmojiByName(String name);
    public abstract InteractionConfigure getInteractionConfigure();
    public abstract void getInteractiveOngoing(BaseCallback<List<InteractionOngoing>> callback);
    public abstract void getInteractiveToken(BaseCallback<String> callback);
    public abstract LiveDigestBean getLiveDigestInfo();
    public abstract LiveInfo getLiveInfo();
    public abstract void getLivePlayedTime();
    public abstract LotteryAction getLotteryAction();
    public abstract boolean getLotteryRepetition();
    public abstract PlayStatus getPlayStatus();
    public abstract void getPracticeInformation();
    public abstract void getPracticeRanking(String lottery);
    public abstract void getPracticeStatis(String practice);
    public abstract PublishInfo getPublishInfo();
    public abstract HashMap<String, RoomDocInfo> getRoomDocInfos();
    public abstract RoomInfo getRoomInfo();
    public abstract SceneType getSceneType();
    public abstract TemplateInfo getTemplateInfo();
    public abstract Viewer getViewer();
    public abstract void getLotteryOwn(String id, BaseCallback<LotteryWinInfo> baseCallback);
    public abstract void grabRedPacket(String sessionId, String captcha, BaseCallback<Object> resultCallback);
    public abstract void hangup(BaseCallback baseCallback);
    public abstract boolean isCustomEmojiDownloadComplete();
    public abstract boolean isDocFitWidth();
    public abstract boolean isEnableX5();
    public abstract boolean isMultiMediaCall();
    public abstract boolean isOpenCustomEmoji();
    public abstract boolean loadDpAuto();
    public abstract void onDestroy();
    public abstract void onDocPageChange(String documentId, String docTitle, int pageNoX, int pageCount, int pageNoY, int pageCountY);
    public abstract void onNetWorkChange(CodeMessageInfo msg);
    public abstract void pause();
    public abstract void pullRemoteStream(String remoteSteamUserId, PullRemoteStreamCallBack stream);
    public abstract void querySignStatus(String liveSessionId);
    public abstract void queryLotteryStatus();
    public abstract void restartVideo(Surface surface);
    public abstract void restartVideo();
    public abstract void reloadVideo();
    public abstract void rejectCall();
    public abstract void removeRemoteStream(String str, BaseCallback baseCallback);
    public abstract void sendQuestionMsg(String question) throws JSONException;
    public abstract void sendQuestionMsg(String question, List<String> imgPathList, BaseLiveCallback<String, QaSendErrorBean> callback);
    public abstract void sendPrivateChatMsg(String toUserId, String msg);
    public abstract void sendPublicChatMsg(String msg);
    public abstract void reloadPageChange(BaseCallback<String> callback);
    public abstract void sendPracticeAnswer(String practiceId, ArrayList<String> answerList);
    public abstract void requestRedPacket(String redPacketId, BaseCallback<RedPacketInfo> callback);
    public abstract void requestRedPacketRankList(String markId, BaseCallback<RedPacketRankInfo> callback);
    public abstract void sendQuestionnaireAnswer(QuestionnaireListener listener, String questionId, String answer);
    public abstract void sendRollCall();
    public abstract void sendVoteResult(int answer);
    public abstract void sendVoteResult(ArrayList<Integer> answers);
    public abstract void setAntiRecordScreen(Activity activity);
    public abstract void setChannel(int channel);
    public abstract void setDWLivePlayDocView(DocView docView);
    public abstract void setDWLivePlayParams(DWLiveListener dwLiveListener, Context context);
    public abstract void setDWLivePlayParams(DWLiveListener dwLiveListener, Context context, DocView docView);
    public abstract void setDefaultPlayMode(PlayMode playMode);
    public abstract void setDocListener(DocListener docListener);
    public abstract void setDocScaleType(DocView.ScaleType scaleType);
    public abstract void setLocalAudioEnable(boolean audioEnabled);
    public abstract void setLocalVideoEnable(boolean videoEnabled);
    public abstract void setLotteryAction(LotteryAction lotteryAction);
    public abstract void setLotteryRepetition(boolean repetition);
    public abstract void setMediaCodec(boolean isMediaCodec);
    public abstract void setPublishStreamListener(LiveRtmpPlayerCallBack callBack);
    public abstract void setPunchCallback(BaseCallback<PunchAction> callback);
    public abstract void setRtcClientListener(RTCConnectListener rtcClientListener);
    public abstract void setVideoType(CCBasePlayer.VideoType videoType);
    public abstract void setVolume(float volume);
    public abstract void start(Context context);
    public abstract void startLogin(LoginInfo loginInfo, DWLiveLoginListener dwLiveLoginListener);
    public abstract void startPlayedBackPlay(int time) throws IOException, DWLiveException;
    public abstract void stop();
    public abstract void switchLocalCamera();
}
