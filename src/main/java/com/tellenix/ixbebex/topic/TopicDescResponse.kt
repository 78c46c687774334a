/*
 * Wraps a possibly null list of TopicDesc parsed from one response object.
 */
package com.tellenix.ixbebex.topic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicDescResponse(val quesAbbList: List<TopicDesc>?)
