/*
 * Backs an expandable list of units, where each group is a UnitTopicBean and its items become the
 * child rows. Counts and binds all index the adapter's dataList by position, and replaceData swaps
 * that list and then refreshes the whole view. A child row combines the item name, a small gray
 * count suffix and, when doTopicInfo is present, a progress bar. Tapping a child passes the TKItem
 * and its unit to onChildClick. Group rows show only the unit name plus the icons that track the
 * expanded state.
 */
package com.tellenix.ixbebex.topic.legacy.topic_list.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellenix.bean.xml.TKItem
import com.tellenix.bean.xml.UnitTopicBean
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemTopicChildrenBinding
import com.tellenix.ixbebex.topic.databinding.TikuItemTopicParentBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

/**
 * When the caller supplies dataList, replaceData clears and refills that caller-owned list.
 */
class UnitTopicAdapter(
    private val dataList: MutableList<UnitTopicBean> = mutableListOf(),
    private val onChildClick: (TKItem, UnitTopicBean) -> Unit
) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    init {
        setOnlyOneGroupExpand(true)
        setExpandAnimationEnable(false)
    }

    override fun getGroupCount(): Int = dataList.size

    override fun getChildCount(groupPosition: Int): Int = dataList[groupPosition].items.size

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder =
        UnitChildViewHolder(
            TikuItemTopicChildrenBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder =
        UnitParentViewHolder(
            TikuItemTopicParentBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        )

    override fun onBindChildViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        val childrenViewHolder = holder as UnitChildViewHolder
        // Children ignore partial updates: with any payload present, nothing on the row changes.
        if (payloads.isEmpty()) {
            val binding = childrenViewHolder.binding
            val unitTopicBean = dataList[groupPosition]
            val tkItem = unitTopicBean.items[childPosition]
            val childCount = getChildCount(groupPosition)
            // The divider stays in the layout but is hidden on the last item; with 4 items, only
            // childPosition 3 gets INVISIBLE.
            binding.tbLeftBottom.visibility = if (childPosition == childCount - 1) View.INVISIBLE else View.VISIBLE
            val doTopicInfo = tkItem.doTopicInfo
            binding.progressBar.visibility = if (doTopicInfo != null) View.VISIBLE else View.GONE
            if (doTopicInfo != null) {
                // The percentage counts the current zero-based position as done: position 9 of
                // topicCount 40 gives 10 * 100f / 40 = 25. A topicCount of 0 makes the float
                // division Infinity, which toInt() maps to Int.MAX_VALUE.
                binding.progressBar.progress = ((doTopicInfo.position + 1) * 100f / doTopicInfo.topicCount).toInt()
            }
            val title = tkItem.name
            val sbTitle = SpannableStringBuilder(title)
            val isSelected = binding.root.isSelected
            // The colour follows the recycled root view's selected state when binding, not any
            // field of TKItem.
            val foregroundColorSpan: ForegroundColorSpan = if (isSelected) {
                ForegroundColorSpan(binding.root.resources.getColor(R.color.textColorBlue))
            } else {
                ForegroundColorSpan(binding.root.resources.getColor(R.color.textColorBlack))
            }
            // The span is applied before the count text is appended, and SPAN_EXCLUSIVE_EXCLUSIVE
            // does not extend over appended characters, so only the name takes this colour.
            sbTitle.setSpan(foregroundColorSpan, 0, sbTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val topicCounts = tkItem.total
            val topicTitle = SpannableString(binding.root.context.getString(R.string.topicCounts, topicCounts))
            val spansize = 11
            // The size 11 is in density-independent pixels because the second argument is true.
            val spantopictitle = AbsoluteSizeSpan(spansize, true)
            topicTitle.setSpan(spantopictitle, 0, topicTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val foregroundTopictitle = ForegroundColorSpan(binding.root.context.resources.getColor(R.color.textColorGray))
            topicTitle.setSpan(foregroundTopictitle, 0, topicTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The appended SpannableString brings its size and gray spans with it, giving the name
            // and then the smaller gray count.
            sbTitle.append(topicTitle)
            binding.tvCentre.text = sbTitle

            binding.root.setOnClickListener {
                // The TKItem is the one captured at bind time, while the unit is looked up in
                // dataList when clicked, using the groupPosition from that bind.
                onChildClick(tkItem, dataList[groupPosition])
            }
        }
    }

    override fun onBindGroupViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, isExpanded: Boolean, payloads: List<Any>) {
        val parentViewHolder = holder as UnitParentViewHolder
        if (payloads.isEmpty()) {
            val unitTopicBean = dataList[groupPosition]
            parentViewHolder.binding.tvTitle.text = unitTopicBean.name
        }
        // This sits outside the payload check, so the expand icon, the bottom line and the arrow
        // angle update on every group rebind.
        parentViewHolder.binding.ivLeftTop.setImageResource(if (isExpanded) R.drawable.ic_minus_arrow else R.drawable.ic_plus_with_arrow)
        parentViewHolder.binding.ivLeftBottom.visibility = if (isExpanded) View.VISIBLE else View.INVISIBLE
        parentViewHolder.binding.ivRight.rotation = if (isExpanded) 90f else 0f
    }

    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, id: Long, isSelected: Boolean) {
        // Nothing to do here.
    }

    /**
     * Without per-item notifications, notifyDataSetChanged is what makes the list redraw from the
     * new contents.
     */
    fun replaceData(newList: List<UnitTopicBean>) {
        dataList.clear()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }


    private inner class UnitParentViewHolder(val binding: TikuItemTopicParentBinding) : ExpandableAdapter.ViewHolder(binding.root)

    /**
     * onBindChildViewHolder casts to this type, so onCreateChildViewHolder must keep returning it or binding throws
     * ClassCastException.
     */
    private inner class UnitChildViewHolder(val binding: TikuItemTopicChildrenBinding) : ExpandableAdapter.ViewHolder(binding.root)
}
