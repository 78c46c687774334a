package com.tellenix.ixbebex.course.videochapter.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sytatia.escode.R
import com.tellenix.ixbebex.course.videochapter.ChapterFragmentHost
import com.tellenix.ixbebex.course.videochapter.VideoChapterState
import com.tellenix.util.TimeFormatUtil
import oblelio.android.cvplayer.CVPlayer
import oblelio.android.cvplayer.EventDispatcher

/** The chapter's videos: the one playing is marked, a tap plays another; the first plays when the page opens. */
@Suppress("UNUSED_PARAMETER")
class VideoFragment(
    host: ChapterFragmentHost,
    private val player: CVPlayer,
    private val chapterState: VideoChapterState
) : Fragment() {

    private var playingIndex = -1

    private val videoAdapter = VideoAdapter()

    private val videoChangeListener = EventDispatcher.VideoChangeListener { index, _ ->
        playingIndex = index
        videoAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = HPLinearLayoutManager(context)
            adapter = videoAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        player.addVideoChangeListener(videoChangeListener)
        if (playingIndex < 0) {
            player.play(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.removeVideoChangeListener(videoChangeListener)
    }

    private class VideoHolder(row: View) : RecyclerView.ViewHolder(row) {
        val title: TextView = row.requireViewById(R.id.tv_video_title)
        val time: TextView = row.requireViewById(R.id.tv_video_time)
        val playState: ImageView = row.requireViewById(R.id.iv_play_state)
    }

    private inner class VideoAdapter : RecyclerView.Adapter<VideoHolder>() {
        override fun getItemCount(): Int = chapterState.videos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder =
            VideoHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_list, parent, false))

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: VideoHolder, position: Int) {
            val video = chapterState.videos[position]
            val playing = position == playingIndex
            holder.title.text = "${position + 1}.${video.title}"
            holder.title.isSelected = playing
            holder.playState.setImageResource(if (playing) R.drawable.icon_video_list_play else R.drawable.icon_video_list_not_star)
            holder.time.text = "时长:" + TimeFormatUtil.formatDuration(video.durationSeconds)
            holder.itemView.setOnClickListener { player.play(holder.bindingAdapterPosition) }
        }
    }
}
