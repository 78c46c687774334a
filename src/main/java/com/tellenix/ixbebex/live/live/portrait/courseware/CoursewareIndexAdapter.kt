/*
 * Horizontal strip with one label per courseware, "课件1", "课件2" and so on; the label at
 * selectedIndex is marked as selected. A click records the new selection, reports that courseware
 * and its index to the listener, then rebinds every row so the highlight moves. updateItems
 * replaces the list and rebinds, and it leaves selectedIndex unchanged.
 */
package com.tellenix.ixbebex.live.live.portrait.courseware

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.ixbebex.live.courseware.Courseware
import com.tellenix.ixbebex.live.databinding.LiveItemCourswareIndexBinding

class CoursewareIndexAdapter : RecyclerView.Adapter<CoursewareIndexAdapter.CoursewareIndexViewHolder>() {
    private var items: List<Courseware> = emptyList()
    /**
     * Starts at 0 to match the fragment, which first shows the courseware at index 0.
     */
    private var selectedIndex: Int = 0
    /**
     * Null until setOnItemClickListener is called; clicks before then still move the highlight.
     */
    private var onItemClick: ((item: Courseware, index: Int) -> Unit)? = null

    class CoursewareIndexViewHolder(val binding: LiveItemCourswareIndexBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(click: (item: Courseware, index: Int) -> Unit) {
        onItemClick = click
    }

    private fun onIndexClick(indexViewHolder: CoursewareIndexViewHolder, position: Int, view: View) {
        // Reads the holder's current adapter position rather than the position captured at bind
        // time.
        selectedIndex = indexViewHolder.absoluteAdapterPosition
        onItemClick?.invoke(items[position], indexViewHolder.absoluteAdapterPosition)
        // A full rebind clears the old label's selected state and sets the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursewareIndexViewHolder {
        return CoursewareIndexViewHolder(LiveItemCourswareIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CoursewareIndexViewHolder, position: Int) {
        holder.binding.apply {
            // The label uses the 1-based position; for example, position 2 shows "课件3".
            tvCourseware.text = "课件${position + 1}"
            tvCourseware.isSelected = selectedIndex == position
            tvCourseware.setOnClickListener { onIndexClick(holder, position, it) }
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newList: List<Courseware>) {
        items = newList
        notifyDataSetChanged()
    }
}
