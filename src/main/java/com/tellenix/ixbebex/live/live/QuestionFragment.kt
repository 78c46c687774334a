/*
 * Shows a supplied InputViews panel as a chat input overlay and shares LiveRoomVM with the host
 * activity. Once the view exists, back press and mask taps dismiss it, the soft keyboard opens,
 * and the send, emoji grid and keyboard-toggle handlers are attached. Sending checks for empty
 * text and the 300-character limit before handing the text to sendChatMessage and removing the
 * fragment. Enter and exit animate the mask's alpha over 300 ms.
 */
package com.tellenix.ixbebex.live.live

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.live.emoji.EmojiAdapter
import tellenix.bokercc.EmojiParser

class QuestionFragment(private val inputView: InputViews) : Fragment() {

    /** 输入框最大字符数*/
    private val maxInputLength = 300
    /**
     * Captured when the fragment is constructed, so it always refers to the panel passed in, not
     * to anything created in onCreateView.
     */
    private val editText: EditText = inputView.editText

    /** share viewModel with the host activity*/
    private val viewModel by activityViewModels<LiveRoomVM>()

    private val inputMethodManager by lazy {
        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun setupEmojiGrid() {
        inputView.gridView.adapter = EmojiAdapter(requireContext())

        inputView.gridView.setOnItemClickListener { parent, view, position, id ->
            onEmojiClicked(parent, view, position, id)
        }
    }

    private fun onEmojiClicked(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // 最后一项为删除键
        if (position == EmojiParser.emojis.size -1){
            EmojiParser.delete(editText)
        } else {
            EmojiParser.insert(view.context, editText, position)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onSendClicked(view: View) {
        // A null text becomes the empty string. Length is counted in UTF-16 chars, so 300 chars
        // are sent and 301 show the limit toast.
        val content: String = editText.text?.toString() ?: ""
        if (content.isEmpty()) {
            ToastUtil.showToast(requireContext(), "请输入内容")
        } else if (content.length <= maxInputLength) {
            viewModel.sendChatMessage(content)
            dismiss()
        } else {
            ToastUtil.showToast(requireContext(), "字符数超过300字")
        }
    }

    private fun onKeyboardToggleClicked(view: View) {
        // Uses the placeholder's keyboardShow state. A null value counts as hidden, so the toggle
        // then opens the keyboard.
        if (inputView.keyBoardPlaceHolder.keyboardShow.value == true){
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            showKeyboard()
        }
    }

    private fun showKeyboard() {
        // The EditText must be focusable and focused before showSoftInput, which acts on the view
        // that holds input focus.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        inputMethodManager.showSoftInput(editText, 0)
    }

    private fun dismiss() {
        // commit is asynchronous, so the fragment is removed after this handler returns, and
        // onCreateAnimator then runs the fade-out.
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
        val alphaAnimator = if (enter) {
            ObjectAnimator.ofFloat(inputView.maskView, View.ALPHA, 0f, 1f)
        } else {
            ObjectAnimator.ofFloat(inputView.maskView, View.ALPHA, 1f, 0f)
        }
        alphaAnimator.duration = 300
        return alphaAnimator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the panel's pre-inflated root instead of inflating a layout, so container and
        // inflater go unused.
        return inputView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the back callback is removed with the view and stops
        // consuming back presses afterwards.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            dismiss()
        }
        inputView.maskView.setOnClickListener { onCloseClicked(it) }
        showKeyboard()
        inputView.sendButton.setOnClickListener { onSendClicked(it) }
        setupEmojiGrid()
        inputView.expressionButton.setOnClickListener { onKeyboardToggleClicked(it) }
    }
}
