package com.tellenix.ixbebex.live.replay

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener
import com.bokecc.sdk.mobile.live.replay.pojo.RecordInfo
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg
import com.bokecc.sdk.mobile.live.widget.DocView
import com.tellenix.ixbebex.live.replay.room.BaseReplayLayout
import live.doc.OnSizeChangedListener
import live.doc.ReplayCallback
import java.util.TreeSet

/**
 * 回放播放控制：播放登录成功的回放，把播放器的事件转给房间布局、聊天和文档
 */
class ReplayController internal constructor(activity: Activity, private val viewModel: ReplayViewModel) : DWLiveReplayListener {

    private val replay: DWLiveReplay
        get() = DWLiveReplay.getInstance()

    /** 视频显示区域 */
    val videoView = FrameLayout(activity).apply {
        setBackgroundColor(Color.BLACK)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private var playerListener: ReplayPlayerListener? = null
    private val chatListeners = mutableListOf<ReplayChatListener>()
    private var docView: DocView? = null
    private var replayCallback: ReplayCallback? = null
    private var openedRecord: RecordInfo? = null
    private var ready = false
    private var completed = false

    /**
     * 播放当前登录的回放：新回放从头打开，已打开的继续播放
     */
    fun play() {
        val record = replay.recordInfo
        if (record == null || record !== openedRecord || !ready) {
            openedRecord = record
            ready = false
            completed = false
            replay.setReplayParams(this, docView)
            viewModel.loadingState.addId(LOADING_ID)
            playerListener?.onPreparing()
            replay.start()
        } else {
            start()
        }
    }

    fun start() {
        if (completed) {
            completed = false
            seekTo(0)
        }
        replay.resume()
    }

    fun pause() = replay.pause()

    fun release() {
        replay.stop()
        ready = false
        openedRecord = null
        chatListeners.clear()
        playerListener = null
    }

    fun isPlaying(): Boolean = replay.isPlaying

    fun isReady(): Boolean = ready

    fun hasDocument(): Boolean = replay.templateInfo?.hasDoc() == true

    fun getPosition(): Long = replay.currentPosition

    /** 要记下的播放位置：播放完成后为 0，下次从头播放 */
    fun getSavedPosition(): Long = if (completed) 0 else replay.currentPosition

    fun getCurrentPosition(): Long = replay.currentPosition

    fun getDuration(): Long = replay.duration

    fun seekTo(position: Int) {
        completed = false
        replay.seekTo(position.toLong())
        chatListeners.forEach { (it as? BaseReplayLayout.ReplayLayoutListener)?.seekTo(position.toLong()) }
    }

    /** 拖动进度条结束时跳到该位置 */
    fun seekFromBar(progress: Int, isSeekByUser: Boolean) {
        if (isSeekByUser) {
            seekTo(progress)
        }
    }

    fun setSpeed(speed: Float) = replay.setSpeed(speed)

    fun setPlayerListener(listener: ReplayPlayerListener) {
        playerListener = listener
    }

    fun addChatListener(listener: ReplayChatListener) {
        chatListeners.add(listener)
    }

    fun setDocView(docView: DocView) {
        this.docView = docView
    }

    fun setSizeChangedListener(listener: OnSizeChangedListener) {
        videoView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> listener.onSizeChanged(v.width, v.height) }
    }

    fun setReplayCallback(callback: ReplayCallback) {
        replayCallback = callback
    }

    override fun onChatMessage(messages: TreeSet<ReplayChatMsg>) {
        chatListeners.forEach { it.loadHistory(messages) }
    }

    override fun onPrepared() {
        ready = true
        viewModel.loadingState.removeId(LOADING_ID)
        playerListener?.onPrepared()
        replayCallback?.onPrepared()
    }

    override fun onCompletion() {
        completed = true
        playerListener?.onCompletion()
    }

    override fun onError(code: Int) {
        viewModel.loadingState.removeId(LOADING_ID)
        playerListener?.onPlayError(code)
    }

    private companion object {
        /** loadingState 中表示“播放器准备中”的 id（1 为登录中） */
        const val LOADING_ID = 2
    }
}
