/*
 * Runs an update check without a loading indicator or messages. Only a NewVersion result opens the
 * update dialog; errors and up-to-date results are ignored.
 */
package com.tellenix.ixbebex.app.update.version

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

/**
 * 检查更新
 */
class UpdateChecker(private val activity: FragmentActivity) {

    private val viewModel by lazy {
        ViewModelProviders.of(activity).get(ApkVersionViewModel::class.java)
    }

    fun checkUpdate() {
        // Each call registers a new observer on a new LiveData, tied to the activity lifecycle.
        viewModel.checkVersion().observe(activity, Observer(this::onCheckResult))
    }

    private fun onCheckResult(result: CheckResult) {
        when (result) {
            is CheckResult.NewVersion -> {
                UpdateDialog(activity, result.version).show()
            }
            else -> {}
        }
    }
}
