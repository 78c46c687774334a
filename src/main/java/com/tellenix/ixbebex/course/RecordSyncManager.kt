/*
 * Ties play-record syncing to app events. init pauses earlier downloads, then subscribes to
 * VideoDbManager changes so each emission starts an upload on the main thread. It also downloads
 * records on login and product change, clears local data on logout, and runs a two-way sync one
 * second later. The logout clear and the product-change reset share the serial executor, so they
 * run one at a time in the order submitted. Every sync is a VideoPlayRecordSyncTask started
 * through startIfLoggedIn, and each call to init adds another subscription and another pair of
 * listeners.
 */
package com.tellenix.ixbebex.course

import android.content.Context
import com.tellenix.contract.util.ThreadPools
import com.tellenix.global.AppProduct
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.net.SyncDataTask
import com.tellenix.ixbebex.course.record.VideoPlayRecordSyncTask
import com.tellenix.ixbebex.course.video.db.VideoDbManager
import com.tellenix.ixbebex.course.video.db.VideoDbOpenHelper
import kotlin.jvm.JvmStatic
import rx.android.schedulers.AndroidSchedulers

/**
 * 记录同步
 */
object RecordSyncManager {

    @JvmStatic
    fun init(context: Context) {
        //初始化时就要暂停所有之前的下载缓存
        VideoDbManager.getInstance(context).pauseDownloading()
        // Emissions are moved to the main thread before uploadPlayRecords starts a task.
        VideoDbManager.getInstance(context)
            .observeChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { uploadPlayRecords(context, it) }

        //在用户登录之后获取远端的播放记录到本地，退出登录时清除本地数据
        UserInfoManager.getInstance().addLoginListener(object : UserInfoManager.LoginListener {
            override fun onLogout(code: Int) {
                // clear runs on the serial executor, off the main thread and in order with
                // resetInstance.
                ThreadPools.getSerialExecutor().execute {
                    VideoDbManager.getInstance(context).clear()
                }
            }

            // Each login, first or not, starts a download-only sync.
            override fun onLogin(userManager: UserInfoManager, isFirst: Boolean) {
                VideoPlayRecordSyncTask(
                    context = context,
                    syncType = SyncDataTask.SyncType.DOWNLOAD,
                ).startIfLoggedIn()
            }
        })
        AppProductManager.getInstance(context).addProductListener(object : AppProductManager.ProductChangeListener {
            override fun onBeforeProductChange() {}
            // The reset is queued on the serial executor, while the download task below is started
            // directly from this callback.
            override fun onProductChange(product: AppProduct?) {
                ThreadPools.getSerialExecutor().execute {
                    // This shares the serial executor with clear, so a reset and a clear never
                    // overlap.
                    VideoDbOpenHelper.resetInstance()
                }
                //当科目切换之后，需要从服务器同步播放记录
                VideoPlayRecordSyncTask(
                    context = context,
                    syncType = SyncDataTask.SyncType.DOWNLOAD,
                ).startIfLoggedIn()
            }
        })

        //延迟一秒同步全部播放记录
        ThreadPools.getMainHandler().postDelayed(
            {
                // The delay is 1000 ms on the main handler, so the BOTH sync starts after init has
                // returned.
                syncAllPlayRecords(context)
            },
            1000,
        )
    }

    /**
     * Every change emission starts a new upload task, whatever collection it carries.
     */
    private fun uploadPlayRecords(context: Context, c: Collection<*>?) {
        println("向服务器发送视频播放记录")
        VideoPlayRecordSyncTask(
            context = context,
            syncType = SyncDataTask.SyncType.UPLOAD,
        ).startIfLoggedIn()
    }

    /**
     * BOTH covers upload and download in one task.
     */
    private fun syncAllPlayRecords(context: Context) {
        VideoPlayRecordSyncTask(
            context = context,
            syncType = SyncDataTask.SyncType.BOTH,
        ).startIfLoggedIn()
    }
}
