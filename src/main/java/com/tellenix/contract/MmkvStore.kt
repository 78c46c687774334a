/*
 * Wraps MMKV as a SharedPreferences source. Building a store through create initializes MMKV once
 * per process with the application context, and getPreferences then opens storage by file ID.
 */
package com.tellenix.contract

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean

class MmkvStore private constructor(private val appContext: Context) {
    fun getPreferences(fileName: String): SharedPreferences {
        return MMKV.mmkvWithID(fileName)
    }

    init {
        // MMKV 全局只初始化一次
        if (!initialized.get()) {
            MMKV.initialize(appContext)
            initialized.set(true)
        }
    }

    companion object {
        /**
         * Shared by every instance, so only the first construction calls MMKV.initialize.
         */
        @Volatile private var initialized = AtomicBoolean(false)

        fun create(context: Context): MmkvStore {
            val appContext = context.applicationContext
            return MmkvStore(appContext)
        }
    }
}
