/*
 * Screen for reporting one comment. It is started through launch, which puts the comment id and
 * feed id in the intent. The reason is the text of whichever radio button was last checked. Submit
 * checks that a reason exists, then sends both ids and the reason through the comment API, showing
 * a loading dialog while it waits. Success shows a toast and closes the screen. Any other result
 * shows a failure toast and keeps the screen open. The one disposable field holds the current
 * request and is released on a new submit or in onDestroy.
 */
package com.tellenix.ixbebex.course.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.api.ServiceProvider
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.entity.HttpResult
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.ixbebex.course.databinding.CourseActivityCommentReportBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 评论举报界面
 */
class CommentReportActivity : BaseActivity() {

    private lateinit var binding: CourseActivityCommentReportBinding
    private var disposable: Disposable? = null


    companion object {
        private const val EXTRA_COMMENT_ID = "comment_id"
        private const val EXTRA_FEED_ID = "feed_id"

        fun launch(context: Context, commentId: String, feedId: String) {
            Intent(context, CommentReportActivity::class.java).also {
                it.putExtra(EXTRA_COMMENT_ID, commentId)
                it.putExtra(EXTRA_FEED_ID, feedId)
                context.startActivity(it)
            }
        }
    }

    /**
     * Stays empty until a radio button is checked, so that is what the blank check on submit
     * catches.
     */
    private var selectedReason = ""
    private var commentId = ""
    private var feedId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourseActivityCommentReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become empty strings, and those are sent to the API unchanged.
        commentId = intent.getStringExtra(EXTRA_COMMENT_ID) ?: ""
        feedId = intent.getStringExtra(EXTRA_FEED_ID) ?: ""
        initListeners()
    }

    private fun disposeRequest() {
        disposable?.dispose()
    }

    override fun onDestroy() {
        // Disposing here stops a late response from dismissing dialogs or finishing an activity
        // that is already gone.
        disposeRequest()
        super.onDestroy()
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener(::onBackClick)
        binding.tvSubmit.setOnClickListener(::onSubmitClick)
        binding.radioGroup.setOnCheckedChangeListener(::onReasonChecked)
    }


    /**
     * 返回按钮
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * 提交按钮
     */
    private fun onSubmitClick(view: View) {
        // The prompt depends on whether the "other" button is checked, so a blank reason under
        // "other" asks for text rather than a choice.
        if (selectedReason.isBlank()) {
            ToastUtil.showToast(
                this@CommentReportActivity,
                if (binding.rbOther.isChecked) "请输入举报原因~" else "请选择举报原因~"
            )
            return
        }
        submitReport(selectedReason)
    }


    /**
     * radioGroup改变事件
     */
    private fun onReasonChecked(radioButton: RadioGroup, checkedId: Int) {
        // The reason comes from the checked button's visible text, not from its id.
        selectedReason = findViewById<RadioButton>(radioButton.checkedRadioButtonId)!!.text.toString()
        Log.i(tag, "${radioButton.checkedRadioButtonId}--->选择了" + selectedReason)
    }

    /**
     * 提交反馈
     */
    private fun submitReport(reason: String) {
        // Cancels any earlier pending report so disposable only ever tracks the newest request.
        disposeRequest()
        val loadingDialog = LoadingDialog.show(this@CommentReportActivity)
        disposable = ServiceProvider.createCommentApi()
            .reportComment(commentId, reason, feedId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSubmitSuccess(loadingDialog, this@CommentReportActivity, it)
            }, {
                onSubmitError(loadingDialog, this@CommentReportActivity, it)
            })
    }

    /**
     * 提交反馈成功
     */
    private fun onSubmitSuccess(
        dialog: LoadingDialog,
        activity: CommentReportActivity,
        httpResult: HttpResult<*>
    ) {
        dialog.dismiss()
        // The screen finishes only when the server reports success; a failed result leaves the
        // user on it to retry.
        if (httpResult.isSuccess) {
            ToastUtil.showToast(activity, "举报已收到，我们会尽快处理")
            activity.finish()
        } else {
            ToastUtil.showToast(
                activity,
                if (httpResult.code == 324) httpResult.msg else "举报失败"
            )
        }
    }

    /**
     * 提交反馈失败
     */
    private fun onSubmitError(
        dialog: LoadingDialog,
        activity: CommentReportActivity,
        e: Throwable
    ) {
        dialog.dismiss()
        ToastUtil.showToast(activity, "举报失败")
    }

}
