/*
 * Downloads an app update APK and reports it through LiveData: startDownload picks a file from the
 * version code and clears it, then runs downloadApk on the IO dispatcher. Afterwards it asks
 * AppUpdateUtil whether the file can be installed and posts success or failure, with progress
 * posted back via viewModelScope along the way.
 */
package com.tellenix.ixbebex.app.update.download

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.ixbebex.app.update.AppUpdateUtil
import com.tellenix.ixbebex.app.update.version.AppVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

class DownloadVM(application: Application) : AndroidViewModel(application) {

    /**
     * Each call builds a fresh LiveData, so observers must use the returned instance; a failed
     * download still ends in FailedState because errors are swallowed below.
     */
    fun startDownload(appVersion: AppVersion): LiveData<DownloadState> {
        val liveData = MutableLiveData<DownloadState>()
        val application = getApplication<Application>()
        val apkFile = AppUpdateUtil.getApkFile(application, appVersion.versionCode.toString())
        viewModelScope.launch {
            // Deleting first keeps an old or partial file for the same version code from passing
            // the install check.
            apkFile.delete()
            downloadApk(apkFile, appVersion, liveData)
            val canInstall = AppUpdateUtil.isApkCanInstall(application, apkFile)
            liveData.value = if (canInstall) {
                DownloadState.SuccessState(apkFile)
            } else {
                DownloadState.FailedState
            }
        }
        return liveData
    }

    private suspend fun downloadApk(
        apkFile: File,
        appVersion: AppVersion,
        liveData: MutableLiveData<DownloadState>
    ) {
        withContext(Dispatchers.IO) {
            try {
                FileDownloader(apkFile) { percent, current, total ->
                    viewModelScope.launch {
                        // LiveData value must be set on the main thread, so each progress tick is
                        // relaunched on viewModelScope instead of being set from the IO thread.
                        liveData.value = DownloadState.ProgressState(percent, total, current)
                    }
                }.download(appVersion.downloadUrl)
            } catch (e: Exception) {
                Timber.tag("下载App失败").e(e)
            }
        }
    }
}
