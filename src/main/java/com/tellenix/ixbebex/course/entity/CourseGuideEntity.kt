/*
 * Models a course arrangement payload, with data flowing downward from CourseGuideEntity through
 * each Video group and its chapters to the playable VideoItem entries. Only Detail and VideoItem
 * carry logic. VideoItem turns its playControl code and the inherited audition minutes into the
 * audition and role answers that OriginalVideoBean asks for, and getEnableAudition depends on
 * getLimitWatchPosition for its result.
 */
package com.tellenix.ixbebex.course.entity

import android.text.TextUtils
import androidx.annotation.Keep
import com.tellenix.ixbebex.course.video.OriginalVideoBean

/**
 * Description: 课程安排实体
 */
@Keep
data class CourseGuideEntity(
    val basepath: String,
    val code: Int,
    val course: Course,
    val detail: Detail,
    val videos: List<Video>,
    val vip: Boolean
) {
    @Keep
    data class Course(
        val feedId: String,
        val sdesc: String,
        val stitle: String,
        val surl: String,
        val tags: String,
        val url: String
    )

    @Keep
    data class Detail(
        val adpic: String,
        val appleid: Any,
        val appleprice: Double,
        val auditionVideo: Any,
        val clickNum: Int,
        val crmMemo: String,
        val crmorderno: Any,
        val crmprice: String,
        val crmstatus: String,
        val discount: String,
        val dls: Any,
        val goumai: Boolean,
        val goumaiV2: Boolean,
        val id: Int,
        /**
         * 课程图片
         * */
        val imgPathWeb: String,
        val ishot: Boolean,
        val isshu: Boolean,
        val isxiti: Boolean,
        val livevip: String,
        val memo: String,
        /** 课程名称 */
        val name: String,
        /**
         * 0免费，1支付
         * */
        val paymode: Int,
        /** 课程价格 */
        val price: Double,
        val refund: Any,
        val refzhuanye: Any,
        /** 判断该课程是否是书籍 */
        val shulist: String,
        val srange: String,
        /** 课程状态 */
        val status: String,
        val studentStatus: Int,
        val tpl: Any,
        val usemap: Boolean,
        val videovip: String,
        val zhuanye: String,
        /**
         * 课程说明图片路径
         * */
        var courseDescUrl: String
    ) {
        /**
         * studentStatus != 0 时说明正常状态。
         * */
        fun isEffective(): Boolean = studentStatus != 0
    }

    /**
     * Groups chapters under one parent id and name, so a course's videos are nested two levels
     * deep.
     */
    @Keep
    data class Video(
        val chapters: List<Chapter>,
        val parentId: Int,
        val parentName: String
    )

    /**
     * isAudition is a var so it can be set after parsing, and it starts as false.
     */
    @Keep
    data class Chapter(
        val charpterId: Int,
        val charpterName: String,
        val videos: List<VideoItem>,
        /**
         * 由app标注是否可以试听
         * true为可以试听
         * false为不能试听
         * */
        var isAudition: Boolean = false
    )

    /**
     * Answers here depend only on playControl and the audition text inherited from
     * OriginalVideoBean.
     */
    @Keep
    data class VideoItem(
        val playControl: Int
    ) : OriginalVideoBean() {
        /**
         * Known playControl codes; any value outside 0 to 2 falls into the else branches below.
         */
        companion object {
            /**
             * 播放控制 playControl 的取值
             * */
            const val PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT = 0
            const val PLAY_CONTROL_ENABLE_AUDITION = 1
            const val PLAY_CONTROL_UNABLE_AUDITION = 2
        }

        /**
         * Code 2 always blocks preview, while codes 0, 1 and unknown ones need more than one
         * minute, e.g. audition "2" gives 120000 ms and true, but "1" gives exactly 60000 ms and
         * false.
         */
        fun getEnableAudition(): Boolean {
            return when (playControl) {
                PLAY_CONTROL_UNABLE_AUDITION -> false
                else -> getLimitWatchPosition() > 60_000L
            }
        }

        /**
         * Maps code 0 to 1, code 1 to 0, and code 2 or any unknown code to -1; getRole uses the
         * same mapping.
         */
        override fun getRoleType(): Int {
            return when (playControl) {
                PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT -> 1
                PLAY_CONTROL_ENABLE_AUDITION -> 0
                else -> -1
            }
        }

        override fun getRole(): Int {
            return when (playControl) {
                PLAY_CONTROL_ENABLE_AUDITION_TIME_LIMIT -> 1
                PLAY_CONTROL_ENABLE_AUDITION -> 0
                else -> -1
            }
        }

        /**
         * Converts audition minutes to milliseconds, e.g. "3" becomes 3 * 60 * 1000 = 180000.
         */
        override fun getLimitWatchPosition(): Long {
            //服务端给的试听分钟数
            val limitWatchMinutes = if (!TextUtils.isEmpty(audition) && TextUtils.isDigitsOnly(audition)) {
                (audition.toInt() * 60 * 1000).toLong()
            } else {
                // Empty or non-numeric text such as "5.5" yields 0, which also makes
                // getEnableAudition return false.
                0L
            }
            return limitWatchMinutes
        }
    }
}
