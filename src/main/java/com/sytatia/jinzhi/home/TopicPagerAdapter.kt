package com.sytatia.jinzhi.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytatia.jinzhi.databinding.ShHomeItemTopicBinding
import com.sytatia.jinzhi.databinding.ShHomeTopicListBinding
import com.tellenix.contract.topicentity.TopicUnit

/**
 * The pages of the question-bank tab: one page per unit, listing its sections. The section of the
 * last practice (enabled) is marked; tapping a section hands it to the chapter click.
 */
class TopicPagerAdapter : RecyclerView.Adapter<TopicPagerAdapter.PageHolder>() {
    private val units = mutableListOf<TopicUnit>()
    private var onChapterClick: ((TopicUnit, TopicUnit.TopicChapter2) -> Unit)? = null

    fun setNewData(newData: List<TopicUnit>) {
        units.clear()
        units.addAll(newData)
        notifyDataSetChanged()
    }

    fun setOnChapterClick(listener: (TopicUnit, TopicUnit.TopicChapter2) -> Unit) {
        onChapterClick = listener
    }

    override fun getItemCount(): Int = units.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = ShHomeTopicListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.topicListRecyclerView.layoutManager = LinearLayoutManager(parent.context)
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.topicListRecyclerView.adapter = ChapterAdapter(units[position])
    }

    class PageHolder(val binding: ShHomeTopicListBinding) : RecyclerView.ViewHolder(binding.root)

    class ChapterHolder(val binding: ShHomeItemTopicBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ChapterAdapter(private val unit: TopicUnit) : RecyclerView.Adapter<ChapterHolder>() {
        private val chapters = unit.sections.orEmpty()

        override fun getItemCount(): Int = chapters.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterHolder {
            return ChapterHolder(ShHomeItemTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
            val chapter = chapters[position]
            val record = chapter.doTopicInfo
            holder.binding.tvTitle.text = chapter.name
            holder.binding.tvTotal.text = "共${chapter.total}题"
            // The section practised last shows where the user stopped.
            holder.binding.tvCurrent.visibility = if (chapter.isEnabled && record != null) View.VISIBLE else View.GONE
            holder.binding.tvCurrent.text = if (record != null) "上次做到第${record.position + 1}题" else null
            holder.binding.tvDoTopic.text = if (record != null) "继续做题" else "开始做题"
            holder.binding.clItemTopic.setOnClickListener { onChapterClick?.invoke(unit, chapter) }
        }
    }
}
