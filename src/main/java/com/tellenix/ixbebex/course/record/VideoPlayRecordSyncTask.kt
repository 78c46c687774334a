/*
 * Two-way sync of video play records between a local store and the server, run as a SyncDataTask.
 * download fetches records newer than the latest local update time and saves them. upload sends
 * every unsynced local record in one batch and marks them synced only when the server reports
 * success. The service and DAO are created lazily on first use. The product and user info are read
 * once, when the task is constructed.
 */
package com.tellenix.ixbebex.course.record

import android.content.Context
import com.google.gson.Gson
import com.tellenix.global.AppProduct
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfo
import com.tellenix.global.UserInfoManager
import com.tellenix.bean.VideoPlayInfo2Server
import com.tellenix.net.SyncDataTask
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory
import timber.log.Timber

/**
 * 视频播放记录同步任务。
 */
class VideoPlayRecordSyncTask(context: Context, syncType: SyncDataTask.SyncType) :
    SyncDataTask(taskName, context, syncType) {

    companion object {
        private const val taskName = "视频播放记录同步"
    }

    /**
     * Lazy, so the service is created only when download or upload first needs it.
     */
    private val recordApiLazy = lazy { PlayRecordServiceFactory.createService() }

    private val recordApi by recordApiLazy

    /**
     * Read at construction; a product switch after that is not seen by this task.
     */
    private val appProduct: AppProduct = AppProductManager.getCurrentProduct()

    private val databaseLazy = lazy { VideoRecordDaoFactory.create(context) }

    private val database by databaseLazy

    /**
     * Captured once; its username is sent as userId in both requests.
     */
    private val userInfo: UserInfo = UserInfoManager.getInstance().userInfo

    /**
     * 从服务端下载播放记录，并保存到本地。
     */
    override fun download(context: Context): Boolean {
        // The newest local record's updateTime acts as the incremental cursor. With no local
        // records, latestSyncTime is null.
        val latest = database.findLatest()
        // Runs synchronously on the caller's thread. A null body leaves listFromServer null.
        val serverData = recordApi
            .fetchPlayRecords(
                userId = userInfo.username, deviceId = "",
                productId = appProduct.productType, latestSyncTime = latest?.updateTime?.toString(),
            )
            .execute()
            .body()
        val listFromServer = serverData?.list
        // A null or empty list saves nothing, and the method still returns true.
        if (!listFromServer.isNullOrEmpty()) {
            database.saveAll(
                listFromServer.map { VideoPlayInfoBean.build(it) },
            )
        }
        // Logs the server list size, which prints "null" when the body was absent.
        Timber.tag(taskName).i("下载记录成功，同${listFromServer?.size}条")
        return true
    }

    /**
     * 将本地未同步的数据上传到服务端
     */
    override fun upload(context: Context): Boolean {
        val unSyncedRecord = database.findUnsynced().map { VideoPlayInfo2Server.build(it) }
        if (unSyncedRecord.isEmpty()) {
            Timber.tag(taskName).i("没有未同步的记录，无需上传")
            return true
        }
        // The whole batch travels as one JSON array string in timeCode. toBlocking().value() waits
        // for the single reply.
        val returnInfo = recordApi.submitPlayRecord(
            userId = userInfo.username, deviceId = "", productId = appProduct.productType,
            timeCode = Gson().toJson(unSyncedRecord),
        ).toBlocking().value()

        if (returnInfo.isSuccess) {
            // Marks records synced by the videoId of each uploaded item, spread as varargs.
            database.markSynced(*unSyncedRecord.map { it.videoId }.toTypedArray())
            Timber.tag(taskName).i("上传成功，共${unSyncedRecord.size}条")
            return true
        } else {
            // On failure the records stay unsynced, so the next upload sends them again.
            Timber.tag(taskName).d("上传失败,$returnInfo")
            return false
        }
    }
}
