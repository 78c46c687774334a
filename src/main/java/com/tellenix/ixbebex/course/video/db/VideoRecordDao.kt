/*
 * Declares the storage operations for video play records: single and bulk saves, lookups by video,
 * chapter or recency, a synced flag with a query for unsynced records, and clearing. The
 * @WorkerThread mark says these calls belong off the main thread.
 */
package com.tellenix.ixbebex.course.video.db

import androidx.annotation.WorkerThread

import com.tellenix.ixbebex.course.video.VideoPlayInfoBean

@WorkerThread
interface VideoRecordDao {
    /**
     * 保存单个视频播放记录到数据库中
     */
    fun save(record: VideoPlayInfoBean)

    fun findLatest():VideoPlayInfoBean?

    fun findLatestByChapterIds(vararg chapterIds: String): VideoPlayInfoBean?

    fun findByChapterId(chapterId: String): List<VideoPlayInfoBean>

    fun findByVideoId(videoId: String): VideoPlayInfoBean?

    fun findUnsynced():List<VideoPlayInfoBean>

    /**
     * 批量保存记录到数据库中
     * @param records 用户所有的视频播放记录
     */
    fun saveAll(records: List<VideoPlayInfoBean>)

    /**
     * Takes any number of video ids at once; records of those videos then drop out of
     * findUnsynced.
     */
    fun markSynced(vararg videoIds: String)

    /**
     * 清空所有数据
     */
    fun clear()
}
