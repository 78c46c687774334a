/*
 * Models a list of live sessions and works out each session's access and display status from the
 * current time. Each `LiveItem` holds server fields plus view fields that get filled in later.
 * Call `ensureTeachCastStatus` before reading `hasPermission` or `liveStatus`, because it sets
 * both.
 */
package com.tellenix.shell_basic.beankt

import android.text.TextUtils
import androidx.annotation.Keep
import com.tellenix.shell_basic.bean.LivePageBean

@Keep
data class LiveEntity(
    val basepath: String,
    val list: List<LiveItem>,
) {
    @Keep
    data class LiveItem(
        val id: Int = 0,
        val title: String = "",
        val startTime: Long = 0,
        val endTime: Long = 0,
        val role: Int = 0,
        val teacherName: String = "",
        val teacherImg: String = "",
        val address: String = "",
        var recordId: String? = "",

        var isMonthLastItem: Boolean = false,
        var month: String = "",//当前日期处于几月份
        var viewType: Int = 0,//条目类型
        var teacherImgPath: String = "",
        var flag: Int? = null,//权限标识
        var signin: Int = 0,//签到状态
        var hasPermission: Boolean = false,

        var liveStatus: LivePageBean.LiveStatus? = null,

        var basepath: String = "",
    ) {
        val VIEW_TYPE_LIVE = 1//直播条目类型
        val VIEW_TYPE_MONTH = 2//提示月份类型
        fun allowInTime(): Long {
            // Opens the entry window 1,800,000 ms early. For example, a startTime of 10,000,000
            // gives 8,200,000.
            return startTime - 1000 * 30 * 60 // 允许提前半小时进入
        }

        fun abortInTime(): Long {
            // Keeps a session counted as live for 5,400,000 ms after endTime.
            return endTime + 1000 * 90 * 60 // 结束后一个半小时内仍视为直播中
        }

        private fun ensurePermission() {
            // Role 7 grants access whatever the flag is; otherwise only a flag of exactly 1 does,
            // and a null flag means no access.
            val hasPermission = role == 7 || (flag != null && flag == 1)
            setPermission(hasPermission)
        }

        fun ensureTeachCastStatus() {
            ensurePermission()

            val now: Long = System.currentTimeMillis()

            val beforeClassStart = now < allowInTime()

            val pastClassEndTime = now > abortInTime()

            val isLiving = !beforeClassStart && !pastClassEndTime

            // 拟定直播状态
            setTeachCastStatus(
                when {
                    // The branches are checked in order. Before the window, the signin state
                    // decides the status; inside it, the session is living; after it, recordId
                    // chooses between ready and preparing playback.
                    beforeClassStart -> if (isHasOrder()) LivePageBean.LiveStatus.ORDERED
                    else LivePageBean.LiveStatus.NOT_ORDER

                    isLiving -> LivePageBean.LiveStatus.LIVING

                    isPlayBackReady() -> LivePageBean.LiveStatus.PLAY_BACK_READY

                    else -> LivePageBean.LiveStatus.PLAY_BACK_PREPARING
                }
            )
        }

        fun isHasOrder() = signin != 0

        /**
         * Null and empty recordId both count as not ready.
         */
        fun isPlayBackReady() = !TextUtils.isEmpty(recordId)

        fun setPermission(permission: Boolean) {
            hasPermission = permission
        }

        fun setTeachCastStatus(status: LivePageBean.LiveStatus) {
            liveStatus = status
        }
    }
}
