/*
 * Downloads an image by URL and stores it as a PNG in shared storage, with a loading dialog and a
 * result toast around the work. saveImageFromUrl runs on the fragment's lifecycle scope: it loads
 * the bitmap through Glide on the IO dispatcher, asks for storage permission only below Android Q,
 * then saveBitmap either inserts a MediaStore entry (Q and above) or writes a file and broadcasts
 * a media scan. Every failure is caught in saveImageFromUrl and reported by toast.
 */
package com.tellenix.func.image

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 保存图片到指定目录
 *
 */
class SaveImageHelper(private val fragment: Fragment) {
    /**
     * Created with the helper so its launcher registers during fragment initialisation, which
     * means SaveImageHelper must also be constructed then.
     */
    private val permissionRequester: PermissionRequester = PermissionRequester(fragment)

    /**
     * submit().get() blocks until Glide finishes, hence the IO dispatcher; a failed load throws
     * from get().
     */
    private suspend fun getBitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
        Glide.with(fragment).asBitmap()
            .load(url).submit()
            .get()
    }


    /**
     * 按系统版本选择保存方式
     */
    private suspend fun saveBitmap(bitmap: Bitmap, imageFile: File) {
        // Only imageFile.name reaches either writer, so the File's own path never matters.
        withContext(Dispatchers.IO) {
            val context = fragment.requireContext()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveToMediaStore(bitmap, context, imageFile.name)
            } else {
                saveToExternalStorage(bitmap, context, imageFile.name)
            }
        }
    }

    /**
     * Creates the folder under the external storage root if missing; the scan broadcast lets the
     * gallery index the new file.
     */
    private fun saveToExternalStorage(bitmap: Bitmap, context: Context, imageName: String) {
        val imageDir = Environment.getExternalStorageDirectory().absolutePath +
                File.separator + "星题库"
        val file = File(imageDir, imageName)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { out ->
            //通过io流的方式来压缩保存图片
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }

        //发送广播通知系统图库更新
        val uri = Uri.fromFile(file)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun saveToMediaStore(bitmap: Bitmap, context: Context, imageName: String) {
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, imageName)
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis())
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        // The image name is used as a DCIM subfolder, so abc.png is placed in DCIM/abc.png/.
        values.put(
            MediaStore.Images.ImageColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + File.separator + imageName
        )
        val contentResolver: ContentResolver = context.contentResolver
        var uri: Uri? = null
        var out: OutputStream? = null
        try {
            // If insert returns null, nothing is written and the method returns without an
            // exception.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri != null) {
                out = contentResolver.openOutputStream(uri)
                //通过io流的方式来压缩保存图片
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out!!)
            }

            // 刷新并关闭输出流
            out?.run {
                flush()
                close()
            }
        } catch (e: Exception) {
            //出错就删除记录
            if (uri != null) {
                // The half-written row is removed before the original exception is rethrown to
                // saveImageFromUrl.
                try {
                    contentResolver.delete(uri, null, null)
                } catch (ignored: Exception) {
                }
            }
            throw e
        } finally {
            // On Q and above the bitmap is recycled whatever the outcome; the second close covers
            // a throw from compress.
            bitmap.recycle()
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    fun saveImageFromUrl(url: String) {
        fragment.lifecycleScope.launch {
            val context = fragment.requireContext()
            val loadingDialog = LoadingDialog.show(context)
            try {
                val bitmap = getBitmap(url) ?: throw RuntimeException("Bitmap 为空")
                // Short-circuits: on Q and above no permission dialog appears; below Q the
                // coroutine suspends until the user answers.
                val hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                        permissionRequester.requestPermission()
                if (hasPermission) {
                    val imageFile = File(UUID.randomUUID().toString() + ".png")
                    saveBitmap(bitmap, imageFile)
                    ToastUtil.showToast(context, "图片保存成功")
                    Timber.tag(TAG).i("保存图片成功:${imageFile}")
                } else {
                    ToastUtil.showToast(context, "请允许访问SD卡")
                }
            } catch (e: Exception) {
                // Catches loading, permission and saving errors alike; the finally dismisses the
                // dialog however the block ends.
                Timber.tag(TAG).e(e, "保存图片失败")
                ToastUtil.showToast(context, "图片保存失败")
            } finally {
                loadingDialog.dismiss()
            }
        }
    }

    companion object {
        private const val TAG = "保存图片"
    }
}
