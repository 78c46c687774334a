/*
 * Shows the pages of one courseware as a vertical list of images, one row per page URL.
 * setCourseware replaces the page list and the courseware together, then rebinds every row.
 * Binding reads optional width and height query parameters from each URL to set the row's aspect
 * ratio before Glide loads the image. Tapping a row opens the preview dialog for the same
 * courseware at that page.
 */
package com.tellenix.ixbebex.live.live.portrait.courseware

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
import com.tellenix.ixbebex.live.courseware.Courseware
import com.tellenix.ixbebex.live.courseware.CoursewarePreviewDialog
import com.tellenix.ixbebex.live.databinding.LiveItemCoursewareBinding
import timber.log.Timber

/**
 * Corner radius in dp applied to every page image during binding.
 */
private const val CoursewareRadiusDp: Int = 6

class CoursewareAdapter : RecyclerView.Adapter<CoursewareAdapter.CoursewareViewHolder>() {
    /**
     * Taken from courseware.pdfImages; empty until setCourseware is called, so the list shows no
     * rows before then.
     */
    private var pageUrls: List<String> = emptyList()
    private var courseware: Courseware? = null

    private fun openImagePreview(position: Int, view: View) {
        // Before setCourseware, there is nothing to preview, so taps do nothing.
        val curCourseware = courseware ?: return
        // The dialog needs a FragmentActivity; if the view's context does not resolve to one, no
        // preview is shown.
        view.context.getFragmentActivity()?.apply {
            // The tapped row's position is passed so the preview opens on that page.
            CoursewarePreviewDialog.show(this, curCourseware.fileName, curCourseware.pdfImages, position)
        }
    }

    class CoursewareViewHolder(val binding: LiveItemCoursewareBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: AspectHeightImageView = binding.iv
        val indexText: TextView = binding.tvIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursewareViewHolder {
        return CoursewareViewHolder(LiveItemCoursewareBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CoursewareViewHolder, position: Int) {
        val url = pageUrls[position]
        val urlUri = Uri.parse(url)
        // For a URL ending "?width=750&height=1000", this gives 750 and 1000 and the ratio is set.
        // A missing or non-numeric value becomes -1, the block below is skipped, and the view's
        // current ratio is left as it is.
        val width = urlUri.getQueryParameter("width")?.toIntOrNull() ?: -1
        val height = urlUri.getQueryParameter("height")?.toIntOrNull() ?: -1
        if (width > 0 && height > 0) {
            Timber.tag("加载课件图片的宽高:").d("width=$width,height=$height")
            holder.imageView.setAspectRatio(width, height)
        }
        // For example, the first of 12 pages shows "1/12".
        holder.indexText.text = "${position + 1}/${pageUrls.size}"

        holder.imageView.setRadiusDp(CoursewareRadiusDp)
        // The same drawable is shown while loading and if the load fails.
        val placeHolder = R.drawable.live_courseware_place_holder
        Glide.with(holder.imageView.context)
            .load(UrlCacheKey(url))
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(holder.imageView)
        // The listener keeps the position this row was bound with.
        holder.binding.root.setOnClickListener {
            openImagePreview(position, it)
        }
    }

    override fun getItemCount(): Int = pageUrls.size

    /**
     * Both fields change in one call so the preview and the list always refer to the same
     * courseware.
     */
    fun setCourseware(courseware: Courseware) {
        this.pageUrls = courseware.pdfImages
        this.courseware = courseware
        notifyDataSetChanged()
    }
}
