/*
 * Room database with a single entity table, opened lazily on the first getInstance() call through
 * VideoRecordDatabaseBuilder using the app context.
 */
package com.tellenix.ixbebex.course.record

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [VideoRecordEntity::class], version = 1, exportSchema = true)
abstract class VideoRecordDatabase : RoomDatabase() {

	abstract val recordDao: VideoRecordDao

	companion object {

		// Built on first access
		private val instance: Lazy<VideoRecordDatabase> = lazy {
			VideoRecordDatabaseBuilder.build(appcontext.AppContext.get())
		}

		@JvmStatic
		fun getInstance(): VideoRecordDatabase {
			return loadInstance()
		}

		private fun loadInstance(): VideoRecordDatabase {
			// Kotlin's default lazy is synchronized, so concurrent first callers share one built
			// instance.
			return instance.value
		}
	}
}
