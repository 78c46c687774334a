/*
 * Lists replays by title and marks the one equal to the replay given at construction as selected.
 * setNewData replaces the whole list, and a row click passes that row's ReplayInfo to the single
 * registered listener, if one is set.
 */
package com.tellenix.bokecc_live_new.reply

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.live.databinding.LiveReplayItemBinding
import com.tellenix.ixbebex.live.replay.entity.ReplayInfo

class ReplayListAdapter(private val selectedReplay: ReplayInfo?) :
    RecyclerView.Adapter<ReplayListAdapter.ReplayViewHolder>() {
    private var replays: List<ReplayInfo> = emptyList()
    private var onItemClickListener: ((ReplayInfo) -> Unit)? = null

    override fun getItemCount(): Int = replays.size

    fun setNewData(newData: List<ReplayInfo>) {
        replays = newData
        // The list is swapped rather than diffed, so every bound row is refreshed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(click: (ReplayInfo) -> Unit) {
        onItemClickListener = click
    }

    private fun invokeItemClick(replayInfo: ReplayInfo, view: View) {
        onItemClickListener?.invoke(replayInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplayViewHolder {
        val binding = LiveReplayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReplayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReplayViewHolder, position: Int) {
        val binding = holder.binding

        // 绑定数据到 View
        val replay = replays[position]
        binding.tvName.text = replay.title
        // Selection compares with equals, so a null selectedReplay selects no row. The selected
        // replay cannot change for the adapter's lifetime.
        binding.tvName.setSelected(replay == selectedReplay)

        // The listener is set on each bind so it captures the item now at this position.
        binding.root.setOnClickListener {
            invokeItemClick(replay, it)
        }
    }

    class ReplayViewHolder(val binding: LiveReplayItemBinding) : RecyclerView.ViewHolder(binding.root)
}
