package com.tellenix.ixbebex.app.update

import androidx.fragment.app.FragmentActivity

/**
 * 版本更新提示
 */
interface UpdateHandler {
    /**
     * 静默检查：有新版本才弹更新框
     */
    fun showUpdateDialog(activity: FragmentActivity)

    /**
     * 手动检查：显示加载框，结果为已是最新、网络错误或弹出更新框
     */
    fun dismissUpdateDialog(activity: FragmentActivity)
}
