/*
 * Returns a new VideoRecordDaoImpl for the given context on every call.
 */
package com.tellenix.ixbebex.course.video.db

import android.content.Context

object VideoRecordDaoFactory {
    /**
     * Lets Java callers use create as a static method.
     */
    @JvmStatic
    fun create(context: Context): VideoRecordDao {
        return VideoRecordDaoImpl(context)
    }
}
