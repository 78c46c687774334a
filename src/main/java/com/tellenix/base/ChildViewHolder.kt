/*
 * Wraps a child row's binding in the shared child frame: it inflates the frame, adds the row root
 * to its container, and uses the frame root as itemView.
 */
package com.tellenix.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sytatia.escode.databinding.ItemExpandChildBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

/**
 * 子项的ViewHolder
 */
class ChildViewHolder<VB: androidx.viewbinding.ViewBinding>(val viewBinding: VB, layoutInflater: LayoutInflater, parent: ViewGroup):
    ExpandableAdapter.ViewHolder(ItemExpandChildBinding.inflate(layoutInflater,parent,false).also { it.container.addView(viewBinding.root) }.root) {
    // Bound again from itemView so the adapter can reach frame views such as the bottom-left line.
    val binding = ItemExpandChildBinding.bind(itemView)
}
