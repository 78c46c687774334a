/*
 * Turns a chat message into a Barrage for the landscape overlay, choosing text, colour and
 * background by sender. The public entry point delegates to a private builder. That builder checks
 * the sender against the current user before looking at the role, so the own-user case wins. No
 * state is kept between calls.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ixbebex.live.ImgTagUtils
import com.tellenix.ixbebex.live.live.landscape.barrage.Barrage
import tellenix.bokercc.EmojiParser
import java.util.Locale

object BarrageMessages {

    /**
     * White is listed three times, so a random pick gives white with probability 3/7 and each
     * other colour 1/7.
     */
    private val COLORS = listOf<Int>(
        Color.WHITE, // 白色
        Color.WHITE, // 白色
        Color.WHITE, // 白色
        Color.parseColor("#FFAF3AEC"),// 紫色
        Color.parseColor("#FFDF2E3C"),// 红色
        Color.parseColor("#FFDEE33E"),// 黄色
        Color.parseColor("#FF25C8C6")// 青色
    )

    /**
     * A null role maps to empty before the case-insensitive compare with "student", so a missing
     * or unknown role lands in the teacher branch; own messages get the "我：" prefix whatever their
     * role.
     */
    private fun buildBarrageItem(context: Context, currentUserId: String, msg: ChatMessage): Barrage {
        return when {
            msg.userId == currentUserId -> {
                Barrage(
                    text = EmojiParser.parse(context, SpannableString("我：${msg.message}")),
                    textColor = Color.parseColor("#FF297BE8"),
                    backgroundDrawable = RoundedBorderDrawable(Color.WHITE)
                )
            }

            (msg.userRole ?: "").lowercase(Locale.ENGLISH) == "student" -> {
                Barrage(
                    text = EmojiParser.parse(context, SpannableString(msg.message)),
                    textColor = COLORS.random(),
                    backgroundDrawable = null
                )
            }

            else -> {
                // When ImgTagUtils.isImageTag is true, the content is swapped for a fixed prompt
                // to view in portrait, while the "老师：" prefix stays either way.
                Barrage(
                    text = EmojiParser.parse(
                        context,
                        SpannableString(
                            "老师：${
                                if (ImgTagUtils.isImageTag(msg.message)) {
                                    "发来一张图片，请竖屏查看"
                                } else msg.message
                            }"
                        )
                    ),
                    textColor = Color.parseColor("#FFF6AC19"),
                    backgroundDrawable = RoundedBorderDrawable(
                        Color.parseColor("#FFF6AC19")
                    )
                )
            }
        }
    }

    fun createBarrageItem(context: Context, currentUserId: String, message: ChatMessage): Barrage {
        return buildBarrageItem(context, currentUserId, message)
    }
}
