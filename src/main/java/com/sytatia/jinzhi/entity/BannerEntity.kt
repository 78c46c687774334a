/*
 * Holds a banner-list response parsed by Gson, with a base path, a status code and items. Each
 * item adapts its picture, link and title to ESBanner.BannerItem for the banner widget.
 */
package com.sytatia.jinzhi.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tellenix.contract.widget.banner.ESBanner

@Keep
data class BannerEntity(
    val basepath: String,
    val code: Int,
    val list: List<BannerItem>
) {

    val isSuccess: Boolean
        get() {
            // Only a code of exactly 1 counts as success; any other value is failure.
            return code == 1
        }

    @Keep
    data class BannerItem(
        var adpic: String,
        val link: String,
        @SerializedName("title")
        val bannerTitle: String
    ) : ESBanner.BannerItem {
        override fun getImageUrl(): String = adpic

        override fun getTitle(): String = bannerTitle

        /**
         * Always null, because items carry no such value.
         */
        override fun getEternal(): String? = null

        override fun getLinkUrl(): String = link
    }
}
