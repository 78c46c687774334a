/*
 * Checks the server for a newer build of the app and reports the outcome as a CheckResult. Each
 * checkVersion call creates its own LiveData and launches a coroutine in viewModelScope. The
 * coroutine reads the product type and the installed version name, builds a fresh VersionApi,
 * fetches the version list and delivers one result to that LiveData.
 */
package com.tellenix.ixbebex.app.update.version

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.contract.AppComponent
import com.tellenix.ixbebex.app.update.AppUpdateUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class ApkVersionViewModel(application: Application) : AndroidViewModel(application) {

    fun checkVersion(): LiveData<CheckResult> {
        val liveResult = MutableLiveData<CheckResult>()
        viewModelScope.launch {
            val context = getApplication<Application>()
            val result = try {
                val apkType = AppComponent.obtain(context).appStaticConfig.apkType
                val versionName = AppUpdateUtil.getVersionName(context)
                val versionApi = VersionApiFactory.createVersionApi()
                val versionList = versionApi.fetchVersionList(apkType, versionName)
                // Only the first list entry is considered; an empty list gives null and therefore
                // UpToDate.
                val appVersion = versionList.getOrNull(0)
                when {
                    // Example: a server versionCode of 42 against an installed 41 gives
                    // NewVersion; 41 or lower gives UpToDate.
                    appVersion != null && appVersion.versionCode > AppUpdateUtil.getVersionCode(context) -> {
                        CheckResult.NewVersion(appVersion)
                    }
                    else -> CheckResult.UpToDate
                }
            } catch (e: Exception) {
                // Any exception from the config lookup, the request or the parsing is logged here
                // and reported as NetworkError, not only connection failures.
                Timber.tag("检查版本").e(e)
                CheckResult.NetworkError
            }

            liveResult.value = result
        }
        return liveResult
    }
}
