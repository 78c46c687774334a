/*
 * Drives the APK download UI for one version. showAndDownload opens a modal progress dialog and
 * observes DownloadVM's live state with the activity's lifecycle. Progress updates the bar and
 * byte text. Failure swaps in a retry dialog. Success hands the file to the installer, with a
 * fallback message if launching fails.
 */
package com.tellenix.ixbebex.app.update.download

import android.app.ProgressDialog
import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.tellenix.ixbebex.app.update.AppUpdateUtil
import com.tellenix.ixbebex.app.update.version.AppVersion

class DownloadDialogController(
    private val activity: FragmentActivity,
    private val lastVersion: AppVersion
) {

    /**
     * The view model is scoped to the activity, so every controller created for the same activity
     * shares one DownloadVM.
     */
    private val viewModel: DownloadVM by lazy {
        ViewModelProviders.of(activity).get(DownloadVM::class.java)
    }
    /**
     * Not cancelable, so the user cannot leave mid-download. max 100 matches percentage progress,
     * and the null number format hides the default counter because the message shows byte sizes.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(activity).apply {
            setCancelable(false)
            setTitle("新版本下载中")
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setMessage("下载中...")
            setProgressNumberFormat(null)
        }
    }

    private fun showRetryDialog(){
        // Retry builds a fresh controller, which shows a new progress dialog and starts observing
        // again.
        AlertDialog.Builder(activity)
            .setMessage("下载失败,请重试")
            .setCancelable(false)
            .setPositiveButton("重试") { _, _ ->
                DownloadDialogController(activity, lastVersion).showAndDownload()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun showInstallFailedDialog() {
        AlertDialog.Builder(activity)
            .setMessage("安装失败，请尝试从手机应用市场更新")
            .setCancelable(false)
            .setPositiveButton("知道了", null)
            .show()
    }

    private fun observeDownload() {
        // The observer follows the activity lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.startDownload(lastVersion).observe(activity) {
            handleDownloadState(it)
        }
    }

    private fun handleDownloadState(state: DownloadState) {
        when (state) {
            is DownloadState.ProgressState -> {
                // Truncates the float percentage, e.g. 42.7 shows as 42.
                progressDialog.setProgress(state.progress.toInt())
                progressDialog.setMessage(
                    "已下载" +
                            "${Formatter.formatShortFileSize(activity, state.currentBytes)}" +
                            "/${Formatter.formatShortFileSize(activity, state.totalBytes)}"
                )
            }
            is DownloadState.FailedState -> {
                progressDialog.dismiss()
                showRetryDialog()
            }
            is DownloadState.SuccessState -> {
                progressDialog.dismiss()
                // When the installer cannot be launched, the user is pointed to the app market
                // instead.
                if (!AppUpdateUtil.installApk(activity, state.apkFile)) {
                    showInstallFailedDialog()
                }
            }
        }
    }

    /**
     * The dialog is shown before observing, so even a state delivered immediately finds it visible
     * to update or dismiss.
     */
    fun showAndDownload(){
        progressDialog.show()
        observeDownload()
    }

}
