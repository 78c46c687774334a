/*
 * Describes the live-session detail JSON for Moshi: a required timeTable object and an optional
 * recordList array of replays. Every property is private, so callers read values only through the
 * getter functions, and LiveDetail derives the account user id from is_new_address.
 */
package com.tellenix.ixbebex.live.live

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tellenix.video.BokeccAccount

/**
 * 直播详情数据
 *  字段说明：
 *  is_new_address 是否是新的bodecc直播地址，0.不是新的(数据库保存的id为老的)，1.是新的(数据库保存的id为新的)
 */
@JsonClass(generateAdapter = true)
data class LiveDetailDTO(
    @Json(name = "timeTable")
    private val live: LiveDetail,
    @Json(name = "recordList")
    private val records: List<Replay> = emptyList()
) {

    fun getLiveDetail() = live

    fun getRecordList() = records

    /**
     * Maps the timeTable object; an absent recordId becomes the empty string, and live_num
     * defaults to 0 only when absent, since an explicit JSON null leaves it null.
     */
    @JsonClass(generateAdapter = true)
    data class LiveDetail(
        /**
         * bodkcc的直播id
         */
        @Json(name = "address")
        private val sdkLiveId: String,
        /**
         * 回放id，缺省时为空串
         */
        @Json(name = "recordId")
        private val _recordId: String = "",
        @Json(name = "start_timeUn")
        private val startTime: Long,
        @Json(name = "end_timeUn")
        private val endTime: Long,
        @Json(name = "title")
        private val title: String,
        @Json(name = "teacher_name")
        private val teacher: String?,
        @Json(name = "teacher_img")
        private val teacherIcon: String?,
        // 预约人数总数
        @Json(name = "appointmentSum")
        private val subscribeCount: Int,
        // 是否签到, 非0即1 ， 0.没签到	1.已签到
        @Json(name = "signin")
        private val _subscribeState: Int,
        @Json(name = "live_num")
        private val basicUserCount: Int? = 0,
        @Json(name = "is_new_address")
        private val is_new_address: String? = null,
    ) {
        /**
         * Recomputed from is_new_address on each read with no backing field, and the ignore
         * annotation keeps it out of the JSON mapping.
         */
        @Json(ignore = true)
        private val isNewAccount: Boolean
            get() {
                // Only the exact string "0" counts as old, so "1", any other text, or a missing
                // value (null) all select the new account.
                return is_new_address != "0"
            }

        fun getBasicUserCountValue() = basicUserCount

        fun getEndTimeValue() = endTime

        fun getStartTimeValue() = startTime

        fun getSubscribeCountValue() = subscribeCount

        fun getTeacherName() = teacher

        fun getTeacherIconUrl() = teacherIcon

        fun getLiveTitle() = title

        fun getRecordIdValue() = _recordId

        fun getSubscribeStateValue() = _subscribeState

        fun getIsNewAddressValue() = is_new_address

        fun getLiveId() = sdkLiveId

        /**
         * For example, is_new_address "0" returns the LEGACY userId, while null or "1" returns the
         * DEFAULT one.
         */
        fun getUserId() = if (isNewAccount) BokeccAccount.DEFAULT.userId else BokeccAccount.LEGACY.userId

        /**
         * Only the value 1 counts as signed in; 0 and every other number return false.
         */
        fun isSignedIn(): Boolean {
            return _subscribeState == 1
        }
    }

    /**
     * One recordList entry; its three properties have no defaults, so each must appear in the
     * JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Replay(
        @Json(name = "recordId")
        private val recordId: String,
        @Json(name = "roomId")
        private val roomId: String,
        @Json(name = "recordVideoDuration")
        private val duration: Long,
    ) {
        fun getDurationValue() = duration

        fun getRecordIdValue() = recordId

        fun getRoomIdValue() = roomId
    }
}
