package com.tellenix.ixbebex.course.download.ui.downloaded.videolist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.course.FullScreenVideoActivity
import com.tellenix.ixbebex.course.SimpleVideo
import com.tellenix.ixbebex.course.databinding.CourseVideoDownloadedVideoItemBinding
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo
import com.tellenix.ixbebex.course.video.util.VideoFileUtils
import com.tellenix.util.TimeFormatUtil
import com.tellenix.ui.recyclerview.ItemFactory

/**
 * A downloaded video's row, as the download list shows it (title, "duration | size", how far it was played); a tap
 * plays the chapter's downloaded files from that video on.
 */
class VideoDownloadedItemDelegate : ItemFactory<DownloadedVideoInfo, VideoDownloadedItemDelegate.Holder> {

    class Holder(val binding: CourseVideoDownloadedVideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createHolder(parent: ViewGroup): Holder =
        Holder(CourseVideoDownloadedVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(holder: Holder, items: List<DownloadedVideoInfo>, position: Int) {
        val video = items[position]
        val downloadInfo = video.downloadInfo
        val playInfo = video.videoPlayInfoBean
        with(holder.binding) {
            tvTitle.text = video.title
            tvPlayProgress.text = if (playInfo != null) "播放至" + TimeFormatUtil.formatClockTime(playInfo.position) else "未观看"
            val duration = playInfo?.duration ?: downloadInfo.duration
            tvVideoDesc.text = TimeFormatUtil.formatClockTime(duration) + " | " + downloadInfo.getFielSizeDesc(root.context)
            root.setOnClickListener {
                val playable = items.filter { VideoFileUtils.hasValidVideoFile(it.videoId) }
                if (playable.none { it.videoId == video.videoId }) {
                    ToastUtil.showToast(root.context, "视频文件不存在，请重新下载")
                    return@setOnClickListener
                }
                FullScreenVideoActivity.launchVideos(
                    root.context,
                    playable.indexOfFirst { it.videoId == video.videoId },
                    downloadInfo.chapterId,
                    playable.map { SimpleVideo(it.title, it.videoId) },
                )
            }
        }
    }
}
