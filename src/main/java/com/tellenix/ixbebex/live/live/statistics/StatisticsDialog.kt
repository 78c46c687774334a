package com.tellenix.ixbebex.live.live.statistics

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.tellenix.ixbebex.live.databinding.LiveDialogSignInBinding

/**
 * 直播签到框：点击签到后回调 [onSign] 并关闭
 */
class StatisticsDialog(activity: Activity, private val onSign: () -> Unit) : Dialog(activity) {

    private val binding = LiveDialogSignInBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        setCancelable(false)
        binding.btnSignIn.setOnClickListener {
            onSign()
            dismiss()
        }
    }

    /**
     * @param minutes 开播后经过的分钟数
     */
    fun show(minutes: String) {
        binding.tvTips.text = "直播已进行${minutes}分钟，请点击签到"
        show()
    }
}
