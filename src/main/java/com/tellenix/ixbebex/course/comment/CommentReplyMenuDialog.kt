/*
 * Shows a bottom menu of actions for one CommentReply: delete or report, chosen by whether the
 * signed-in user created it, plus copy and cancel. showAtBottom calls show(), which runs onCreate
 * to inflate the binding and call initView. initView sets row visibility and listeners. Delete and
 * report go back to the caller through itemClick as a ClickType, and copy is handled here by
 * writing the reply content to the clipboard. Each action dismisses the dialog afterward.
 */
package com.tellenix.ixbebex.course.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseDialogMenuChapterCommnetBinding

class CommentReplyMenuDialog(
    context: Context,
    private val reply: CommentReply,
    private val itemClick: (ClickType) -> Unit
) : AppCompatDialog(context, R.style.Style_CustomDialog) {
    /**
     * Covers only the actions the caller must carry out; copy and cancel never reach itemClick.
     */
    enum class ClickType {
        DELETE, REPORT
    }

    private lateinit var binding: CourseDialogMenuChapterCommnetBinding

    private fun initView() {
        binding.run {
            // Only the author may delete a reply; everyone else may report it
            flDelete.visibility = if (AppComponent.obtain(context).appInfoBridge.userInfo.username.equals(reply.creator_id)) View.VISIBLE else View.GONE
            // This is the same comparison as for flDelete with the result inverted, so exactly one
            // of the two rows shows. Changing one condition without the other could show both rows
            // or neither.
            flReport.visibility = if (AppComponent.obtain(context).appInfoBridge.userInfo.username.equals(reply.creator_id)) View.GONE else View.VISIBLE
            tvCancel.setOnClickListener { dismiss() }
            flDelete.setOnClickListener {
                // The callback fires before dismiss, so the caller acts while the menu is still
                // open.
                itemClick(ClickType.DELETE)
                dismiss()
            }
            flCopy.setOnClickListener {
                // Puts reply.content on the clipboard as plain text with a null label, replacing
                // whatever was there before.
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, reply.content))
                ToastUtil.showToast(context, "内容已复制")
                dismiss()
            }
            flReport.setOnClickListener {
                itemClick(ClickType.REPORT)
                dismiss()
            }
        }
    }

    /**
     * ClickType carries no reply, so a caller handling itemClick can use this to find which reply
     * the action applies to.
     */
    fun getReply(): CommentReply {
        return reply
    }

    /**
     * Applies the same full-width, bottom-gravity, transparent window layout as the input dialog,
     * after show() has run onCreate. It returns this so the caller can keep the reference.
     */
    fun showAtBottom(): CommentReplyMenuDialog {
        show()
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val attributes = window?.attributes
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
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding = CourseDialogMenuChapterCommnetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
