/*
 * Shows an alert that cannot be cancelled, holding the update description. Confirming hands the
 * version to DownloadDialogController, which shows the download and starts it.
 */
package com.tellenix.ixbebex.app.update.version

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tellenix.ixbebex.app.update.download.DownloadDialogController

class UpdateDialog(private val activity: FragmentActivity, private val version: AppVersion) {
    fun show() {
        val builder = AlertDialog.Builder(activity)
            .setTitle("新版本提示")
            .setCancelable(false)
            .setMessage(version.updateDesc)
            .setPositiveButton("立即更新") { dialog, which -> onPositiveClick(dialog, which) }
        // A forced update gets no dismiss button, and because the dialog cannot be cancelled,
        // updating is the only choice.
        if (!version.isForceUpdate) {
            builder.setNegativeButton("暂不更新", null)
        }
        builder.show()
    }

    private fun onPositiveClick(dialog: DialogInterface, which: Int) {
        DownloadDialogController(activity, version).showAndDownload()
    }
}
