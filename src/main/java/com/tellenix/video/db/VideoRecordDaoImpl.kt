/*
 * Stores and reads video playback records in the VideoPlayInfo SQLite table, with one row per
 * chapter and video id pair that holds the record as JSON. Every method builds a literal SQL
 * string, escapes text through quoted, and runs it via execute. execute passes a cursor to the
 * caller's bind lambda only when a row exists, and always closes the cursor. saveRecord writes
 * rows as unsynced, and saveSyncedRecords writes them as synced. queryUnSyncedRecords reads
 * pending rows, and updateSynced flags them afterwards.
 */
package com.tellenix.video.db

import android.content.Context
import android.database.Cursor
import com.tellenix.util.Logger
import com.tellenix.video.model.VideoPlayInfoBean

internal class VideoRecordDaoImpl(context: Context) : Table_VideoPlayInfo(), VideoRecordDao {

    private val context = context.applicationContext

    /**
     * Returns null when there is no row, when bind is null, or when an exception is caught and
     * logged. Write statements pass no bind, so they always yield null and their errors never
     * reach the caller.
     */
    private fun <T> execute(sql: String, bind: ((Cursor) -> T?)? = null): T? {
        if (DEBUG) {
            Logger.d(LOG_TAG, sql)
        }

        var cursor: Cursor? = null

        try {
            cursor = VideoDbOpenHelper.getInstance(context).readableDatabase.rawQuery(sql, null)

            // bind receives the cursor already on the first row, so a lambda that reads several
            // rows must reposition it itself.
            return if (cursor!!.moveToNext() && bind != null) {
                bind(cursor)
            } else {
                null
            }
        } catch (e: Exception) {
            Logger.e(LOG_TAG, e)
            return null
        } finally {
            cursor?.close()
        }
    }

    /**
     * Wraps a value as an SQL string literal, doubling single quotes; null becomes 'null'.
     */
    private fun quoted(value: Any?): String = "'" + value.toString().replace("'", "''") + "'"

    /**
     * 清空数据
     */
    @Synchronized
    override fun clear() {
        // The recreated schema must keep the column names used by every query below.
        execute<Any>("DROP TABLE IF EXISTS VideoPlayInfo")
        execute<Any>("CREATE TABLE IF NOT EXISTS VideoPlayInfo ( UpdateTime LONG , ChapterId VARCHAR , VideoId VARCHAR , HasSync2Server Boolean ,VideoInfoBean VARCHAR  , PRIMARY KEY ( ChapterId , VideoId )  ) ")
    }

    /**
     * 查询最后一条数据
     */
    override fun getLastRecord(): VideoPlayInfoBean? {
        val sql = "select VideoInfoBean from VideoPlayInfo order by UpdateTime desc limit 1 "

        return execute(sql) { cursor ->
            VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    /**
     * 查询指定章节的最后一条数据
     */
    override fun queryLastRecord(vararg chapterIds: String): VideoPlayInfoBean? {
        // Each id is quoted and joined, so the ids a and b become in ('a','b').
        val sql = "select VideoInfoBean from VideoPlayInfo " +
                "where ChapterId in (${chapterIds.joinToString(",") { quoted(it) }}) " +
                "order by UpdateTime desc limit 1 "

        return execute(sql) { cursor ->
            VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    /**
     * 根据 videoId 查询指定记录
     */
    override fun queryRecord(videoId: String): VideoPlayInfoBean? {
        val sql = "select VideoInfoBean from VideoPlayInfo where VideoId = ${quoted(videoId)} " +
                "order by UpdateTime desc limit 1 "
        return execute(sql) { cursor ->
            VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    /**
     * 查询所有未同步至服务器的数据
     */
    override fun queryUnSyncedRecords(): List<VideoPlayInfoBean> {
        // The flag is stored as the text 'false'. quoted turns a null chapterId into the text
        // 'null', which is why both null and 'null' are excluded.
        val sql = "select VideoInfoBean from VideoPlayInfo " +
                "where HasSync2Server = 'false' and ChapterId is not null and ChapterId !='null'"
        return execute(sql) { cursor ->
            val list = mutableListOf<VideoPlayInfoBean>()
            // Walks from position 0 because bind was handed the cursor after the first row had
            // already been consumed.
            for (i in 0 until cursor.count) {
                cursor.moveToPosition(i)
                list.add(
                    VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
                )
            }
            list
        } ?: listOf()
    }

    /**
     * 保存播放记录
     */
    override fun saveRecord(record: VideoPlayInfoBean) {
        val values = StringBuilder("(")
        // The order of these values must match the column list in the insert below, and updateTime
        // goes in unquoted as a number.
        values.append("${quoted(record.videoId)},")
                .append("${quoted(record.chapterId)},")
                .append("${quoted(record.toJson())},")
                .append("${record.updateTime},")
                .append("'false'")
                .append(")")
        // insert or replace on the (ChapterId, VideoId) key overwrites an existing row and resets
        // its flag to unsynced.
        val sql = "insert or replace into VideoPlayInfo " +
                "(VideoId,ChapterId,VideoInfoBean,UpdateTime,HasSync2Server) " +
                "VALUES $values"
        execute<Any>(sql)
    }

    /**
     * 保存已同步至服务端的播放记录
     */
    override fun saveSyncedRecords(records: List<VideoPlayInfoBean>) {
        val sql = StringBuilder("insert or replace into VideoPlayInfo ").apply {
            append("(VideoId,ChapterId,VideoInfoBean,UpdateTime,HasSync2Server)")
            append(" VALUES ")
            // All records go into one multi-row VALUES clause, so the whole batch is a single
            // statement.
            records.joinTo(this, ",") {
                "(${quoted(it.videoId)},${quoted(it.chapterId)},${quoted(it.toJson())},${it.updateTime},'true')"
            }
        }.toString()
        execute<Any>(sql)
    }

    /**
     * 更新数据状态至已同步
     */
    override fun updateSynced(vararg videoIds: String) {
        // Matches on VideoId alone, so rows for every chapter of that video are flagged.
        val videoIdsStr = videoIds.joinToString(",") { quoted(it) }
        val sql = "update VideoPlayInfo set HasSync2Server = 'true' "+
                "where VideoId in ($videoIdsStr)"
        execute<Any>(sql)
    }

    companion object {
        private const val DEBUG = true
        private const val LOG_TAG = "VideoRecordDao"
    }
}
