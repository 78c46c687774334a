package com.tellenix.ixbebex.live.replay

import android.content.Context
import appcontext.AppContextProvider

/**
 * 回放播放位置记录（毫秒），按键保存
 */
class PlayRecordStore private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("ixbebex_replay_record", Context.MODE_PRIVATE)

    /** 没有记录时为 0 */
    fun get(key: String): Long = prefs.getLong(key, 0L)

    fun put(key: String, position: Long) {
        prefs.edit().putLong(key, position).apply()
    }

    companion object {
        @Volatile
        private var instance: PlayRecordStore? = null

        @JvmStatic
        fun getInstance(): PlayRecordStore = instance ?: synchronized(this) {
            instance ?: PlayRecordStore(AppContextProvider.get().applicationContext).also { instance = it }
        }
    }
}
