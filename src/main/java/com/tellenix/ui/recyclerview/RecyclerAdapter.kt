package com.tellenix.ui.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes and binds the rows of one kind of item for [RecyclerAdapter]. */
interface ItemFactory<T, VH : RecyclerView.ViewHolder> {
    fun createHolder(parent: ViewGroup): VH

    fun bind(holder: VH, items: List<T>, position: Int)
}

/** A list adapter whose rows come from one [ItemFactory]. */
class RecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    private var items: List<T>,
    private val factory: ItemFactory<T, VH>,
) : RecyclerView.Adapter<VH>() {

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = factory.createHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = factory.bind(holder, items, position)
}
