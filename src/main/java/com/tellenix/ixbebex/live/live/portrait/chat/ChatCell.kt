/*
 * Shows one text chat message as a white bubble holding a single styled text: a coloured role tag,
 * the sender name and the message body. bind chooses the tag label, the colours and the shown name
 * from who sent the message, and renderMessage then builds the spans. Every bind replaces the
 * whole text, so a recycled cell keeps nothing of the message it showed before. Padding, text size
 * and line spacing are set once in the constructor.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ui.Dp
import com.tellenix.ixbebex.live.LiveHelper
import com.tellenix.ixbebex.live.live.ChatMessageStore
import tellenix.bokercc.EmojiParser
import java.util.Locale

@SuppressLint("AppCompatCustomView")
class ChatCell(context: Context) : TextView(context) {
    init {
        // Radius in pixels used as both x and y radius; RoundRectShape reads the array as x/y
        // pairs for the top-left, top-right, bottom-right and bottom-left corners, and null inset
        // fields give a filled shape.
        val cornerWidth = Dp(10F).pixels

        // Bubble with a square top-left corner and rounded other corners
        val shape = ShapeDrawable(
            RoundRectShape(
                floatArrayOf(
                    0f,
                    0f,
                    cornerWidth,
                    cornerWidth,
                    cornerWidth,
                    cornerWidth,
                    cornerWidth,
                    cornerWidth,
                ),
                null,
                null
            )
        )
        shape.paint.color = Color.WHITE

        background = shape

        // 11dp on the sides and 14dp above and below.
        setPadding(
            Dp(11f).pixels.toInt(),
            Dp(14f).pixels.toInt(),
            Dp(11f).pixels.toInt(),
            Dp(14f).pixels.toInt()
        )
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        // Adds 4dp of extra space between lines, with the spacing multiplier left at 1.
        setLineSpacing(Dp(4f).pixels, 1f)
    }

    /**
     * Builds tag, then " name: ", then body; each colour string goes through Color.parseColor,
     * which throws IllegalArgumentException on a string it cannot parse.
     */
    private fun renderMessage(
        roleText: String,
        roleTextColor: String,
        roleBgColor: String,
        userName: String,
        userNameTextColor: String,
        messageContent: String
    ) {
        val message = SpannableStringBuilder()

        // The tag text is drawn by RoundedTagSpan with its own text and background colours.
        message.append(
            roleText,
            RoundedTagSpan(
                Color.parseColor(roleTextColor),
                Color.parseColor(roleBgColor)
            ),
            SPAN_INCLUSIVE_EXCLUSIVE
        )

        val userNameColorSpan = ForegroundColorSpan(Color.parseColor(userNameTextColor))

        // The name span also covers the leading space, the colon and the trailing space; for the
        // name "Ann" it spans the six characters " Ann: ".
        val startUserNamePosition = message.length
        // The shown name goes through LiveHelper.maskPhoneNumber before it is appended.
        message.append(" ").append(LiveHelper.maskPhoneNumber(userName)).append(":").append(" ")
        message.setSpan(
            userNameColorSpan,
            startUserNamePosition,
            message.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Every message body gets this same colour, whoever sent it.
        val msgColorSpan = ForegroundColorSpan(Color.parseColor("#FF202020"))

        val startMsgContentPosition = message.length
        // The body is wrapped in a SpannableString before EmojiParser sees it, and the appended
        // result keeps any spans the parser returns.
        message.append(EmojiParser.parse(context, SpannableString(messageContent)))
        message.setSpan(
            msgColorSpan,
            startMsgContentPosition,
            message.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )

        // SpannedString makes an immutable copy, so the view never shares the builder.
        text = SpannedString(message)
    }

    fun bind(msg: ChatMessage, userId: String) {
        // The branches are checked in order: the welcome message first, then the viewer's own
        // messages, then students, and every other sender falls to the last branch.
        when {
            // Matched by equality with the store's welcome message; its sender name fills the tag
            // slot and the name part gets an empty user name.
            msg == ChatMessageStore.welcomeMessage -> {
                renderMessage(
                    userName = "",
                    roleText = msg.userName,
                    roleTextColor = "#FFF6AC19",
                    roleBgColor = "#FFFFF3DC",
                    userNameTextColor = "#FFF6AC19",
                    messageContent = msg.message ?: "",
                )
            }

            // The viewer's own messages match here before the role check, so they always get the
            // "[我]" prefix and a name coloured like the tag.
            msg.userId == userId -> {
                renderMessage(
                    roleText = "学员",
                    roleTextColor = "#FF297BE8",
                    roleBgColor = "#FFE5F0FF",
                    userName = "[我]${msg.userName}",
                    userNameTextColor = "#FF297BE8",
                    messageContent = msg.message ?: ""
                )
            }

            (msg.userRole ?: "").lowercase(Locale.ENGLISH) == "student" -> {
                // The role is lowercased with the English locale before comparing, so "Student"
                // and "STUDENT" both match this branch, while a null role becomes "" and does not.
                renderMessage(
                    roleText = "学员",
                    roleTextColor = "#FF297BE8",
                    roleBgColor = "#FFE5F0FF",
                    userName = msg.userName,
                    userNameTextColor = "#FF7A7A7A",
                    messageContent = msg.message ?: ""
                )
            }

            else -> {
                // Any role other than student, including a missing one, gets this tag and colour
                // set.
                renderMessage(
                    roleText = "讲师",
                    roleTextColor = "#FFF6AC19",
                    roleBgColor = "#FFFFF3DC",
                    userName = msg.userName,
                    userNameTextColor = "#FFF6AC19",
                    messageContent = msg.message ?: ""
                )
            }
        }
    }
}
