/*
 * Holds the chapter-row binding used for child rows of the expandable course list.
 */
package com.tellenix.ixbebex.course.mycourse.adapter

import com.tellenix.ixbebex.course.databinding.CourseItemCourseChildrenBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class CourseChildViewHolder(val binding: CourseItemCourseChildrenBinding) :
    ExpandableAdapter.ViewHolder(binding.root)
