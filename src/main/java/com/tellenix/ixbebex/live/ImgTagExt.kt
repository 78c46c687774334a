package com.tellenix.ixbebex.live

/**
 * Whether this chat text is an image message ("[img_http…]"), see [ImgTagUtils.isImageTag].
 */
fun String?.isImageTagMsg(): Boolean = ImgTagUtils.isImageTag(this)
