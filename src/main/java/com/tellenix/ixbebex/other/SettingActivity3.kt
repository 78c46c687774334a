/*
 * Settings screen that shows the cache size and the resource version, and offers actions from
 * clickable rows. onCreate inflates the binding, sets it as content, then bindListeners fills the
 * initial values and attaches the click handlers. Clearing the cache, re-fetching topic data and
 * logging out each go through a confirmation dialog first. Once an action finishes, its callback
 * refreshes the matching label or moves on to login. The cache size is measured on an IO thread
 * and written to the view on the main thread.
 */
package com.tellenix.ixbebex.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.util.FileUriHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.norrato.log.LogFileFinder
import com.tellenix.business.ChapterManager
import com.tellenix.contract.AppComponent
import com.tellenix.contract.user.UserModule
import com.tellenix.func.resource.ResetResourceTask
import com.tellenix.global.UserInfoManager
import com.tellenix.net.DataSyncRunner
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.util.AppStorage
import com.tellenix.util.LogUtils
import com.tellenix.util.ToastUtils
import com.tellenix.video.util.NetworkUtil
import com.sytatia.escode.databinding.ActivitySetting3Binding
import com.tellenix.ixbebex.R
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

/**
 * 描述:设置界面
 */
class SettingActivity3 : BaseActivity() {
    /**
     * Inflated on first access, which happens in onCreate's setContentView. Every later binding.*
     * call uses that same instance.
     */
    private val binding by lazy {
        ActivitySetting3Binding.inflate(
            layoutInflater
        )
    }

    @SuppressLint("StaticFieldLeak")
    private fun resetResourceData() {
        // Anonymous ResetResourceTask subclass that refreshes the version label once the task
        // posts its result, so the screen reflects the re-fetched data.
        object : ResetResourceTask(this@SettingActivity3) {
            override fun onPostExecute(result: Result) {
                super.onPostExecute(result)
                showVersionInfo()
            }
        }.startWork()
    }

    @Suppress("SameParameterValue")
    private fun shareLogFile(context: Context, file: File) {
        try {
            // The action string is the standard send action. The file goes out as a content URI
            // with a read grant so the receiving app can open it. Any exception while building the
            // URI or starting the chooser ends in the failure toast.
            val share = Intent("android.intent.action.SEND")
            share.type = "*/*"
            share.putExtra(Intent.EXTRA_STREAM, FileUriHelper.toContentUri(file))
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(share, "分享日志"))
        } catch (e: Exception) {
            ToastUtils.show("分享失败~", 0)
        }
    }

    private fun showCacheSize(cacheSize: String?) {
        // A null size simply clears the label.
        binding.tvCacheSize.text = cacheSize
    }

    private fun showClearCacheDialog() {
        AlertDialog.Builder(this)
            .setTitle("确定清除")
            .setMessage("将会删除网络缓存和图片")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                AppStorage.getInstance().clearCache(applicationContext)
                ToastUtils.show("清除成功", 0)
                updateCacheSize()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showLogoutDialog() {
        // When offline, only a toast is shown and no dialog opens.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.show("请设置网络连接，保证网络畅通", 0)
        } else {
            AlertDialog.Builder(activity)
                .setMessage("确定退出登录?")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(
                    android.R.string.ok
                ) { dialog, whichButton -> performLogout(dialog, whichButton) }
                .show()
        }
    }

    private fun performLogout(dialog: DialogInterface, whichButton: Int) {
        // Login navigation runs from DataSyncRunner's callback, so it happens only when the runner
        // invokes that callback.
        DataSyncRunner(activity) { isLocalDataValid -> navigateAfterLogout(isLocalDataValid) }
            .run()
    }

    private fun navigateAfterLogout(isLocalDataValid: Boolean) {
        AppComponent.obtain(this).pageNavigator.startLogin(this)
        // Finishing after starting login keeps back navigation from returning to this screen.
        finish()
    }

    private fun showResetTopicDialog() {
        AlertDialog.Builder(this)
            .setMessage("确定重新获取题库数据?")
            .setNegativeButton(R.string.cancle, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> resetResourceData() }
            .show()
    }

    private fun showVersionInfo() {
        // Exceptions from ChapterManager or from formatting are logged and leave the label
        // unchanged.
        try {
            binding.tvResetTopicResourceDetail.text =
                getString(R.string.version, ChapterManager.getInstance(applicationContext).getVersion())
        } catch (e: Exception) {
            LogUtils.errorByClass(SettingActivity3::class.java, e)
        }
    }

    private fun bindListeners() {
        binding.toolbarSetting.setNavigationOnClickListener { onBackPressed() }
        updateCacheSize()
        showVersionInfo()
        // The login state is read only once, here. The button does not react to later state
        // changes while the screen is open.
        binding.btnLoginOut.visibility =
            if (UserInfoManager.getInstance().isLoggedIn) View.VISIBLE else View.GONE
        binding.userCancelButton.setOnClickListener {
            // Resolves the UserModule implementation through ARouter and delegates to its logout,
            // separately from the network-checked logout button.
            ARouter.getInstance().navigation(UserModule::class.java)
                .logout(this@SettingActivity3)
        }
        binding.rlResetTopicResource.setOnClickListener { showResetTopicDialog() }
        binding.rlClearCache.setOnClickListener { showClearCacheDialog() }
        binding.rlUploadLog.setOnClickListener {
            // Null means no log file was found, which leads to the "not found" toast instead of
            // sharing.
            val latestLogFile = LogFileFinder.findLatestLogFile(this)
            if (latestLogFile != null) {
                shareLogFile(this, latestLogFile)
            } else {
                ToastUtils.show("未找到日志", 0)
            }
        }
        binding.rlAboutSoft.setOnClickListener { view -> AboutActivity.start(view.context) }
        binding.btnLoginOut.setOnClickListener { showLogoutDialog() }
    }

    fun updateCacheSize() {
        // The size lookup runs on the IO scheduler and the result is delivered on the main thread
        // before it touches the view. Exactly one value is emitted, then completion.
        Observable.create { subscriber: Subscriber<in String?> ->
            val cacheSize = AppStorage.getInstance()
                .getCacheSize(baseContext)
            subscriber.onNext(cacheSize)
            subscriber.onCompleted()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cacheSize -> showCacheSize(cacheSize) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before the listeners are bound, so the initial labels are filled into the
        // attached layout.
        setContentView(binding.root)
        bindListeners()
    }

    companion object {
        fun launch(activity: Context) {
            // Starts the screen with no extras.
            val starter = Intent(activity, SettingActivity3::class.java)
            activity.startActivity(starter)
        }
    }
}
