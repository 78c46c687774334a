/*
 * Declares the views an input panel must expose, so QuestionFragment can wire text entry, sending,
 * emoji picking, keyboard toggling and dismissal without knowing the layout.
 */
package com.tellenix.ixbebex.live.live

import android.view.View
import android.widget.EditText
import android.widget.GridView

interface InputViews {

    val editText: EditText

    /** 发送按钮 */
    val sendButton: View

    /** 切换软键盘显示的按钮 */
    val expressionButton: View

    /** 点击关闭输入面板的遮罩 */
    val maskView: View

    /** 表情键盘 */
    val gridView: GridView

    /** 软键盘占位，提供软键盘的显示状态 */
    val keyBoardPlaceHolder: KeyBoardPlaceHolder

    /** 输入面板的根布局 */
    val rootView: View
}
