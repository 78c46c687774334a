/*
 * Shows a booking card for a live session with its title, time range with teacher, booking count
 * and a book button. The layout is inflated once at construction. bind fills the card from a
 * LiveRoomConfig and can be called again to refresh it.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tellenix.ixbebex.live.databinding.LiveSubscribeViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveSubscribeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: com.tellenix.ixbebex.live.databinding.LiveSubscribeViewBinding by lazy {
        LiveSubscribeViewBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // Width fills the parent and height wraps the card; reading binding here forces the lazy
        // inflation during construction.
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    private fun formatStartTime(startTime: Long): String {
        val formatter = SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA)
        // Times are Unix seconds, so 90 becomes 90000 ms; the result is formatted in the device's
        // default time zone.
        return formatter.format(Date(startTime * 1000))
    }

    private fun formatEndTime(endTime: Long): String {
        val formatter = SimpleDateFormat("HH:mm", Locale.CHINA)
        return formatter.format(Date(endTime * 1000))
    }

    fun bind(config: LiveRoomConfig, onSubscribeClick: () -> Unit) {
        config.detail.apply {
            binding.title.text = config.title
            // 开始时间-结束时间 讲师
            binding.time.text = "${formatStartTime(startTime)}-${
                formatEndTime(endTime)
            } $teacher"

            // 99人已预约
            binding.count.text = "${subscribeCount}人已预约"

            binding.button.text = if (isSubscribed) "已预约" else "立即预约"
            binding.button.setOnClickListener { onSubscribeClick() }
            // setOnClickListener makes the button clickable again, so isClickable must be set
            // after it for a booked session to ignore taps.
            binding.button.isClickable = isSubscribed.not()
        }
    }
}
