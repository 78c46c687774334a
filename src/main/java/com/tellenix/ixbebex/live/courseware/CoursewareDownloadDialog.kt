/*
 * Shows a bottom-anchored dialog that downloads one courseware file into a temporary file and
 * displays its progress. The download starts as soon as the dialog is created: onCreate sets the
 * content and calls initView, which builds a CoursewareDownloader and keeps it. The downloader's
 * callbacks update the progress bar and size text, or close the dialog. On completion, the
 * callback renames the temporary file and posts a success event. Callers show the dialog with
 * showAtBottom, and the dialog can't be dismissed by back press or outside touch. The cancel
 * button cancels the stored downloader before dismissing.
 */
package com.tellenix.ixbebex.live.courseware

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.Formatter
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.app.AppCompatDialog

import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveFrgmentDownloadProgressBinding

import java.io.File

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * 课件下载对话框
 */
class CoursewareDownloadDialog(
    private val mContext: Context,
    private val title: String,
    private val downloadUrl: String
) :
    AppCompatDialog(mContext, R.style.CourseWARE_DIALOG_STYLE) {
    companion object {
        private const val TAG = "课件下载-->"
    }

    /**
     * Resolved from the app component on first use, which is when startDownload builds the
     * downloader.
     */
    private val okHttpClient by lazy {
        AppComponent.obtain(mContext).okHttpClient
    }
    /**
     * Inflated with the dialog's own inflater the first time onCreate passes its root to
     * setContentView.
     */
    private val binding by lazy {
        LiveFrgmentDownloadProgressBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Stays null until startDownload runs, so cancelDownload before then only dismisses.
     */
    private var downloader: CoursewareDownloader? = null
    /**
     * Derived from the title and resolved on first access in initView; the file name carries a
     * ".temp" suffix that onComplete strips.
     */
    private val downloadFile by lazy {
        CoursewareStorage.getTempFile(this.title)
    }

    private fun cancelDownload() {
        downloader?.cancel()
        dismiss()
    }

    private fun initView() {
        binding.title.text = title
        startDownload(downloadFile)

        binding.btnCancel.setOnClickListener { cancelDownload() }
    }

    private fun startDownload(file: File) {
        val downloader = CoursewareDownloader(
            okHttpClient,
            file,
            downloadUrl,
            object : DownloadListener2 {
                override fun onComplete() {
                    /*去掉".temp"后缀*/
                    val realFile = File(file.absolutePath.replace(".temp", ""))
                    file.renameTo(realFile)
                    Timber.tag(TAG).d("下载完成,文件名字:${realFile.name}")
                    ToastUtil.showToast(mContext, "下载完成~")
                    // Subscribers receive the final file name, without its directory.
                    EventBus.getDefault().post(CoursewareDownloadSuccess(realFile.name))
                    dismiss()
                }

                override fun onStart() {
                }

                @SuppressLint("SetTextI18n")
                override fun onProgress(progress: Int, downloaded: Long, total: Long) {
                    binding.progressBar.progress = progress
                    // Shows downloaded over total, for example "1.2 MB/5.0 MB", since
                    // File.separator is "/" on Android.
                    binding.tvFileSize.text =
                        "${Formatter.formatFileSize(context, downloaded)}${File.separator}${
                            Formatter.formatFileSize(
                                context,
                                total
                            )
                        }"
                }

                override fun onCancel() {
                    ToastUtil.showToast(mContext, "取消下载~")
                    dismiss()
                }

                override fun onError(e: Exception) {
                    ToastUtil.showToast(mContext, "下载失败请重试~")
                    dismiss()
                }
            })
        // Stored before start so the cancel button can reach this instance once the download is
        // running.
        this@CoursewareDownloadDialog.downloader = downloader
        downloader.start()
    }

    /**
     * show() runs first because it triggers onCreate and creates the window whose attributes are
     * then set: transparent, bottom gravity, full width and content height. Returns this for
     * chaining.
     */
    fun showAtBottom(): CoursewareDownloadDialog {
        show()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects feature requests after content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)// 不显示应用默认标题栏
        // With both flags off, only the cancel button or a download callback closes the dialog.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        this.setContentView(binding.root)
        initView()
    }
}
