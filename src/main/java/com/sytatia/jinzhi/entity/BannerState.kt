/*
 * Enumerates four banner states: loading, error, empty and success.
 */
package com.sytatia.jinzhi.entity

import androidx.annotation.Keep

@Keep
enum class BannerState {
    LOADING,
    ERROR,
    EMPTY,
    SUCCESS
}
