/*
 * Describes a course's detail: a price entry plus year groups, each listing its courses, their
 * chapters and those chapters' videos. The isSelected, isLastRecord and lastVideoIndex vars hold
 * view state that is set on these same objects after they are built, while the other fields stay
 * read-only.
 */
package com.tellenix.ixbebex.course.entity

import androidx.annotation.Keep

@Keep
data class CourseDetail(
    val cmsProductPrice: CmsProductPrice,
    // 年级对应 课程的映射数据
    val tableListMap: List<CourseGroup>
) {

    @Keep
    data class CourseGroup(
        val tableList: List<Course>,
        val years: String,
        // 当前年级课程组是否被选中.
        // true - 当前年级对应的内容列表对用户可见，false-当前年级对应的内容列表对用户不可见。
        var isSelected: Boolean = false
    )

    @Keep
    data class CmsProductPrice(
        val memo: String,
        val name: String
    )

    @Keep
    data class Course(
        // 课程章下面的节，本项目中称为章节（先全称为节，缩写为章节）
        val chapters: List<Chapter>,
        val classId: Int,
        val className: String,
        val description: String,
        // 是否存在直播。 0-表示无直播，1-表示存在直播。
        val hasLive: Int,

        // 课程状态(是否可用)。 true-可用, false-不可用
        val status: Boolean,

        // 当前课程对应年级
        val year: String,

        // 由于当前课程不存在而添加的占位提示
        val msg: String = "",

        // 该课程是否是学习记录的位置，即上次学习的课程
        var isLastRecord: Boolean = false
    )

    @Keep
    data class Chapter(
        // 节对应的id
        val chapterId: Int,

        // 章节的名称
        val title: String,

        // 本节对应的视频数据
        val videos: List<Video>,

        // 用于记录本次上次学习到当前课程这里是所播放的视频信息，只有LastRecord课程，也就是上次学习到的课程才有意义。否则为-1
        @Transient var lastVideoIndex: Int = -1,

        // 该节是否是学习记录的位置，即上次学习的课程
        var isLastRecord: Boolean = false
    )

    @Keep
    data class Video(
        val polyvId: String
    )
}
