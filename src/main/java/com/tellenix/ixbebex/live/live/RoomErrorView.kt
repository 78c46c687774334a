/*
 * A full-cover error panel with retry and back buttons that forward to whatever ErrorListener is
 * set; taps with no listener do nothing.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tellenix.ixbebex.live.databinding.LiveRoomErrorViewBinding

class RoomErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  private val binding: LiveRoomErrorViewBinding by lazy {
    LiveRoomErrorViewBinding.inflate(inflater())
  }

  interface ErrorListener {
    fun onRetry()
    fun onBack()
  }

  var eventListener: ErrorListener? = null

  init {
    // 拦截点击，不传给下层视图
    setOnClickListener { }
    addView(binding.root)
    // eventListener is read at tap time, so it can be set or replaced after construction.
    binding.button.setOnClickListener { eventListener?.onRetry() }
    binding.backButton.setOnClickListener { eventListener?.onBack() }
  }
}
