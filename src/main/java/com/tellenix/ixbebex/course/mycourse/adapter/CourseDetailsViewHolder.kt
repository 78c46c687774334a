/*
 * Holds the binding for heading rows that show a group's label in the course list.
 */
package com.tellenix.ixbebex.course.mycourse.adapter

import com.tellenix.ixbebex.course.databinding.CourseItemCourseDetailsBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

internal class CourseDetailsViewHolder(val binding: CourseItemCourseDetailsBinding) :
    ExpandableAdapter.ViewHolder(binding.root)
