/*
 * Holds the inflated download-row binding so the adapter can reach that row's title and button
 * views.
 */
package com.tellenix.ixbebex.live.courseware

import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.live.databinding.LiveItemCoursewareDownloadBinding

class CoursewareDownloadViewHolder(
    val binding: LiveItemCoursewareDownloadBinding,
) : RecyclerView.ViewHolder(binding.root)
