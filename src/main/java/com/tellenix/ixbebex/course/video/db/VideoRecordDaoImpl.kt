/*
 * Stores video play records in the VideoPlayInfo SQLite table, each row holding the record's JSON
 * plus its video id, chapter id, update time and a text sync flag. Every method builds a raw SQL
 * string with values escaped by sqlQuote and runs it through query on the database from
 * VideoDbOpenHelper. Reads pass a mapper object that turns the cursor, already on its first row,
 * into one record or a list by parsing the VideoInfoBean column; writes pass no handler. save
 * marks rows 'false', so findUnsynced returns them until markSynced or saveAll sets 'true'.
 */
package com.tellenix.ixbebex.course.video.db

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils

import com.tellenix.util.LogUtils
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean

/**
 * 转成已转义并带引号的 SQL 字符串，null 写作 'null'
 */
private fun sqlQuote(value: Any?): String = DatabaseUtils.sqlEscapeString(value.toString())

class VideoRecordDaoImpl(context: Context) : VideoPlayInfoTable(), VideoRecordDao {


    private object UnsyncedListMapper:Function1<Cursor, List<VideoPlayInfoBean>> {
        override fun invoke(cursor:Cursor): List<VideoPlayInfoBean> =
                (0 until cursor.count).map {
                    cursor.moveToPosition(it)
                    VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
                }
    }

    private object ListByChapterMapper:Function1<Cursor, List<VideoPlayInfoBean>>{
                override fun invoke(cursor:Cursor): List<VideoPlayInfoBean> =
                    (0 until cursor.count).map {
                        cursor.moveToPosition(it)
                        VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
                    }
    }

    private object LatestByVideoIdMapper : Function1<Cursor, VideoPlayInfoBean?> {
        /**
         * Parses only the current row, which is the first and, with limit 1, the only one.
         */
        override fun invoke(cursor:Cursor): VideoPlayInfoBean? {
            return VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    private object QuotedChapterIdMapper : Function1<String, CharSequence> {
        override fun invoke(it:String): CharSequence {
            return sqlQuote(it)
        }
    }

    private object LatestByChaptersMapper : Function1<Cursor, VideoPlayInfoBean?> {
        override fun invoke(cursor:Cursor): VideoPlayInfoBean? {
            return VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    private object QuotedVideoIdMapper : Function1<String, CharSequence> {
        override fun invoke(it:String): CharSequence {
            return sqlQuote(it)
        }
    }

    private object RecordValuesMapper : Function1<VideoPlayInfoBean, CharSequence> {
        override fun invoke(it:VideoPlayInfoBean): CharSequence {
            // One VALUES tuple in the column order saveAll lists; updateTime goes in unquoted as a
            // number and the flag is the text 'true', so bulk-saved rows count as synced. Video
            // v1, chapter c1, time 100 give ('v1','c1','<json>',100,'true').
            return "(${sqlQuote(it.videoId)},${sqlQuote(it.chapterId)},${sqlQuote(it.toJson())},${it.updateTime},'true')"
        }
    }

    private object LatestRecordMapper : Function1<Cursor, VideoPlayInfoBean?> {
        override fun invoke(cursor:Cursor): VideoPlayInfoBean? {
            return VideoPlayInfoBean.objectFromData(cursor.getString(cursor.getColumnIndex("VideoInfoBean")))
        }
    }

    companion object {
        private const val TAG = "VideoRecordDao"
        /**
         * Gates the debug log of every SQL string and the error log in query.
         */
        private const val LOGGING_ENABLED = true
    }

    // Only the application context is kept, so the DAO does not keep the caller's context, such as
    // an Activity, alive.
    private val appContext = context.applicationContext

    // Returns the handler's result only when the statement yields at least one row and a handler
    // is given; no rows, a null handler or any exception, which is logged and not rethrown, all
    // give null. The cursor is closed in finally even after the early return, so handlers must
    // finish reading before they return.
    private fun <T : Any?> query(sql: String, handler: ((Cursor) -> T)?): T? {
        if (LOGGING_ENABLED) LogUtils.debug(TAG, sql)
        var cursor: Cursor? = null
        try {
            cursor = VideoDbOpenHelper.getInstance(appContext).readableDatabase.rawQuery(sql, null)
            // moveToNext is evaluated before the handler check, so the cursor is stepped for every
            // statement, including writes that pass no handler.
            if (cursor.moveToNext() && null != handler) {
                return handler(cursor)
            }
        } catch (e: Exception) {
            if (LOGGING_ENABLED) LogUtils.errorWithStack(TAG, e)
        } finally {
            cursor?.close()
        }
        return null
    }

    @SuppressLint("Range")
    override fun findByVideoId(videoId: String): VideoPlayInfoBean? {
        val sql = ("select VideoInfoBean from VideoPlayInfo where VideoId = ${sqlQuote(videoId)}" +
                " order by UpdateTime desc limit 1 ")
        return query(sql, LatestByVideoIdMapper)
    }

    @SuppressLint("Range")
    override fun findUnsynced(): List<VideoPlayInfoBean> {

        // save stores the flag as the text 'false'; rows whose ChapterId is SQL null or the text
        // 'null' that sqlQuote writes for a null id are left out. Empty list when nothing matches
        // or the query fails.
        return query("select VideoInfoBean from VideoPlayInfo where HasSync2Server = 'false'" +
                " and ChapterId is not null and ChapterId !='null'", UnsyncedListMapper) ?: emptyList()
    }

    @SuppressLint("Range")
    override fun findByChapterId(chapterId: String): List<VideoPlayInfoBean> {
        // No order by, so the list comes in whatever order SQLite returns.
        return query("select VideoInfoBean from VideoPlayInfo where  ChapterId =${sqlQuote(chapterId)} ", ListByChapterMapper) ?: emptyList()
    }

    /**
     * 清空数据库（即删除表、新建表）
     */
    @Synchronized
    override fun clear() {
        // Dropping and recreating empties the table in two statements; @Synchronized only
        // serializes clear calls on this instance, and the factory makes a new instance per call.
        query<Any>("DROP TABLE IF EXISTS VideoPlayInfo", null)
        // The composite primary key (ChapterId, VideoId) is what lets insert or replace in save
        // and saveAll overwrite an existing pair.
        query<Any>("CREATE TABLE IF NOT EXISTS VideoPlayInfo ( UpdateTime LONG , ChapterId VARCHAR , VideoId VARCHAR , HasSync2Server Boolean ,VideoInfoBean VARCHAR  , PRIMARY KEY ( ChapterId , VideoId )  ) ", null)
    }

    override fun markSynced(vararg videoIds: String) {
        // Ids a and b give VideoId in ('a','b'); every row of those videos is flagged, across all
        // chapters.
        query<Any>("update VideoPlayInfo set HasSync2Server = 'true' where VideoId in (${videoIds.joinToString(",",transform = QuotedVideoIdMapper)})", null)

    }

    override fun saveAll(records: List<VideoPlayInfoBean>) {
        val sql = StringBuilder()
        sql.append("insert or replace into VideoPlayInfo (" +
                "VideoId," +
                "ChapterId," +
                "VideoInfoBean," +
                "UpdateTime," +
                "HasSync2Server) VALUES ")
        // joinTo appends the tuples straight into the builder, producing one multi-row insert or
        // replace for the whole list.
        records.joinTo(sql, separator = ",", transform = RecordValuesMapper)
        query<Any>(sql.toString(), null)
    }

    @SuppressLint("Range")
    override fun findLatestByChapterIds(vararg chapterIds: String): VideoPlayInfoBean? {
        val chapterIdConditions = chapterIds.joinToString(",", transform = QuotedChapterIdMapper)
        // For ids c1 and c2 the condition is ChapterId in ('c1','c2'); the newest row across those
        // chapters wins.
        val sql = ("select VideoInfoBean from VideoPlayInfo where ChapterId in ($chapterIdConditions)" +
                " order by UpdateTime desc limit 1 ")

        return query(sql, LatestByChaptersMapper)
    }

    @SuppressLint("Range")
    override fun findLatest(): VideoPlayInfoBean? {
        // Newest row in the whole table by UpdateTime; null when the table is empty.
        return query("select VideoInfoBean from VideoPlayInfo" +
                " order by UpdateTime desc limit 1 ", LatestRecordMapper)
    }

    override fun save(record: VideoPlayInfoBean) {
        // Writes the flag 'false', so the record shows up in findUnsynced until markSynced runs; a
        // row with the same ChapterId and VideoId is replaced.
        query<Any>("insert or replace into VideoPlayInfo " +
                "(VideoId," +
                "ChapterId," +
                "VideoInfoBean," +
                "UpdateTime," +
                "HasSync2Server) " +
                "VALUES (${sqlQuote(record.videoId)},${sqlQuote(record.chapterId)},${sqlQuote(record.toJson())},${record.updateTime},'false')", null)
    }
}
