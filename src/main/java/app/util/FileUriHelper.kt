/*
 * Turns a File into a Uri that another app can open and attaches it to an Intent. From Android N
 * on it uses a FileProvider content Uri, and before that a plain file Uri.
 */
package app.util

import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

import appcontext.AppContextProvider

/**
 * 文件Uri辅助工具
 *
 */
object FileUriHelper {
    @JvmStatic
    fun toContentUri(file: File): Uri {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val context = AppContextProvider.get()
            // The authority is the package name plus ".fileprovider", so a provider with that
            // exact authority must be declared, or getUriForFile throws.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
        return uri
    }

    /**
     *
     * @param intent Intent
     * @param file File
     * @param type  Mime type of file, ie: "image/jpeg", "video/mp4"
     */
    @JvmStatic
    fun setFileIntentData(intent: Intent, file: File, type: String) {
        // These grants let the receiving app read and write the content Uri; they are added to the
        // intent's existing flags.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setDataAndType(toContentUri(file), type)
    }
}
