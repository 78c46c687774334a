/*
 * Feeds an expandable list where each group row is an Exam and its child rows are that exam's
 * tests. Group counts, child counts and every bind index by position into the dataList the adapter
 * holds, so that list should change only through replaceData. Child rows show the test name with a
 * small gray count suffix and an optional progress bar, and tapping one passes the test and its
 * exam to onChildClick. Group rows show the name, hardness and score, plus icons that follow the
 * expanded state.
 */
package com.tellenix.ixbebex.topic.legacy.topic_list.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellenix.bean.xml.Exam
import com.tellenix.bean.xml.Test
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuItemVipChildrenBinding
import com.tellenix.ixbebex.topic.databinding.TikuItemVipParentBinding
import oblelio.android.expandablerecyclerview.ExpandableAdapter

/**
 * If the caller passes its own list as dataList, replaceData clears and refills that same list.
 */
class ExamAdapter(
    private val dataList: MutableList<Exam> = mutableListOf(),
    private val onChildClick: (Test, Exam) -> Unit
) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    init {
        setOnlyOneGroupExpand(true)
        setExpandAnimationEnable(false)
    }

    override fun getGroupCount(): Int = dataList.size

    override fun getChildCount(groupPosition: Int): Int = dataList[groupPosition].tests.size

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder =
        ExamChildViewHolder(
            TikuItemVipChildrenBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder =
        ExamParentViewHolder(
            TikuItemVipParentBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )

    override fun onBindChildViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        val exam = holder as ExamChildViewHolder
        // A non-empty payload means a partial update, and this adapter has no partial handling for
        // children, so the row keeps what it already shows.
        if (payloads.isEmpty()) {
            val binding = exam.binding
            val test = dataList[groupPosition].tests[childPosition]
            binding.tvCentre.text = test.name
            val childCount = getChildCount(groupPosition)
            // The connector is hidden on the last child but keeps its space; with 3 tests, only
            // childPosition 2 gets INVISIBLE.
            binding.tbLeftBottom.visibility = if (childPosition == childCount - 1) View.INVISIBLE else View.VISIBLE
            val doTopicInfo = test.doTopicInfo
            binding.progressBar.visibility = if (doTopicInfo != null) View.VISIBLE else View.GONE
            if (doTopicInfo != null) {
                // Position is zero-based, so position 4 of topicCount 20 gives 5 * 100f / 20 = 25.
                // Float division means a topicCount of 0 gives Infinity, which toInt() turns into
                // Int.MAX_VALUE.
                binding.progressBar.progress = ((doTopicInfo.position + 1) * 100f / doTopicInfo.topicCount).toInt()
            }
            val title = test.name
            val sbTitle = SpannableStringBuilder(title)
            val isSelected = binding.root.isSelected
            val foregroundColorSpan: ForegroundColorSpan = if (isSelected) {
                ForegroundColorSpan(binding.root.resources.getColor(R.color.textColorBlue))
            } else {
                ForegroundColorSpan(binding.root.resources.getColor(R.color.textColorBlack))
            }
            // The colour comes from the recycled view's selected state at bind time. It is set
            // before the count is appended, and SPAN_EXCLUSIVE_EXCLUSIVE does not spread over
            // appended text, so only the name is blue or black.
            sbTitle.setSpan(foregroundColorSpan, 0, sbTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val topicCounts = test.total
            val topicTitle = SpannableString(binding.root.context.getString(R.string.topicCounts, topicCounts))
            val spansize = 11
            // With true, the 11 is a size in density-independent pixels.
            val spantopictitle = AbsoluteSizeSpan(spansize, true)
            topicTitle.setSpan(spantopictitle, 0, topicTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val foregroundTopictitle = ForegroundColorSpan(binding.root.context.resources.getColor(R.color.textColorGray))
            topicTitle.setSpan(foregroundTopictitle, 0, topicTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // append keeps the size and gray spans already set on topicTitle, so a single TextView
            // shows the name followed by the smaller gray count.
            sbTitle.append(topicTitle)
            binding.tvCentre.text = sbTitle
            binding.root.setOnClickListener {
                // The Test is the one captured at bind time, while the Exam is read from dataList
                // at click time using the bound groupPosition.
                onChildClick.invoke(test, dataList[groupPosition])
            }
        }
    }

    /**
     * The hardness and score prefixes are literal text rather than string resources, which is why
     * this lint check is suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindGroupViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, isExpanded: Boolean, payloads: List<Any>) {
        val parent = holder as ExamParentViewHolder
        if (payloads.isEmpty()) {
            val exam = dataList[groupPosition]
            parent.binding.run {
                tvCentre.text = exam.name
                tvHardness.text = "难度:${exam.hardness}"
                tvTotalScore.text = "分数:${exam.score}"
            }
        }
        // This runs even for payload-only binds, so the icon, the bottom line and the arrow
        // rotation follow isExpanded on every group rebind.
        parent.binding.ivLeftTop.setImageResource(if (isExpanded) R.drawable.ic_minus_arrow else R.drawable.ic_plus_with_arrow)
        parent.binding.ivLeftBottom.visibility = if (isExpanded) View.VISIBLE else View.INVISIBLE
        parent.binding.ivRight.rotation = if (isExpanded) 90f else 0f
    }

    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, id: Long, isSelected: Boolean) {
        // Nothing to do here.
    }

    /**
     * No per-item change is reported, so notifyDataSetChanged makes every visible group and child
     * rebind from the new contents.
     */
    fun replaceData(newList: List<Exam>) {
        dataList.clear()
        dataList.addAll(newList)
        notifyDataSetChanged()
    }

    private inner class ExamParentViewHolder(val binding: TikuItemVipParentBinding) : ExpandableAdapter.ViewHolder(binding.root)

    /**
     * onBindChildViewHolder casts to this type, so onCreateChildViewHolder must keep returning it or binding throws
     * ClassCastException.
     */
    private inner class ExamChildViewHolder(val binding: TikuItemVipChildrenBinding) : ExpandableAdapter.ViewHolder(binding.root)

}
