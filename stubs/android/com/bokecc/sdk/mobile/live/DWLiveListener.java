// Stand-in for the live SDK (vendor AAR, not served): the live room's event listener. Every event has an
// empty default, so a listener overrides only what it shows.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.common.network.model.CCChatTopBean;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo;
import com.bokecc.sdk.mobile.live.pojo.LiveLineVideoParams;
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo;
import com.bokecc.sdk.mobile.live.pojo.LotteryAction;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.SettingInfo;
import com.bokecc.sdk.mobile.live.pojo.TeacherInfo;
import com.bokecc.sdk.mobile.live.pojo.UserRedminAction;
import com.bokecc.sdk.mobile.live.stream.LiveStreamPlayMode;
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class DWLiveListener {
    public void onInitFinished() {
    }

    public void onException(DWLiveException exception) {
    }

    public void onKickOut(int type) {
    }

    public void onAnnouncement(boolean isRemove, String announcement) {
    }

    public void onLiveStatus(DWLive.PlayStatus status) {
    }

    public void onStreamStart() {
    }

    public void onStreamEnd(boolean isNormal) {
    }

    public void onLiveStop(boolean isNormal, String message) {
    }

    public void onLiveStreamViewPrepared(HDMediaView mediaView) {
    }

    public void onHDReceivedVideoAudioLines(List<LiveLineInfo> lines, int selected) {
    }

    /** The older line callback: the video lines and the audio-only lines. */
    public void HDReceivedVideoAudioLines(List<LiveLineVideoParams> videoLines, List<LiveLineInfo> audioLines) {
    }

    public void onSwitchVideoDoc(boolean videoMain) {
    }

    public void onSwitchSource(String source) {
    }

    public void onOnlineTeachers(List<TeacherInfo> teachers) {
    }

    public void HDUserRemindWithAction(UserRedminAction action) {
    }

    public void onRedPacketStart(String redPacketId) {
    }

    public void onRedPacketEnd(String redPacketId) {
    }

    public void onHDReceivedVideoQuality(List<LiveQualityInfo> qualities, LiveQualityInfo current) {
    }

    public void onHDAudioMode(DWLive.LiveAudio liveAudio) {
    }

    public void onMediaCallModeDidChange(LiveStreamPlayMode mode) {
    }

    public void onPageChange(String docId, String docName, int width, int height, int pageIndex, int totalPage) {
    }

    public void isPlayedBack(boolean playedBack) {
    }

    public void onLivePlayedTime(int seconds) {
    }

    public void onLivePlayedTimeException(Exception exception) {
    }

    public void onUserCountMessage(int count) {
    }

    public void onRoomSettingInfo(SettingInfo settingInfo) {
    }

    public void onHistoryChatMessage(ArrayList<ChatMessage> messages) {
    }

    public void onPublicChatMessage(ChatMessage message) {
    }

    public void onSilenceUserChatMessage(ChatMessage message) {
    }

    public void onChatMessageStatus(String chatId) {
    }

    public void onPrivateChat(PrivateChatInfo info) {
    }

    public void onPrivateChatSelf(PrivateChatInfo info) {
    }

    public void onChatTop(ArrayList<CCChatTopBean> topChats) {
    }

    public void onBanChat(int banType) {
    }

    public void onUnBanChat(int permitRank) {
    }

    public void HDBanChatBroadcastWithData(BanChatBroadcast broadcast) {
    }

    public void onBanDeleteChat(String userId) {
    }

    public void onBanStream(String reason) {
    }

    public void onUnbanStream() {
    }

    public void onBroadcastMsg(BroadCastMsg msg) {
    }

    public void onBroadcastMsg(String content) {
    }

    public void onBroadcastMsgAction(BroadCastAction action) {
    }

    public void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> msgs) {
    }

    public void onNotification(String msg) {
    }

    public void onInformation(String msg) {
    }

    public void onCustomMessage(String msg) {
    }

    public void onQuestion(Question question) {
    }

    public void onPublishQuestion(String questionId) {
    }

    public void onAnswer(Answer answer) {
    }

    public void onHistoryQuestionAnswer(List<Question> questions, List<Answer> answers) {
    }

    public void onRollCall(int duration) {
    }

    public void onStartLottery(String lotteryId) {
    }

    public void onStopLottery(String lotteryId) {
    }

    public void onLotteryResult(boolean isWinner, String lotteryCode, String lotteryId, String winnerName) {
    }

    public void onLottery(LotteryAction lotteryAction) {
    }

    public void onVoteStart(int voteCount, int voteType) {
    }

    public void onVoteStop() {
    }

    public void onVoteResult(JSONObject result) {
    }

    public void onPrizeSend(int type, String viewerId, String viewerName) {
    }

    public void onQuestionnairePublish(QuestionnaireInfo info) {
    }

    public void onQuestionnaireStop(String questionnaireId) {
    }

    public void onQuestionnaireStatis(QuestionnaireStatisInfo info) {
    }

    public void onExeternalQuestionnairePublish(String title, String externalUrl) {
    }

    public void onPracticePublish(PracticeInfo info) {
    }

    public void onPracticeSubmitResult(PracticeSubmitResultInfo info) {
    }

    public void onPracticStatis(PracticeStatisInfo info) {
    }

    public void onPracticRanking(PracticeRankInfo info) {
    }

    public void onPracticeStop(String practiceId) {
    }

    public void onPracticeClose(String practiceId) {
    }
}
