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
            // Only code 1 counts as success; any other value, including 0, is a failure.
            return code == 1
        }

    @Keep
    data class BannerItem(
        var adpic: String,
        val link: String,
        @SerializedName("title")
        val bannerTitle: String
    ) : ESBanner.BannerItem {
        override val imageUrl: String
            get() = adpic

        override val title: String
            get() = bannerTitle

        override val eternal: Nothing?
            get() = null

        override val linkUrl: String
            get() = link
    }
}
