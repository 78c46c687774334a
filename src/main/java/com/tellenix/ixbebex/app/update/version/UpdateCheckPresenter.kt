/*
 * Runs an update check the user asked for, with visible feedback: a loading dialog while
 * ApkVersionViewModel works, then either the update dialog or a toast. The view model comes from
 * the activity's ViewModelProviders, so it is shared with UpdateChecker in the same activity.
 */
package com.tellenix.ixbebex.app.update.version

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil

/**
 * 检查更新
 */
class UpdateCheckPresenter(private val activity: FragmentActivity) {
    private var loadingDialog: LoadingDialog? = null

    private val viewModel by lazy {
        ViewModelProviders.of(activity).get(ApkVersionViewModel::class.java)
    }

    fun checkUpdate() {
        // Dismisses any dialog left from an earlier call, so at most one loading dialog is
        // referenced.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.show(activity)
        viewModel.checkVersion().observe(activity, Observer(this::onCheckResult))
    }

    private fun onCheckResult(result: CheckResult) {
        loadingDialog?.dismiss()
        val message = when (result) {
            is CheckResult.NetworkError -> "网络错误，请重试"
            is CheckResult.UpToDate -> "已是最新版本"
            is CheckResult.NewVersion -> {
                UpdateDialog(activity, result.version).show()
                // Returns early, so no toast is shown when the update dialog opens.
                return
            }
        }

        ToastUtil.showToast(activity, message)
    }
}
