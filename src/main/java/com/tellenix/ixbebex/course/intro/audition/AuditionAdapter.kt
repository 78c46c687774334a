/*
 * Shows audition videos as numbered rows and marks the row whose videoId equals currentVideoId as
 * playing. The marking sets the selected state on the title and duration texts and puts a tinted
 * play icon on the row. setVideos swaps in a new list and setCurrentVideoId moves the mark. Both
 * redraw every row and are marked for the main thread. Tapping a row passes its list position to
 * the onItemClick callback given at construction, and every row uses one view holder type.
 */
package com.tellenix.ixbebex.course.intro.audition

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.MainThread
import com.tellenix.util.TimeFormatUtil
import com.tellenix.view.inflater
import com.tellenix.ixbebex.course.databinding.CourseAuditionItemBinding
import com.tellenix.ixbebex.course.entity.CourseGuideEntity
import com.sytatia.escode.R

class AuditionAdapter(private val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Id compared against each item's videoId while binding; it changes only through
     * setCurrentVideoId.
     */
    private var currentVideoId: String = ""

    /**
     * Replaced as a whole by setVideos; adapter positions index into it directly.
     */
    private var videos: List<CourseGuideEntity.VideoItem> = emptyList()

    override fun getItemCount(): Int {
        return videos.size
    }

    class AuditionViewHolder(val binding: CourseAuditionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    private fun bindItem(binding: CourseAuditionItemBinding, item: CourseGuideEntity.VideoItem, listIndex: Int) =
        with(binding) {
            /**
             * One comparison drives both the selected state of the two texts and the icon branch
             * below.
             */
            val isPlaying = currentVideoId == item.videoId
            /**
             * Numbering is position plus one, so the item at position 0 titled "Intro" shows "1.
             * Intro".
             */
            title.text = "${listIndex + 1}. ${item.title}"
            title.isSelected = isPlaying
            /**
             * A fixed label prefix is followed by durationv2 as formatted by TimeFormatUtil.
             */
            duration.text = "时长：" + TimeFormatUtil.formatDuration(item.durationv2)
            duration.isSelected = isPlaying

            val iconRes = getPlayStateIcon(isPlaying)
            ivPlayState.setImageResource(iconRes)

            /**
             * Set again on every bind, so a recycled row reports the position it was last bound
             * to.
             */
            binding.root.setOnClickListener {
                onItemClick.invoke(listIndex)
            }

            // 设置正在播放的图标
            if (isPlaying) {
                // The playing row gets the play drawable wrapped and tinted with colorAccent,
                // which replaces the image set just above.
                val drawable: Drawable =
                    DrawableCompat.wrap(ivPlayState.resources.getDrawable(R.drawable.icon_video_list_play))
                DrawableCompat.setTint(drawable, ivPlayState.resources.getColor(R.color.colorAccent))
                ivPlayState.setImageDrawable(drawable)
            } else {
                ivPlayState.setImageResource(com.tellenix.ixbebex.course.R.drawable.icon_video_list_not_star)

            }
        }

    /**
     * Maps the playing state to the course module's play or not-star drawable.
     */
    private fun getPlayStateIcon(playing: Boolean): Int {
        return if (playing) {
            com.tellenix.ixbebex.course.R.drawable.icon_video_list_play
        } else {
            com.tellenix.ixbebex.course.R.drawable.icon_video_list_not_star
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only AuditionViewHolder instances.
        bindItem((holder as AuditionViewHolder).binding, videos[position], position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Passes false for attach because RecyclerView attaches the row view itself.
        val binding = CourseAuditionItemBinding.inflate(parent.inflater, parent, false)
        return AuditionViewHolder(binding)
    }

    @MainThread
    @SuppressLint("NotifyDataSetChanged")
    fun setVideos(videos: List<CourseGuideEntity.VideoItem>) {

        this.videos = videos
        notifyDataSetChanged()
    }

    @MainThread
    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentVideoId(id: String) {
        // Both the old and the new playing rows need a redraw, so the whole list is refreshed.
        currentVideoId = id
        notifyDataSetChanged()

    }
}
