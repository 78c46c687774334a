package tellenix.bokercc

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.EditText
import com.tellenix.bokecc.live.R
import java.util.regex.Pattern

/**
 * 聊天表情：消息里的表情写作 "[em2_NN]"，显示时换成对应的图片。
 * [emojis] 的最后一项是删除键。
 */
object EmojiParser {

    @JvmField
    val emojis: List<Int> = listOf(
        R.drawable.em2_01, R.drawable.em2_02, R.drawable.em2_03, R.drawable.em2_04, R.drawable.em2_05,
        R.drawable.em2_06, R.drawable.em2_07, R.drawable.em2_08, R.drawable.em2_09, R.drawable.em2_10,
        R.drawable.em2_11, R.drawable.em2_12, R.drawable.em2_13, R.drawable.em2_14, R.drawable.em2_15,
        R.drawable.em2_16, R.drawable.em2_17, R.drawable.em2_18, R.drawable.em2_19, R.drawable.em2_20,
        R.drawable.em2_del
    )

    private val pattern: Pattern = Pattern.compile("\\[em2_(\\d{2})]")

    private fun tag(position: Int) = String.format("[em2_%02d]", position + 1)

    private fun imageSpan(context: Context, position: Int): ImageSpan? {
        if (position !in 0 until emojis.size - 1) {
            return null
        }
        val drawable = context.resources.getDrawable(emojis[position], context.theme) ?: return null
        val size = (context.resources.displayMetrics.density * 20).toInt()
        drawable.setBounds(0, 0, size, size)
        return ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    }

    /**
     * Replaces every emoji tag in [text] by its image and returns the text.
     */
    @JvmStatic
    fun parse(context: Context, text: Spannable): Spannable {
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val span = imageSpan(context, matcher.group(1)!!.toInt() - 1) ?: continue
            text.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /**
     * Inserts the emoji at [position] of [emojis] at the cursor of [editText].
     */
    @JvmStatic
    fun insert(context: Context, editText: EditText, position: Int) {
        val tag = SpannableString(tag(position))
        val span = imageSpan(context, position) ?: return
        tag.setSpan(span, 0, tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start = editText.selectionStart.coerceAtLeast(0)
        editText.text?.insert(start, tag)
    }

    /**
     * Deletes what is before the cursor: a whole emoji tag, or else one character.
     */
    @JvmStatic
    fun delete(editText: EditText) {
        val text = editText.text ?: return
        val end = editText.selectionStart
        if (end <= 0) {
            return
        }
        val before = text.substring(0, end)
        val matcher = pattern.matcher(before)
        var start = end - 1
        while (matcher.find()) {
            if (matcher.end() == end) {
                start = matcher.start()
            }
        }
        text.delete(start, end)
    }
}
