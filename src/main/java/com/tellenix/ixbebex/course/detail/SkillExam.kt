/*
 * Reports open only when code is 200 and authority is 0.
 */
package com.tellenix.ixbebex.course.detail

import androidx.annotation.Keep

@Keep
data class SkillExam(
    val code: Int,
    val authority: Int
) {
    val open: Boolean
        get() = code == 200 && authority == 0
}
