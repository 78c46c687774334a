/*
 * Binds one chat message as a white image card: a name line built from spans, and an image whose
 * URL ImgTagUtils pulls out of the message text. The init block styles the card once per holder,
 * so bind only swaps the text, the image and the click handler when a row is recycled.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.func.image.ImageBrowserFragment
import com.tellenix.ui.Dp
import com.tellenix.util.getFragmentActivity
import com.tellenix.view.loadImage
import com.tellenix.view.setRadius2
import com.tellenix.ixbebex.live.ImgTagUtils
import com.tellenix.ixbebex.live.LiveHelper
import com.tellenix.ixbebex.live.databinding.LiveItemChatImageBinding

/**
 * 图文消息
 */
class ChatImageHolder(private val binding: LiveItemChatImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Nothing happens when the URL is null or empty or when no FragmentActivity can be reached
     * from the context; otherwise the browser gets the URI both as the shown item and as a
     * one-item list.
     */
    private fun onImageClick(url: String?, v: View) {
        val context = binding.image.context
        val activity = context.getFragmentActivity()
        if (!url.isNullOrEmpty() && activity != null) {
            val uri = Uri.parse(url)
            ImageBrowserFragment.show(
                activity,
                uri,
                arrayListOf(uri)
            )
        }
    }

    fun bind(msg: ChatMessage, @Suppress("UNUSED_PARAMETER") userId: String) {
        // Every message gets this same role label, whoever sent it.
        val role = "讲师"
        setNameText(role, "#FFF6AC19", "#FFFFF3DC", msg.userName, "#FFF6AC19")

        val url = ImgTagUtils.extractImageUrl(msg.message)
        binding.image.loadImage(url)
        // The listener captures the url from this bind, so a recycled row opens the image of its
        // current message.
        binding.image.setOnClickListener { onImageClick(url, it) }
    }


    /**
     * 角色名称-昵称
     */
    private fun setNameText(
        roleName: String,
        roleNameColor: String,
        rolerNameBg: String,
        userName: String,
        nameColor: String
    ) {
        binding.name.run {
            // Each setSpan reads sb.length as its start before the append in its end argument
            // runs, so the span covers exactly the appended text. A two-character role gives 0 to
            // 2, and the name span then covers the space plus the masked name. Color.parseColor
            // throws on a malformed color string.
            val sb = SpannableStringBuilder()
            // 角色标签
            sb.setSpan(
                RoundedTagSpan(
                    textColor = Color.parseColor(roleNameColor),
                    bgColor = Color.parseColor(rolerNameBg)
                ),
                sb.length,
                sb.append(roleName).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // 名称
            sb.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(nameColor)
                ),
                sb.length,
                sb.append(" ").append(LiveHelper.maskPhoneNumber(userName)).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = SpannedString(sb)
        }
    }

    init {
        val radius = Dp(10f).pixels
        // 左上角无圆角，其余三角圆角
        val rx = floatArrayOf(0f, 0f, radius, radius, radius, radius, radius, radius)

        // 2. 创建圆角矩形形状
        val shape = RoundRectShape(rx, null, null)

        // 3. 设置背景
        binding.root.background = ShapeDrawable(shape).apply {
            paint.color = Color.WHITE
        }

        binding.root.setPadding(
            Dp(11f).pixels.toInt(),
            Dp(14f).pixels.toInt(),
            Dp(11f).pixels.toInt(),
            Dp(14f).pixels.toInt()
        )

        binding.image.setRadius2(Dp(10f))
        binding.image.setScaleType(ImageView.ScaleType.FIT_CENTER)
        binding.image.apply {
            setAspectRatio(4, 3)
        }
    }
}
