/*
 * Lists courseware files in a RecyclerView, numbering each title and labelling its button from
 * CoursewareStorage.isDownloaded, then passes the tapped file and that downloaded flag to
 * itemClick.
 */
package com.tellenix.ixbebex.live.courseware

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.live.databinding.LiveItemCoursewareDownloadBinding

class CoursewareDownloadAdapter(
    private val documentId: String,
    private val files: List<Courseware>,
    private val itemClick: (Courseware, Boolean) -> Unit
) :
    RecyclerView.Adapter<CoursewareDownloadViewHolder>() {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CoursewareDownloadViewHolder, position: Int) {
        val binding = holder.binding
        val courseware = files[position]
        // Positions are zero-based, so position 0 with file "a.pdf" shows "1.a.pdf".
        binding.tvTitle.text = "${position + 1}." + courseware.fileName
        // This is checked at bind time and captured by the listener below. After a download
        // finishes, the row keeps its old label and flag until it is bound again.
        val isDownloaded = CoursewareStorage.isDownloaded(documentId, courseware.fileName)
        binding.tvDownload.text = if (isDownloaded) "打开" else "下载"
        binding.tvDownload.setOnClickListener {
            itemClick.invoke(courseware, isDownloaded)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursewareDownloadViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LiveItemCoursewareDownloadBinding.inflate(inflater, parent, false)
        return CoursewareDownloadViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
