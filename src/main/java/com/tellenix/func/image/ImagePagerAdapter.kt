/*
 * Pager adapter that shows each URI as a zoomable PhotoView page and sends taps on or outside the
 * photo to one click listener. Pages are built in instantiateItem, matched to their keys by
 * identity and removed in destroyItem.
 */
package com.tellenix.func.image

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import com.tellenix.view.loadImage
import com.sytatia.escode.R
import org.apache.commons.collections4.CollectionUtils

internal class ImagePagerAdapter(imageUris: List<Uri>, private val clickListener: View.OnClickListener) : PagerAdapter() {

    /**
     * Holds a copy of the URIs taken at construction, so later changes to the caller's list do not
     * reach it.
     */
    private val pages: MutableList<Uri> = mutableListOf()

    init {
        if (CollectionUtils.isNotEmpty(imageUris)) {
            pages.addAll(imageUris)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Each page is a fresh inflation of img_browser_layout; views are not reused between
        // positions.
        val view = View.inflate(container.context, R.layout.img_browser_layout, null)
        val imageView: PhotoView = view.findViewById<PhotoView>(R.id.image_view)!!
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val url = pages[position]
        loadImage(url, imageView)
        // A tap on the photo passes the PhotoView; a tap outside it passes the page root.
        imageView.setOnPhotoTapListener { view, _, _ ->
            clickListener.onClick(view)
        }
        imageView.setOnOutsidePhotoTapListener { clickListener.onClick(view) }
        return view
    }

    private fun loadImage(uri: Uri?, view: PhotoView) {
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        view.loadImage(uri?.toString())
    }
}
