/*
 * Implements UpdateHandler by delegation. Showing runs UpdateChecker.checkUpdate and dismissing
 * runs UpdateCheckPresenter.checkUpdate, each built fresh on the given activity, so no state is
 * kept between calls.
 */
package com.tellenix.ixbebex.app.update

import androidx.fragment.app.FragmentActivity
import com.tellenix.ixbebex.app.update.version.UpdateCheckPresenter
import com.tellenix.ixbebex.app.update.version.UpdateChecker

/**
 * 根据版本更新规则，决定是否可以显示/关闭更新提示框
 */
class VersionUpdateDispatcher : UpdateHandler {


    override fun showUpdateDialog(activity: FragmentActivity) {
        UpdateChecker(activity).checkUpdate()
    }

    override fun dismissUpdateDialog(activity: FragmentActivity) {
        UpdateCheckPresenter(activity).checkUpdate()
    }
}
