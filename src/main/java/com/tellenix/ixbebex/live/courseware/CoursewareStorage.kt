/*
 * Maps courseware names to files in a fixed folder under external storage, and opens or shares
 * those files as PDFs with other apps. getTempFile and markComplete work as a pair: a file written
 * under its .temp name becomes visible to isDownloaded and fileExists only after the rename. Uris
 * handed to other apps come from getFileUri.
 */
package com.tellenix.ixbebex.live.courseware

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.tellenix.contract.util.ToastUtil
import java.io.File

object CoursewareStorage {

    private const val MIME_PDF = "application/pdf"

    /**
     * The folder is recomputed on each access and created if missing, so callers need not create
     * it first.
     */
    private val coursewareDir: File
        get() {
            return File(Environment.getExternalStorageDirectory(), "示例应用/课件")
                .apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }
        }

    private fun getFileUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 及以上通过 FileProvider 提供文件 Uri
            FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * @param documentId 文档id
     * @param fileName 文档名
     */
    fun isDownloaded(documentId: String, fileName: String): Boolean {
        // The stored name is documentId and fileName joined with no separator, so "12" and "a.pdf"
        // give "12a.pdf".
        return File(coursewareDir, documentId + fileName).exists()
    }

    fun markComplete(file: File): Boolean {
        // ".../a.pdf.temp" becomes ".../a.pdf"; the method returns false if the rename fails.
        val finishFile = File(file.absolutePath.replace(".temp", ""))
        return file.renameTo(finishFile)
    }

    fun fileExists(name: String): Boolean {
        return File(coursewareDir, name).exists()
    }

    fun getTempFile(name: String): File {
        return File(coursewareDir, "$name.temp")
    }

    fun getFile(name: String): File {
        return File(coursewareDir, name)
    }

    fun openFile(context: Context, file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(getFileUri(context, file), MIME_PDF)
            // This flag is needed when context is not an Activity. Any failure, such as no app
            // handling PDFs, ends in a toast.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.showToast(context, "打开失败~")
        }
    }

    fun shareFile(context: Context, file: File) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = MIME_PDF
            intent.putExtra(Intent.EXTRA_STREAM, getFileUri(context, file))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "分享"))
        } catch (e: Exception) {
            ToastUtil.showToast(context, "分享失败~")
        }
    }
}
