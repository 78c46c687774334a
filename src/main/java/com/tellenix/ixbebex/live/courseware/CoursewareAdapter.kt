/*
 * Displays the page images of one selected courseware as a list of cards, each with an "n/total"
 * counter. setCourseware replaces the URL list and redraws every row. Binding sizes each image
 * from the width and height query parameters in its URL and loads it with Glide. A tap opens
 * CoursewarePreviewDialog on the full page list at that page.
 */
package com.tellenix.ixbebex.live.courseware

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tellenix.glide.UrlCacheKey
import com.tellenix.util.getFragmentActivity
import com.tellenix.view.AspectHeightImageView
import com.tellenix.view.setRadiusDp
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveItemCoursewareBinding
import timber.log.Timber

internal class CoursewareAdapter : RecyclerView.Adapter<CoursewareAdapter.ViewHolder>() {
    internal class ViewHolder(val binding: LiveItemCoursewareBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val imageView: AspectHeightImageView = binding.iv
        val indexView: TextView = binding.tvIndex
    }

    /**
     * These are the page image URLs of selectedCourseware. The list is empty until setCourseware
     * is called, so no rows show before then.
     */
    private var items: List<String> = emptyList()
    private var selectedCourseware: Courseware? = null

    fun setCourseware(item: Courseware) {
        this.items = item.pdfImages
        this.selectedCourseware = item
        notifyDataSetChanged()
    }

    private fun onItemClick(position: Int, view: View) {
        // A tap before any courseware is set does nothing. Nothing is shown either when the view's
        // context yields no FragmentActivity.
        val courseware = selectedCourseware ?: return
        view.context.getFragmentActivity()?.let {
            CoursewarePreviewDialog.show(it, courseware.fileName, courseware.pdfImages, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parsedUri = Uri.parse(items[position])
        // A URL ending in ?width=800&height=600 sets a 4:3 ratio before the image loads. A
        // missing, non-numeric or non-positive value ends up at or below 0, and then no ratio is
        // set.
        val width = parsedUri.getQueryParameter("width")?.toIntOrNull() ?: -1
        val height = parsedUri.getQueryParameter("height")?.toIntOrNull() ?: -1
        if (width > 0 && height > 0) {
            Timber.tag("加载课件图片的宽高:")
                .d("width=$width,height=$height")
            holder.imageView.setAspectRatio(width, height)
        }

        // Position 0 of 12 pages shows "1/12".
        holder.indexView.text = "${position + 1}/${items.size}"
        holder.imageView.setRadiusDp(6)
        Glide.with(holder.imageView.context)
            .load(UrlCacheKey(items[position]))
            .placeholder(R.drawable.live_courseware_place_holder)
            .error(R.drawable.live_courseware_place_holder)
            .into(holder.imageView)

        holder.binding.root.setOnClickListener {
            // The listener captures the position this holder was bound for. It stays correct
            // because setCourseware always redraws the whole list.
            onItemClick(position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveItemCoursewareBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }


}
