package com.tellenix.ixbebex.live.live.practice

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.databinding.PracticeLayoutBinding

/**
 * 随堂练习：老师发布练习时弹出答题框（选项 A~D，单选），可最小化成小图标，提交后显示结果。
 */
class PracticeHandler(private val activity: Activity, private val smallIcon: ImageView) {

    private val binding by lazy { PracticeLayoutBinding.inflate(LayoutInflater.from(activity)) }
    private val popup by lazy {
        PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
            setOnDismissListener { if (practice != null) smallIcon.visibility = View.VISIBLE }
        }
    }
    private val options by lazy {
        listOf(binding.rlQsSingleSelect0, binding.rlQsSingleSelect1, binding.rlQsSingleSelect2, binding.rlQsSingleSelect3)
    }
    private val signs by lazy {
        listOf(binding.ivQsSingleSelectSign0, binding.ivQsSingleSelectSign1, binding.ivQsSingleSelectSign2, binding.ivQsSingleSelectSign3)
    }
    private var practice: PracticeInfo? = null
    private var selected = -1

    init {
        smallIcon.setOnClickListener { showPopup() }
    }

    fun showPractice(info: PracticeInfo) {
        practice = info
        selected = -1
        binding.title.text = "随堂练习"
        binding.chooseTypeDesc.text = "单选题"
        options.forEachIndexed { index, option ->
            option.visibility = View.VISIBLE
            signs[index].visibility = View.INVISIBLE
            option.setOnClickListener {
                selected = index
                signs.forEachIndexed { i, sign -> sign.visibility = if (i == index) View.VISIBLE else View.INVISIBLE }
            }
        }
        binding.btnQsSubmit.setOnClickListener { submit() }
        binding.btnQsMinimize.setOnClickListener { minimize() }
        showPopup()
    }

    private fun submit() {
        val info = practice ?: return
        if (selected < 0) {
            ToastUtil.showToast(activity, "请选择答案")
            return
        }
        DWLive.getInstance().sendPracticeAnswer(info.id, arrayListOf(('A' + selected).toString()))
        closePractice()
    }

    private fun minimize() {
        popup.dismiss()
        smallIcon.visibility = View.VISIBLE
    }

    private fun showPopup() {
        if (practice == null || activity.isFinishing) {
            return
        }
        smallIcon.visibility = View.GONE
        if (!popup.isShowing) {
            popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
        }
    }

    fun stopPractice(practiceId: String) {
        if (practice?.id == practiceId) {
            ToastUtil.showToast(activity, "练习已停止作答")
            closePractice()
        }
    }

    fun closePractice() {
        practice = null
        smallIcon.visibility = View.GONE
        if (popup.isShowing) {
            popup.dismiss()
        }
    }

    fun showPracticeStatis(info: PracticeStatisInfo) {
        ToastUtil.showToast(activity, "练习统计已公布")
    }

    fun showSubmitResult(info: PracticeSubmitResultInfo) {
        ToastUtil.showToast(activity, if (info.isCorrect) "回答正确" else "回答错误")
    }

    fun destroy() {
        closePractice()
    }
}
