/*
 * Holds a topic's VIP details as a base path, a numeric result code and one nested price record,
 * with a check that reads the code as success or failure.
 */
package com.tellenix.ixbebex.topic.entity

import androidx.annotation.Keep

@Keep
data class TopicVIPDetails(
    val basepath: String,
    val code: Int,
    val price: Price
) {

    /**
     * Success means the code is exactly 1, so 0, 2 or a negative code all report failure.
     */
    fun isSuccess() = code == 1

    /**
     * The fields typed Any accept a value of any non-null type, so callers must check or cast them
     * before use.
     */
    @Keep
    data class Price(
        val adpic: String,
        val appleid: Any,
        val appleprice: Double,
        val auditionVideo: Any,
        val clickNum: Int,
        val crmMemo: String,
        val crmorderno: Any,
        val crmprice: String,
        val crmstatus: String,
        val discount: String,
        val dls: Any,
        val goumai: Boolean,
        val goumaiV2: Any,
        val id: Int,
        val imgPathWeb: Any,
        val ishot: Boolean,
        val isshu: Boolean,
        val isxiti: Boolean,
        val livevip: String,
        val memo: String,
        val name: String,
        val paymode: Int,
        val price: Double,
        val refund: Any,
        val refzhuanye: Any,
        val shulist: Any,
        val srange: String,
        val status: String,
        val studentStatus: Any,
        val tpl: Any,
        val usemap: Boolean,
        val videovip: String,
        val zhuanye: String
    )
}
