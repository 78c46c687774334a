package com.tellenix.ixbebex.live.live.lottery

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ixbebex.live.databinding.LiveLotteryLayoutBinding

/**
 * 直播间抽奖：抽奖开始时显示"抽奖中"，期间在聊天里发言的同学计为参与者；结束时显示中奖结果。
 */
class LotteryHandler(private val activity: Activity) {

    private val binding by lazy { LiveLotteryLayoutBinding.inflate(LayoutInflater.from(activity)) }
    private val popup by lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).also {
            binding.lotteryClose.setOnClickListener { _ -> it.dismiss() }
            binding.idPopupWindowOutsideView.setOnClickListener { _ -> it.dismiss() }
        }
    }
    private val participants = LinkedHashSet<String>()
    private var runningLotteryId: String? = null

    fun startLottery(lotteryId: String) {
        runningLotteryId = lotteryId
        participants.clear()
        binding.rlLotteryNav.visibility = View.VISIBLE
        binding.ivLotteryLoading.visibility = View.VISIBLE
        binding.llLotteryWin.visibility = View.GONE
        binding.llLotteryLose.visibility = View.GONE
        binding.lotteryNavTips.text = "抽奖中，在聊天区发言即可参与"
        show()
    }

    /** 抽奖进行中，每位发言的同学计为一名参与者 */
    fun onMessage(message: ChatMessage) {
        if (runningLotteryId == null) {
            return
        }
        val name = message.userName ?: return
        if (participants.add(message.userId ?: name)) {
            binding.lotteryNavTips.text = "抽奖中，已有${participants.size}人参与"
        }
    }

    fun stopLottery(lotteryId: String) {
        if (runningLotteryId == lotteryId) {
            runningLotteryId = null
            dismiss()
        }
    }

    /**
     * @param isWinner 本人是否中奖
     * @param winnerCode 中奖码
     * @param winnerName 中奖者
     */
    fun showLotteryResult(isWinner: Boolean, lotteryId: String, winnerCode: String, winnerName: String) {
        runningLotteryId = null
        binding.ivLotteryLoading.visibility = View.GONE
        binding.rlLotteryNav.visibility = View.GONE
        if (isWinner) {
            binding.llLotteryWin.visibility = View.VISIBLE
            binding.llLotteryLose.visibility = View.GONE
            binding.lotteryCode.text = winnerCode
        } else {
            binding.llLotteryWin.visibility = View.GONE
            binding.llLotteryLose.visibility = View.VISIBLE
            binding.lotteryWinnnerName.text = winnerName.ifEmpty { DWLive.getInstance().viewer?.name.orEmpty() }
        }
        show()
    }

    private fun show() {
        if (!activity.isFinishing && !popup.isShowing) {
            popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
        }
    }

    private fun dismiss() {
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    fun release() {
        runningLotteryId = null
        participants.clear()
        dismiss()
    }
}
