/*
 * Covers the room when no broadcast is playing, showing either a subscribe panel or a state
 * message, with a back button that forwards to eventListener. bindTimeRange hides both parts, then
 * shows one. Before shows the subscribe panel, InRange shows "待直播" and any other range shows
 * "直播已结束". showSubscribe only passes the config and callback to the panel; visibility comes from
 * bindTimeRange, show and hide.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.tellenix.ixbebex.live.databinding.LiveRoomStateViewBinding

/**
 * 房间异常状态，如直播前，已结束时显示
 */
class RoomStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface BackListener {
        fun onBack()
    }

    var eventListener: BackListener? = null
    /**
     * Inflated with attach set to true, so the layout becomes this frame's child.
     */
    private val binding = LiveRoomStateViewBinding.inflate(inflater(), this, true)

    init {
        // Setting any click listener makes the view clickable, which is how it takes taps.
        setOnClickListener {
            onViewClicked(it)
        }
        binding.backButton.setOnClickListener {
            onBackClicked(it)
        }
    }

    // 拦截点击，避免穿透到下层View
    private fun onViewClicked(view: View) {
    }

    private fun onBackClicked(view: View) {
        // Does nothing while no eventListener is set.
        eventListener?.onBack()
    }

    private fun setStateText(text: String) {
        binding.stateText.setText(text)
    }


    fun bindTimeRange(range: LiveActivityVM.LiveTimeRange) {
        binding.subscribeView.isVisible = false;
        binding.stateContainer.isVisible = false;
        if (range == LiveActivityVM.LiveTimeRange.Before) {
            binding.subscribeView.isVisible = true;
        } else {
            val text = when(range) {
                LiveActivityVM.LiveTimeRange.InRange -> "待直播"
                else -> "直播已结束"
            }
            binding.stateContainer.isVisible = true;
            setStateText(text)
        }
    }

    fun showSubscribe(config: LiveRoomConfig, onSubscribeClick: () -> Unit) {
        binding.subscribeView.bind(config, onSubscribeClick);
    }

    fun hide() {
        isVisible = false
    }
    fun show() {
        isVisible = true
    }
}
