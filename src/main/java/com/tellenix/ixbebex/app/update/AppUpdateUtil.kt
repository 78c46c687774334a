/*
 * Helpers for self-update: they build the cached APK path, read this app's version, check that a
 * downloaded archive parses as a package, and launch the system installer. All are stateless, so
 * their order is up to the caller.
 */
package com.tellenix.ixbebex.app.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.util.FileUriHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUpdateUtil {

    /**
     * Prefers external cache and falls back to internal cache when external storage is unavailable
     * (null).
     */
    private fun getCacheDirPath(context: Context): String {
        val extCacheDir = context.externalCacheDir
        val cacheDir = extCacheDir ?: context.cacheDir
        return cacheDir!!.absolutePath
    }


    /**
     * The name is the package name plus the version code, e.g. package "a.b" with version "12"
     * gives "a.b12.apk" in the cache dir.
     */
    fun getApkFile(context: Context, versionCode: String): File =
        File(getCacheDirPath(context), "${context.packageName}$versionCode.apk")

    /**
     * Returns -1 when this package's info cannot be found.
     */
    fun getVersionCode(context: Context): Int {
        val packageManager: PackageManager = context.packageManager
        try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Yields "" both on lookup failure and when versionName is null.
     */
    fun getVersionName(context: Context): String {
        val packageManager: PackageManager = context.packageManager
        try {
            val packageInfo =
                packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * 判断当前应用是否可以安装
     * @param context
     * @param archiveFile 安装包文件
     */
    suspend fun isApkCanInstall(context: Context, archiveFile: File): Boolean =
        withContext(Dispatchers.IO) {
            var result = false
            val packageManager = context.packageManager
            try {
                // A non-null result means the archive was parsed as a package. Any exception keeps
                // the result false.
                result = packageManager.getPackageArchiveInfo(archiveFile.absolutePath, 1) != null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            result
        }

    /**
     * NEW_TASK is added so the viewer can start as its own task. The result is false when
     * startActivity throws, e.g. when no installer handles the intent.
     */
    fun installApk(context: Activity, file: File): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val type = "application/vnd.android.package-archive"
        FileUriHelper.setFileIntentData(intent, file, type)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
