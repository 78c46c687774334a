/*
 * A bottom menu for one chapter comment, with delete, copy, report and cancel entries. onCreate
 * inflates the binding, and initView shows delete only when the signed-in username equals the
 * comment's creator_id, and report only when it does not. Delete and report pass a ClickType to
 * itemClick and then dismiss. Copy writes the content to the clipboard itself. Callers use
 * showAtBottom, which shows the dialog and then reshapes its window.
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

class ChapterCommentMenuDialog(
    context: Context,
    val comment: VideoChapterComment.ChapterComment,
    private val itemClick: (ClickType) -> Unit
) : AppCompatDialog(context, R.style.Style_CustomDialog) {
    /**
     * Assigned in onCreate, which Dialog runs during the first show. The click handlers rely on it
     * being set there.
     */
    private lateinit var binding: CourseDialogMenuChapterCommnetBinding

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        itemClick(ClickType.DELETE)
        dismiss()
    }

    private fun onCopyClick(view: View) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets a null label and only the comment's content text.
        cm.setPrimaryClip(ClipData.newPlainText(null, comment.content))
        ToastUtil.showToast(context, "内容已复制")
        dismiss()
    }

    private fun onReportClick(view: View) {
        itemClick(ClickType.REPORT)
        dismiss()
    }

    private fun initView() {
        // Exactly one of delete and report is visible, since both use the same username comparison
        // with opposite results.
        binding.flDelete.visibility =
            if (AppComponent.obtain(context)
                .appInfoBridge.userInfo.username.equals(comment.creator_id)
            ) View.VISIBLE else View.GONE
        binding.flReport.visibility =
            if (AppComponent.obtain(context)
                .appInfoBridge.userInfo.username.equals(comment.creator_id)
            ) View.GONE else View.VISIBLE

        binding.tvCancel.setOnClickListener(this::onCancelClick)
        binding.flDelete.setOnClickListener(this::onDeleteClick)
        binding.flCopy.setOnClickListener(this::onCopyClick)
        binding.flReport.setOnClickListener(this::onReportClick)
    }

    fun showAtBottom(): ChapterCommentMenuDialog {
        // show comes first, so onCreate has already built the content before the window is
        // adjusted.
        show()
        // Zero decor padding and a transparent background let the layout reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window?.attributes
        if (lp != null) {
            // Full width, height fitted to the content and bottom gravity make the menu sit as a
            // strip along the bottom of the screen.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            window?.attributes = lp
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = CourseDialogMenuChapterCommnetBinding.inflate(
            layoutInflater,
        )
        setContentView(binding.root)
        initView()
    }

    enum class ClickType {
        DELETE,
        REPORT
    }
}
