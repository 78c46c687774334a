package com.tellenix.ixbebex.course.mycourse.adapter

import com.tellenix.ixbebex.course.databinding.CourseItemCourseChildrenBinding
import oblelio.android.expandablerecyclerview.b_2

/**
 * Chapter row binding, created by R() for every child row.
 */
internal class CourseChildViewHolder(val binding: CourseItemCourseChildrenBinding) :
    b_2.d_2(binding.root)
