package com.tellenix.ixbebex.live.live

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bokecc.sdk.mobile.live.DWLive
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveSettingItemBinding

/**
 * 直播间"更多"：切换清晰度和线路。
 */
class LiveSettingDialog(context: Context, private val questionViewModel: LiveRoomVM) :
    BottomSheetDialog(context) {

    init {
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = (context.resources.displayMetrics.density * 16).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val qualities = questionViewModel.qualities
        if (qualities.isNotEmpty()) {
            content.addView(section(context, "清晰度", qualities.map { it.desc ?: it.quality.toString() },
                questionViewModel.selectedQuality) { index ->
                DWLive.getInstance().changeQuality(qualities[index].quality) { result -> onChanged(result) }
                questionViewModel.setQualityIndex(index)
            })
        }
        val lines = questionViewModel.lines
        if (lines.isNotEmpty()) {
            content.addView(section(context, "线路", lines.indices.map { "线路${it + 1}" },
                questionViewModel.selectedLine) { index ->
                DWLive.getInstance().changeLine(index) { result -> onChanged(result) }
                questionViewModel.setLineIndex(index)
            })
        }
        if (qualities.isEmpty() && lines.isEmpty()) {
            content.addView(TextView(context).apply { text = "暂无可切换的清晰度和线路" })
        }
        setContentView(content)
        // In landscape the collapsed sheet would cut the options off.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onChanged(result: Int) {
        if (result != 0) {
            ToastUtil.showToast(context, if (result == -2) "切换太频繁，请稍后再试" else "切换失败")
        }
    }

    private fun section(
        context: Context,
        title: String,
        names: List<String>,
        selected: Int,
        onSelect: (Int) -> Unit
    ) = LiveSettingItemBinding.inflate(LayoutInflater.from(context)).apply {
        tvSettingTitle.text = title
        names.forEachIndexed { index, name ->
            llSettingContent.addView(TextView(context).apply {
                text = name
                textSize = 15f
                val padding = (context.resources.displayMetrics.density * 8).toInt()
                setPadding(padding * 2, padding, padding * 2, padding)
                setBackgroundColor(0xFFF2F2F2.toInt())
                isSelected = index == selected
                setTextColor(
                    if (isSelected) ContextCompat.getColor(context, R.color.xtk_color_primary)
                    else 0xFF333333.toInt()
                )
                setOnClickListener {
                    onSelect(index)
                    dismiss()
                }
            })
        }
    }.root
}
