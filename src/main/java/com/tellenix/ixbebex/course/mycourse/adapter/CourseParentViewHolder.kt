package com.tellenix.ixbebex.course.mycourse.adapter

import com.tellenix.ixbebex.course.databinding.CourseItemCourseParentBinding
import oblelio.android.expandablerecyclerview.b_2

/**
 * Course row, bound in O() when the item is a CourseChildItem.
 */
internal class CourseParentViewHolder(val binding: CourseItemCourseParentBinding) : b_2.d_2(binding.root)
