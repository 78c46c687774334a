package com.tellenix.ixbebex.live.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.tellenix.ixbebex.live.databinding.LivePortraitInputFragmentBinding

/**
 * 竖屏的聊天输入面板
 */
class PortraitInputViews(context: Context) : InputViews {

    private val binding: LivePortraitInputFragmentBinding =
        LivePortraitInputFragmentBinding.inflate(LayoutInflater.from(context))

    override val editText: EditText = binding.inputView.editText
    override val sendButton: View = binding.inputView.button
    override val expressionButton: View = binding.inputView.expression
    override val maskView: View = binding.maskView
    override val gridView: GridView = binding.gridView
    override val keyBoardPlaceHolder: KeyBoardPlaceHolder = binding.keyBoardHolder
    override val rootView: View = binding.root
}
