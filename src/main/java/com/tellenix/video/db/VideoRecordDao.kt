/*
 * Declares storage operations for video play records: saving one record or a batch, lookups by
 * video ID or chapter IDs, finding and marking records uploaded to the server, and wiping all
 * data.
 */
package com.tellenix.video.db

import com.tellenix.video.model.VideoPlayInfoBean

interface VideoRecordDao {
    fun saveRecord(record: VideoPlayInfoBean)

    fun saveSyncedRecords(records: List<VideoPlayInfoBean>)

    fun queryRecord(videoId: String): VideoPlayInfoBean?

    /**
     * 查找未上传到服务器的所有记录
     */
    fun queryUnSyncedRecords(): List<VideoPlayInfoBean>

    /**
     * 更新已上传的记录
     */
    fun updateSynced(vararg videoIds: String)

    // 按章节ID查询最近浏览的视频记录
    fun queryLastRecord(vararg chapterIds: String): VideoPlayInfoBean?

    // 查询最近播放的一条视频记录
    fun getLastRecord(): VideoPlayInfoBean?

    // 清空全部数据
    fun clear()
}
