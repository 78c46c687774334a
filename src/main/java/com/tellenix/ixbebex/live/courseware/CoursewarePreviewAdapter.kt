/*
 * Pages through a list of image URLs, loading each with Glide wrapped in UrlCacheKey. The same
 * placeholder drawable shows while loading and on error. Each page is labelled with its one-based
 * index over the total. Taps on the image or outside it both call onClick, which
 * CoursewarePreviewDialog uses to dismiss itself.
 */
package com.tellenix.ixbebex.live.courseware

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellenix.glide.UrlCacheKey
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveItemPreviewBinding

class CoursewarePreviewAdapter(
    private val dataList: List<String>,
    private val onClick: () -> Unit,
) :
    RecyclerView.Adapter<CoursewarePreviewAdapter.PreviewViewHolder>() {

    class PreviewViewHolder(val binding: LiveItemPreviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val placeholder = R.drawable.live_courseware_place_holder
        Glide.with(holder.binding.iv.context)
            .load(UrlCacheKey(dataList[position]))
            .placeholder(placeholder)
            .error(placeholder)
            .into(holder.binding.iv)

        /**
         * Item 2 of a 10-item list shows "3/10".
         */
        holder.binding.tvIndex.text = "${position + 1}/${dataList.size}"
        /**
         * Listeners are set again on each bind, replacing those left from the view's previous
         * item.
         */
        holder.binding.iv.setOnPhotoTapListener { _, _, _ ->
            onClick()
        }
        holder.binding.iv.setOnOutsidePhotoTapListener {
            onClick()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LiveItemPreviewBinding.inflate(inflater, parent, false)
        return PreviewViewHolder(binding)
    }

}
