/*
 * Flattens course groups into top-level rows: each group contributes a heading row built from its
 * years, then one row per course in its tableList. In the ExpandableAdapter these rows are the
 * "groups". Heading rows have type TYPE_GROUP and no children. Course rows have type TYPE_CHILD
 * and one child per chapter, so expanding a course row reveals its chapters. Only one row can be
 * expanded at a time, with no expand animation. updateGroups repeats the same flattening on new
 * data and redraws everything.
 */
package com.tellenix.ixbebex.course.mycourse.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseItemCourseChildrenBinding
import com.tellenix.ixbebex.course.databinding.CourseItemCourseDetailsBinding
import com.tellenix.ixbebex.course.databinding.CourseItemCourseParentBinding
import com.tellenix.ixbebex.course.entity.CourseDetail
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity
import oblelio.android.expandablerecyclerview.ExpandableAdapter

class CourseExpandableAdapter(groups: List<CourseDetail.CourseGroup> = emptyList()) :
    ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    /**
     * Flattened rows; a groupPosition is an index into this list.
     */
    private val items: ArrayList<CourseListItem> = ArrayList()

    init {
        setOnlyOneGroupExpand(true)
        setExpandAnimationEnable(false)
        // For two groups with two courses and one course, the list becomes heading, course,
        // course, heading, course, which makes five groups.
        this.items.addAll(groups.map {
            val list: List<CourseListItem> = it.tableList
                .map { CourseListItem.CourseChildItem(it) }
            ArrayList<CourseListItem>().apply {
                add(CourseListItem.CourseGroupItem(it.years))
                addAll(list)
            }
        }.fold(ArrayList(), { sum, element -> sum.apply { addAll(element) } }))
    }

    /**
     * The item's own type goes to onCreateGroupViewHolder, which picks the holder class from it.
     */
    override fun getGroupItemViewType(groupPosition: Int): Int {
        return items[groupPosition].itemType
    }

    /**
     * Gives 0 for heading rows and the chapter count for course rows.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return items[groupPosition].childCount
    }

    override fun getGroupCount(): Int {
        return items.size
    }

    /**
     * There is only one child layout, so viewType is not used.
     */
    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        return CourseChildViewHolder(
            CourseItemCourseChildrenBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {

        // Heading rows use the details holder; every other type gets the parent holder.
        return if (viewType == TYPE_GROUP) {
            CourseDetailsViewHolder(
                CourseItemCourseDetailsBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        } else CourseParentViewHolder(
            CourseItemCourseParentBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindChildViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {


        // Only course rows have children, because heading rows report zero, so both casts hold for
        // any child position.
        holder as CourseChildViewHolder

        val groupItem: CourseListItem = items[groupPosition]
        groupItem as CourseListItem.CourseChildItem
        val chapter = groupItem.course.chapters[childPosition]

        // A full bind happens only without payloads; a bind with payloads leaves the row
        // unchanged.
        if (payloads.isEmpty()) {
            val binding = holder.binding
            binding.tvTitle.text = chapter.title
            // lastVideoIndex is zero-based and negative means no progress. Index 2 with 5 videos
            // shows 5 in total and "reached section 3"; a negative index shows only the total.
            val index: Int = chapter.lastVideoIndex
            binding.tvTotal.text = if (index >= 0) {
                "共" + chapter.videos.size + "节 学至第" + (index + 1) + "节"
            } else {
                "共" + chapter.videos.size + "节"
            }

            binding.itemCourseChildren.setOnClickListener {
                // Opens the chapter's videos, passing classId and chapterId as strings and 0 as
                // the last argument.
                VideoClassActivity.start(
                    binding.root.context,
                    groupItem.course.classId.toString(),
                    chapter.chapterId.toString(),
                    0
                )
            }
            // True only for the last chapter, for example childPosition 2 of 3. That row shows the
            // long bottom line, hides the short one and hides the left-bottom icon while keeping
            // its space.
            val bottomFlag = childPosition == (groupItem.course.chapters.size - 1)
            binding.vBottomLong.visibility = if (bottomFlag) View.VISIBLE else View.GONE
            binding.vBottomShort.visibility = if (bottomFlag) View.GONE else View.VISIBLE
            binding.ivLeftBottom.visibility = if (bottomFlag) View.INVISIBLE else View.VISIBLE
            // The last-record chapter shows the continue label in place of the right arrow;
            // INVISIBLE keeps the label's space on other rows.
            binding.ivRight.visibility = if (chapter.isLastRecord) View.GONE else View.VISIBLE

            binding.tvContinue.visibility =
                if (chapter.isLastRecord) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onBindGroupViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        // Payloads are not checked here, so every group bind is a full bind.
        val groupItem = items[groupPosition]
        // The holder class matches because onCreateGroupViewHolder chose it from this same item's
        // type.
        if (groupItem is CourseListItem.CourseGroupItem) {
            (holder as CourseDetailsViewHolder).binding.tvCategoryTitle.text = groupItem.type

        }
        if (groupItem is CourseListItem.CourseChildItem) {

            holder as CourseParentViewHolder
            val binding = holder.binding

            binding.tvTitle.text = groupItem.course.className
            // The icon follows the expand state: minus arrow when expanded, plus arrow when
            // collapsed.
            binding.ivLeftCenter.setImageResource(
                if (expand) {
                    R.drawable.ic_minus_arrow
                } else {
                    R.drawable.ic_plus_with_arrow
                }
            )


            // When expanded, the left-bottom connector shows and the bottom line hides; when
            // collapsed, the reverse.
            binding.ivLeftBottom.visibility = if (expand) View.VISIBLE else View.INVISIBLE
            binding.vBottom.visibility = if (expand) View.INVISIBLE else View.VISIBLE
            binding.tvLastRecord.visibility = if (groupItem.course.isLastRecord) View.VISIBLE else View.GONE
        }
    }

    /**
     * Nothing happens on an expand change beyond the rebind that passes the new expand flag.
     */
    override fun onGroupViewHolderExpandChange(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        childPosition: Long,
        expand: Boolean
    ) {
    }

    /**
     * Builds rows the same way as init, then clears and refills items so the same list object is
     * kept.
     */
    fun updateGroups(newGroups: List<CourseDetail.CourseGroup>) {
        val newItems: MutableList<CourseListItem> = newGroups
            .map {
                val list: List<CourseListItem> = it.tableList
                    .map { CourseListItem.CourseChildItem(it) }
                ArrayList<CourseListItem>().apply {
                    add(CourseListItem.CourseGroupItem(it.years))
                    addAll(list)
                }
            }.fold(ArrayList(), { sum, element -> sum.apply { addAll(element) } })
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
