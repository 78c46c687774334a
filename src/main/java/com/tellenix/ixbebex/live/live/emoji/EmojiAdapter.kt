package com.tellenix.ixbebex.live.live.emoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.tellenix.ixbebex.live.databinding.LiveChatEmojiItemBinding
import tellenix.bokercc.EmojiParser

/**
 * 表情键盘的格子：每个表情一格，最后一格是删除键。
 */
class EmojiAdapter(private val context: Context) : BaseAdapter() {

    override fun getCount(): Int = EmojiParser.emojis.size

    override fun getItem(position: Int): Any = EmojiParser.emojis[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            LiveChatEmojiItemBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            LiveChatEmojiItemBinding.bind(convertView)
        }
        binding.idItemEmoji.setImageResource(EmojiParser.emojis[position])
        return binding.root
    }
}
