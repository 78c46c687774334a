package com.tellenix.ixbebex.course.mycourse.adapter

import com.tellenix.ixbebex.course.databinding.CourseItemCourseDetailsBinding
import oblelio.android.expandablerecyclerview.b_2

/**
 * Years header row; its title shows CourseGroupItem.type.
 */
internal class CourseDetailsViewHolder(val binding: CourseItemCourseDetailsBinding) :
    b_2.d_2(binding.root)
