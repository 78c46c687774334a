/*
 * Row model: a heading carries a label and no children, and a course row carries a course with one
 * child per chapter.
 */
package com.tellenix.ixbebex.course.mycourse.adapter

import com.tellenix.ixbebex.course.entity.CourseDetail

internal sealed class CourseListItem(val itemType: Int, val childCount: Int) {
    class CourseGroupItem(val type: String) : CourseListItem(TYPE_GROUP, 0)
    class CourseChildItem(val course: CourseDetail.Course) :
        CourseListItem(TYPE_CHILD, course.chapters.size)
}
