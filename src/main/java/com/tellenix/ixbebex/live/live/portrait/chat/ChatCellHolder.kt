/*
 * Wraps a ChatCell as a RecyclerView view holder and exposes it as cell.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import androidx.recyclerview.widget.RecyclerView

internal class ChatCellHolder(
    val cell: ChatCell,
) : RecyclerView.ViewHolder(cell)
