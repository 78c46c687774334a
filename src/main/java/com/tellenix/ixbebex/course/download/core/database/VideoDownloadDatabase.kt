/*
 * Room database of VideoDownloadEntity rows, exposed as one process-wide instance built lazily
 * through RoomDatabaseCreator with the application context.
 */
package com.tellenix.ixbebex.course.download.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.App

@Database(
    entities = [VideoDownloadEntity::class],
    version = 1,
    exportSchema = true
)
abstract class VideoDownloadDatabase : RoomDatabase() {

    abstract fun videoDownloadDao(): VideoDownloadDao

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * instance.
         */
        private val instance: VideoDownloadDatabase by lazy {
            RoomDatabaseCreator.create(App.getContext())
        }

        @JvmStatic
        fun getDatabase(): VideoDownloadDatabase = instance
    }
}
