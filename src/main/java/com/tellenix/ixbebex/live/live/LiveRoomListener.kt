/*
 * Receives live-room events from the DWLive SDK by extending DWLiveListener, logs most of them
 * under one tag, and routes them to three consumers. Updates for the screen go to LiveCallback:
 * user count, live state, stream view, chat, chat ban, announcements, lines and quality. These
 * always go through the object built once by getMainThreadProxy, never through the listener passed
 * in, which is not kept. Lottery and practice events go straight to LotteryHandler and
 * PracticeHandler. Null SDK payloads are dropped before forwarding, or string ids are turned into
 * empty strings, and events with empty bodies are ignored.
 */
package com.tellenix.ixbebex.live.live

import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.DWLiveListener
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.Answer
import com.bokecc.sdk.mobile.live.pojo.BroadCastAction
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo
import com.bokecc.sdk.mobile.live.pojo.PrivateChatInfo
import com.bokecc.sdk.mobile.live.pojo.Question
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo
import com.bokecc.sdk.mobile.live.pojo.SettingInfo
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView
import com.tellenix.ixbebex.live.live.lottery.LotteryHandler
import com.tellenix.ixbebex.live.live.practice.PracticeHandler
import org.json.JSONObject
import timber.log.Timber

/**
 * Shared by every log line in this listener, so one tag filter shows the whole event stream.
 */
private const val LOG_TAG = "直播间事件"

class LiveRoomListener(
    listener: LiveCallback,
    private val lotteryHandler: LotteryHandler,
    private val practiceHandler: PracticeHandler
) : DWLiveListener() {
    /**
     * Built once at construction; every later LiveCallback call reuses this object.
     */
    private val mainThreadCallback: LiveCallback = getMainThreadProxy(listener)

    /**
     * Debug-level log, so event traces carry no error weight; only onException logs at error
     * level.
     */
    private fun logEvent(message: String) {
        Timber.tag(LOG_TAG).d(message)
    }

    /**
     * The show flag is only logged; the announcement text, null included, is forwarded even when
     * show is false.
     */
    override fun onAnnouncement(show: Boolean, announcement: String?) {
        logEvent("onAnnouncement,$show,$announcement")
        mainThreadCallback.showAnnouncement(announcement)
    }

    /**
     * Empty override: answers are neither logged nor forwarded, and the same holds for every other
     * empty body below.
     */
    override fun onAnswer(answer: Answer?) {
    }

    /**
     * Any ban type maps to false, meaning speaking is not allowed; banType only reaches the log.
     */
    override fun onBanChat(banType: Int) {
        logEvent("onBanChat,$banType")
        mainThreadCallback.setChatBanned(false)
    }

    override fun onBanDeleteChat(userId: String?) {
    }

    override fun onBanStream(userId: String?) {
        logEvent("onBanStream,$userId")
    }

    override fun onBroadcastMsg(msg: BroadCastMsg?) {
    }

    override fun onBroadcastMsgAction(action: BroadCastAction?) {
    }

    override fun onChatMessageStatus(chatId: String?) {
        logEvent("onPublicChatMessage,$chatId")
    }

    override fun onCustomMessage(s: String?) {
    }

    /**
     * Logs the exception as a throwable so its stack trace is kept; nothing is forwarded and the
     * room state is left as it was.
     */
    override fun onException(e: DWLiveException?) {
        Timber.tag(LOG_TAG).e(e, "onException")
    }

    override fun onExeternalQuestionnairePublish(
        questionUrl: String?,
        questionNaire: String?
    ) {
    }

    override fun onHDReceivedVideoAudioLines(results: List<LiveLineInfo>?, selected: Int) {
        // Calls the base implementation first, so any handling in DWLiveListener runs before this
        // forwarding.
        super.onHDReceivedVideoAudioLines(results, selected)
        logEvent("onHDReceivedVideoAudioLines,$results,$selected")
        // A null line list ends the call after logging, so the callback never sees a null list.
        val safeResults = results ?: return
        mainThreadCallback.updateAudioLines(safeResults, selected)
    }

    override fun onHDReceivedVideoQuality(
        results: List<LiveQualityInfo>?,
        quality: LiveQualityInfo?
    ) {
        super.onHDReceivedVideoQuality(results, quality)
        logEvent("onHDReceivedVideoQuality,$results,$quality")
        val safeResults = results ?: return
        val safeQuality = quality ?: return
        // Picks the position of the entry whose quality matches the current one; for qualities [0,
        // 1, 2] and a current quality of 1 the index is 1, while a current quality of 5 gives -1,
        // which coerceAtLeast turns into 0.
        val selectedIndex = safeResults.indexOfFirst { it.quality == safeQuality.quality }.coerceAtLeast(0)
        mainThreadCallback.updateVideoQuality(safeResults, selectedIndex)
    }

    override fun onHistoryBroadcastMsg(broadCastMsg: ArrayList<BroadCastMsg>?) {
    }

    override fun onHistoryChatMessage(chat: ArrayList<ChatMessage>?) {
        logEvent("onHistoryChatMessage,$chat")
        // Forwards only a non-null list; a null history is logged and dropped.
        chat?.let(mainThreadCallback::addHistoryMessages)
    }

    override fun onHistoryQuestionAnswer(questions: List<Question>?, answers: List<Answer>?) {
    }

    override fun onInformation(information: String?) {
        logEvent("onInformation,$information")
    }

    override fun onInitFinished() {
        logEvent("onInitFinished")
        // Reads the announcement from the DWLive singleton once setup is done, so it is shown even
        // if no onAnnouncement event arrives.
        mainThreadCallback.showAnnouncement(DWLive.getInstance().announcement)
        Timber.tag(LOG_TAG).i("初始化后获取公告:${DWLive.getInstance().announcement}")
    }

    override fun onKickOut(userCount: Int) {
        logEvent("onKickOut,$userCount")
        // The count passed with the kick-out is only logged.
        mainThreadCallback.kickOut()
    }

    override fun onLiveStatus(status: DWLive.PlayStatus?) {
        logEvent("onLiveStatus,$status")
    }

    override fun onLiveStop(replay: Boolean, vid: String?) {
        logEvent("onLiveStop,$replay,$vid")
        // Only this event marks the live as ended; onStreamEnd below logs and changes nothing.
        mainThreadCallback.setLiveActive(false)
    }

    override fun onLiveStreamViewPrepared(hdMediaView: HDMediaView?) {
        logEvent("onLiveStreamViewPrepared")
        hdMediaView?.let(mainThreadCallback::attachStreamView)
    }

    override fun onLotteryResult(
        hasWinnerNum: Boolean,
        lotteryId: String?,
        winNumber: String?,
        type: String?
    ) {
        logEvent("onLotteryResult,$hasWinnerNum,$lotteryId,$winNumber,$type")
        // orEmpty turns any null id, winner number or type into an empty string before the lottery
        // handler sees it.
        lotteryHandler.showLotteryResult(hasWinnerNum, lotteryId.orEmpty(), winNumber.orEmpty(), type.orEmpty())
    }

    override fun onNotification(msg: String?) {
    }

    override fun onPracticRanking(practiceRankInfo: PracticeRankInfo?) {
    }

    override fun onPracticStatis(practiceStatisInfo: PracticeStatisInfo?) {
        logEvent("onPracticStatis,$practiceStatisInfo")
        val result = practiceStatisInfo ?: return
        practiceHandler.showPracticeStatis(result)
    }

    override fun onPracticeClose(practiceId: String?) {
        logEvent("onPracticeClose,$practiceId")
        practiceHandler.closePractice()
    }

    override fun onPracticePublish(practiceInfo: PracticeInfo?) {
        logEvent("onPracticePublish,$practiceInfo")
        val practice = practiceInfo ?: return
        // A practice this user has already answered is not shown again; the SDK is asked for its
        // statistics instead.
        if (practice.isAnswered) {
            DWLive.getInstance().getPracticeStatis(practice.id)
        } else {
            practiceHandler.showPractice(practice)
        }
    }

    override fun onPracticeStop(practiceId: String?) {
        logEvent("onPracticeStop,$practiceId")
        // A null practice id reaches the handler as an empty string.
        practiceHandler.stopPractice(practiceId.orEmpty())
    }

    override fun onPracticeSubmitResult(info: PracticeSubmitResultInfo?) {
        logEvent("onPracticeSubmitResult,$info")
        val result = info ?: return
        practiceHandler.showSubmitResult(result)
    }

    override fun onPrivateChat(privateChatInfo: PrivateChatInfo?) {
    }

    override fun onPrivateChatSelf(privateChatInfo: PrivateChatInfo?) {
    }

    override fun onPrizeSend(senderId: Int, senderName: String?, senderNick: String?) {
    }

    override fun onPublicChatMessage(chat: ChatMessage?) {
        logEvent("onPublicChatMessage,$chat")
        chat?.let(mainThreadCallback::addChatMessage)
    }

    override fun onPublishQuestion(questionId: String?) {
    }

    override fun onQuestion(question: Question?) {
    }

    override fun onQuestionnairePublish(questionnaireInfo: QuestionnaireInfo?) {
    }

    override fun onQuestionnaireStatis(questionnaireStatisInfo: QuestionnaireStatisInfo?) {
    }

    override fun onQuestionnaireStop(questionnaireId: String?) {
    }

    override fun onRollCall(status: Int) {
    }

    override fun onRoomSettingInfo(settingInfo: SettingInfo?) {
        logEvent("onRoomSettingInfo,$settingInfo")
        settingInfo?.let {
            // The room setting sets the chat state directly, and later ban or unban events
            // override it.
            mainThreadCallback.setChatBanned(it.allow_chat)
        }
    }

    override fun onSilenceUserChatMessage(chat: ChatMessage?) {
    }

    override fun onStartLottery(lotteryId: String?) {
        logEvent("onStartLottery,$lotteryId")
        lotteryHandler.startLottery(lotteryId.orEmpty())
    }

    override fun onStopLottery(lotteryId: String?) {
        logEvent("onStopLottery,$lotteryId")
        lotteryHandler.stopLottery(lotteryId.orEmpty())
    }

    @Deprecated("Deprecated in Java，推荐使用onLiveStop()")
    override fun onStreamEnd(replay: Boolean) {
        // Kept only for logging; live state is driven by onStreamStart and onLiveStop.
        logEvent("onStreamEnd,$replay")
    }

    override fun onStreamStart() {
        logEvent("onStreamStart")
        mainThreadCallback.setLiveActive(true)
    }

    override fun onUnBanChat(permitRank: Int) {
        logEvent("onUnBanChat,$permitRank")
        // Any unban restores speaking; the rank is only logged.
        mainThreadCallback.setChatBanned(true)
    }

    override fun onUnbanStream() {
        logEvent("onUnbanStream")
    }

    override fun onUserCountMessage(userCount: Int) {
        logEvent("onUserCountMessage,$userCount")
        // The count is forwarded unchanged, with no bounds check.
        mainThreadCallback.updateUserCount(userCount)
    }

    /**
     * Vote events are ignored with no logging.
     */
    override fun onVoteResult(jsonObject: JSONObject?) {
    }

    override fun onVoteStart(voteId: Int, voteType: Int) {
    }

    override fun onVoteStop() {
    }
}
