/*
 * Marks which course and chapter were studied most recently. It flattens the groups into chapters
 * and queries `vm.videoDb` with their ids as strings. It then resets the flags on every course and
 * chapter, fills each chapter's `lastVideoIndex`, and flags the matching chapter and its course.
 * The same list is modified in place and returned.
 */
package com.tellenix.ixbebex.course.mycourse

import com.tellenix.ixbebex.course.entity.CourseDetail

/**
 * 设置最近学习的课程
 */
suspend fun setLastPlayInfoCoroutine(
    list: List<CourseDetail.CourseGroup>,
    vm: CourseDetailsVM
): List<CourseDetail.CourseGroup> {
    // 1. 获取最近学习的章节id
    val courseList = mutableListOf<CourseDetail.Course>()
    list.forEach {
        courseList.addAll(it.tableList)
    }
    val chapterList = mutableListOf<CourseDetail.Chapter>()
    courseList.forEach {
        chapterList.addAll(it.chapters)
    }
    val chapterIds = chapterList.map {
        "${it.chapterId}"
    }
    // A null result sets no flags. For example, with chapters 3 and 7 and a latest record of "7",
    // only chapter 7 and its course end up true.
    val lastChapterId = vm.videoDb.findLatestByChapterIds(*chapterIds.toTypedArray())

    // 2. 设置有表示的内容的课程
    list.forEach {
        it.tableList.forEach { course ->
            course.isLastRecord = false
            course.chapters.forEach {
                it.lastVideoIndex = vm.getLastVideoIndex(it)
                it.isLastRecord = false
                if (lastChapterId?.chapterId == "${it.chapterId}") {
                    course.isLastRecord = true
                    it.isLastRecord = true
                }
            }
        }
    }

    return list
}
