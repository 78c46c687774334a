@file:JvmName("VideoRecordDaoImplKt")

package com.tellenix.video.db

import android.content.Context

/**
 * 创建一个[VideoRecordDao]对象
 */
fun VideoRecordDao(context: Context): VideoRecordDao = VideoRecordDaoImpl(context)
