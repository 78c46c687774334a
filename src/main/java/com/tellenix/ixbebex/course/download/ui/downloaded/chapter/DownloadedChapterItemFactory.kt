package com.tellenix.ixbebex.course.download.ui.downloaded.chapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.course.databinding.CourseVideoDownloadedItemBinding
import com.tellenix.ixbebex.course.download.ui.downloaded.videolist.VideoDownloadedVideoListActivity
import com.tellenix.ui.recyclerview.ItemFactory

/** A chapter row: its name and video count; a tap opens the chapter's downloaded videos. */
class DownloadedChapterItemFactory : ItemFactory<DownloadedChapter, DownloadedChapterItemFactory.Holder> {

    class Holder(val binding: CourseVideoDownloadedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createHolder(parent: ViewGroup): Holder =
        Holder(CourseVideoDownloadedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: Holder, items: List<DownloadedChapter>, position: Int) {
        val chapter = items[position]
        holder.binding.title.text = "${chapter.chapterName}（${chapter.videoCount}个视频）"
        holder.binding.root.setOnClickListener {
            VideoDownloadedVideoListActivity.start(it.context, chapter.chapterId, chapter.chapterName)
        }
    }
}
