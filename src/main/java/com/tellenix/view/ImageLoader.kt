/*
 * Extension that loads a URL into an ImageView with Glide, using the given drawable as the
 * placeholder or as the fallback.
 */
package com.tellenix.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import app.util.UrlUtils

fun ImageView.loadImage(url: String?, drawable: Drawable? = ColorDrawable(Color.parseColor("#FFF4F4F4"))){
    // Under three characters, the pending Glide load is cleared first so it cannot later replace
    // the fallback.
    if(url.isNullOrEmpty() || url!!.length <3) {
        Glide.with(context).clear(this)
        this.setImageDrawable(drawable)
    }else {
        Glide.with(context).load(UrlUtils.normalizeUrl(url)).placeholder(drawable).into(this)
    }
}
