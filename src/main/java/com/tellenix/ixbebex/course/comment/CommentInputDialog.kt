/*
 * Collects a comment or reply in a dialog pinned to the bottom of the screen and passes the text
 * to submitClick. The host builds it and calls showAtBottom, whose show() call runs onCreate.
 * onCreate inflates the binding, and initView wires the buttons and schedules keyboardTask.
 * dismiss cancels that pending task, so the keyboard is not requested after the dialog closes.
 * Every member that touches binding needs onCreate to have run first.
 */
package com.tellenix.ixbebex.course.comment

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseLayoutVideoChapterCommentBinding
import java.util.regex.Matcher
import java.util.regex.Pattern

class CommentInputDialog(
    context: Context,
    private val submitClick: (String) -> Unit,
    private val replyUserName: String = ""
) : AppCompatDialog(context, R.style.Style_CustomDialog) {

    /**
     * Assigned only in onCreate, so initView, showKeyboard and dismiss all depend on onCreate
     * having already run.
     */
    private lateinit var binding: CourseLayoutVideoChapterCommentBinding

    /**
     * Kept as a field so that the Runnable posted in initView is the same instance that dismiss
     * removes, because removeCallbacks matches by instance.
     */
    private val keyboardTask = Runnable { showKeyboard() }

    // Rejects any input that contains a character matched by the pattern
    class PatternInputFilter(private val pattern: Pattern) : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val matcher: Matcher = pattern.matcher(source)
            // Returning an empty string drops the whole inserted chunk when any character matches,
            // while null keeps the input unchanged. For example, with a pattern matching spaces,
            // pasting "a b" inserts nothing.
            return if (matcher.find()) "" else null
        }
    }

    private fun createInputFilter(): InputFilter {
        val pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]")
        return PatternInputFilter(pattern)
    }

    /**
     * The focusable flags are set before requestFocus, because a view that cannot take focus
     * ignores that request. showSoftInput then targets the focused field.
     */
    private fun showKeyboard() {
        binding.etComment.isFocusable = true
        binding.etComment.isFocusableInTouchMode = true
        binding.etComment.requestFocus()
        val inputMethodManager = binding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.etComment, 0)
    }

    private fun initView() {
        binding.run {
            etComment.run {
                // An empty replyUserName, the default, means a top-level comment and uses the
                // generic tips hint. Otherwise the hint names the user being replied to.
                if (TextUtils.isEmpty(replyUserName)) {
                    setHint(R.string.course_comment_tips)
                } else {
                    setHint("回复给:$replyUserName")
                }
            }
            tvCancel.setOnClickListener { dismiss() }
            tvSubmit.setOnClickListener {
                val content = etComment.text.toString()
                // Each failed check shows a toast and leaves the dialog open with the text intact,
                // so the user can correct it.
                if (content.isEmpty()) {
                    ToastUtil.showToast(context, "请输入评论~")
                    return@setOnClickListener
                }
                // Length counts UTF-16 chars: 300 passes and 301 is rejected.
                if (content.length > 300) {
                    ToastUtil.showToast(context, "评论最多输入300字~")
                    return@setOnClickListener
                }
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
                submitClick(content)
                dismiss()
            }
        }
        // The keyboard opens 200 ms after creation, a one-shot delay on the view's own thread that
        // gives the window time to appear before focus is requested.
        binding.etComment.postDelayed(keyboardTask, 200)
    }

    override fun dismiss() {
        // If the dialog closes within 200 ms, removing the pending task means showKeyboard never
        // runs.
        super.dismiss()
        binding.etComment.removeCallbacks(keyboardTask)
    }

    /**
     * Used in place of show(). It shows the dialog, clears the decor padding, makes the background
     * transparent and sizes the window to full width and content height at the bottom. It returns
     * this so the caller can keep the reference.
     */
    fun showAtBottom(): CommentInputDialog {
        show()
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (attributes != null) {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            window?.attributes = attributes
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, and this order keeps that rule.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding = CourseLayoutVideoChapterCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
