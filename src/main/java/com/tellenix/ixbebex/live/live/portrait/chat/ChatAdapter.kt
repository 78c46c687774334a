/*
 * Holds the chat messages in one list and turns each into a row, using an image row when the
 * message text passes isImageTagMsg and a text bubble otherwise. getMessages hands out the backing
 * list itself, so changes made through it are exactly what the counts and bindings read.
 * isPrefixOf reports whether an incoming list only appends messages to the ones held.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ui.Dp
import com.tellenix.ixbebex.live.isImageTagMsg
import com.tellenix.ixbebex.live.databinding.LiveItemChatImageBinding

class ChatAdapter(private val userId: String) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The only backing list; it is never replaced, and getItemCount, getItemViewType and
     * onBindViewHolder all read it by position.
     */
    private val messages: MutableList<ChatMessage> = ArrayList()

    fun getMessages(): MutableList<ChatMessage> {
        return messages
    }

    // True when the current messages are a strict prefix of newList
    fun isPrefixOf(newList: List<ChatMessage>): Boolean {
        // An empty new list gives false even when nothing is held yet.
        if (newList.isEmpty()) {
            return false
        }

        // A list of equal length adds nothing, so even an identical list gives false; with 3 held
        // and 5 new, only indices 0 to 2 are compared.
        if (newList.size <= messages.size) {
            return false
        }

        repeat(messages.size) { index ->
            if (messages[index] != newList[index]) {
                return false
            }
        }

        return true
    }

    override fun getItemCount() = messages.size

    override fun getItemViewType(position: Int): Int {
        // Type 11 marks image rows and 10 text rows; onCreateViewHolder tests the same 11.
        return if (messages[position].message.isImageTagMsg()) 11 else 10
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A holder of neither class is left unbound.
        val msg = messages[position]
        (holder as? ChatCellHolder)?.cell?.bind(msg, userId)
        (holder as? ChatImageHolder)?.bind(msg, userId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == 11) {
            return ChatImageHolder(LiveItemChatImageBinding.inflate(layoutInflater, parent, false))
        }

        return ChatCellHolder(
            ChatCell(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Keeps 60dp free on the end side of every text bubble.
                    marginEnd = Dp(60f).pixels.toInt()
                }
            }
        )
    }
}
