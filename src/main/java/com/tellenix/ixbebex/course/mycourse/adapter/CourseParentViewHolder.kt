/*
 * Holds the binding for expandable course rows that show a course title and expand state.
 */
package com.tellenix.ixbebex.course.mycourse.adapter

import com.tellenix.ixbebex.course.databinding.CourseItemCourseParentBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class CourseParentViewHolder(val binding: CourseItemCourseParentBinding) : ExpandableAdapter.ViewHolder(binding.root)
