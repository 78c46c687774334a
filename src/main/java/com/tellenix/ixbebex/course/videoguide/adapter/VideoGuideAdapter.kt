/*
 * Binds a two-level expandable list in which each Video entry is a group row showing its
 * parentName and each of its chapters is a child row. The group and child counts are read straight
 * from dataList, so replaceData is the one entry point that swaps the content and rebinds
 * everything. Child rows pass taps to a single listener, and only for chapters marked as audition.
 * Group rows swap their icon and connector lines according to whether the group is expanded.
 */
package com.tellenix.ixbebex.course.videoguide.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseItemGuideChildrenBinding
import com.tellenix.ixbebex.course.databinding.CourseItemGuideParentBinding
import com.tellenix.ixbebex.course.entity.CourseGuideEntity
import oblelio.android.expandablerecyclerview.ExpandableAdapter

class VideoGuideAdapter(private val dataList: MutableList<CourseGuideEntity.Video> = mutableListOf()) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {

    init {
        // Expansion changes are shown without animation, and the expand-change hook further down
        // is left empty.
        setExpandAnimationEnable(false)
    }

    /**
     * Stays null until setAuditionClickListener is called, and the safe call drops any audition
     * tap made before then.
     */
    private var auditionClickListener: ((CourseGuideEntity.Chapter) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        val childViewHolder = holder as ChildViewHolder
        val child = dataList[groupPosition].chapters[childPosition]
        // A non-empty payload list means a partial update, and this method then leaves the child
        // row as it is.
        if (payloads.isEmpty()) {
            val binding = childViewHolder.binding
            binding.tvTitle.text = child.charpterName
            // Puts the chapter's video count between the two literal strings, so a chapter with 3
            // videos shows 共3节.
            binding.tvTotal.text = ("共" + child.videos.size) + "节"
            binding.btnAudition.visibility = if (child.isAudition) View.VISIBLE else View.GONE

            // Both the whole row and the audition button go to the same listener, and only for
            // audition chapters, so taps on other chapters do nothing.
            binding.itemCourseChildren.setOnClickListener {
                if (child.isAudition) {
                    auditionClickListener?.invoke(child)
                }
            }

            binding.btnAudition.setOnClickListener {
                if (child.isAudition) {
                    auditionClickListener?.invoke(child)
                }
            }

            // In a group with 4 chapters only childPosition 3 counts as last; it shows the long
            // bottom line and hides the left-bottom icon while keeping its space, and the other
            // rows show the short line.
            val isLast = childPosition == dataList[groupPosition].chapters.size - 1
            binding.vBottomLong.isVisible = isLast
            binding.vBottomShort.isVisible = !isLast
            binding.ivLeftBottom.isInvisible = isLast
        }
    }

    override fun onBindGroupViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, isExpand: Boolean, payloads: List<Any>) {
        val groupViewHolder = holder as ParentViewHolder
        // The title is set only on a full bind, but the expand indicators below are updated on
        // every call, so a payload-only rebind still reflects isExpand.
        if (payloads.isEmpty()) {
            val group = dataList[groupPosition]
            groupViewHolder.binding.tvTitle.text = group.parentName
        }
        groupViewHolder.binding.ivLeftCenter.setImageResource(if (isExpand) R.drawable.ic_minus_arrow else R.drawable.ic_plus_with_arrow)
        groupViewHolder.binding.ivLeftBottom.isInvisible = !isExpand
        groupViewHolder.binding.vBottom.isInvisible = isExpand
    }

    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, duration: Long, isExpand: Boolean) {

    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        val inflate = CourseItemGuideChildrenBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ChildViewHolder(inflate)
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        val inflate = CourseItemGuideParentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ParentViewHolder(inflate)
    }

    /**
     * Both counts index dataList directly, so groupPosition must lie in 0 until dataList.size.
     */
    override fun getGroupCount() = dataList.size
    override fun getChildCount(groupPosition: Int) = dataList[groupPosition].chapters.size

    /**
     * Replaces all content and rebinds every row, with no diffing between the old and new lists.
     */
    fun replaceData(data: List<CourseGuideEntity.Video>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun setAuditionClickListener(auditionClick: (CourseGuideEntity.Chapter) -> Unit) {
        auditionClickListener = auditionClick
    }

    /**
     * The holders keep their binding so the bind methods can cast the holder and reach its views,
     * and those casts depend on the create methods returning these types.
     */
    private inner class ParentViewHolder(val binding: CourseItemGuideParentBinding) : ExpandableAdapter.ViewHolder(binding.root)

    private inner class ChildViewHolder(val binding: CourseItemGuideChildrenBinding) : ExpandableAdapter.ViewHolder(binding.root)
}
