package com.tellenix.ixbebex.course.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellenix.func.webview.LoadingBrowserFragment
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseIntroCourseMenuFragmentBinding
import com.tellenix.ixbebex.course.detail.CourseDetailCache
import com.tellenix.ui.recyclerview.ItemFactory
import com.tellenix.ui.recyclerview.RecyclerAdapter
import com.tellenix.util.TimeFormatUtil
import com.tellenix.view.pagestate.PageState

/** The intro's two pages: the course's web page and its contents. */
class CourseIntroPagerAdapter(
    activity: FragmentActivity,
    private val state: CourseIntroState,
    private val cache: CourseDetailCache,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) LoadingBrowserFragment.newInstance(state.data.extension.getNonBlankUrl().orEmpty())
        else CourseIntroMenuFragment().also { it.cache = cache }

    companion object {
        fun tabTitles() = listOf("课程介绍", "课程目录")
    }
}

/** The course's contents: a year to choose, its classes and their chapters with their lengths. */
class CourseIntroMenuFragment : Fragment() {
    var cache: CourseDetailCache? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CourseIntroCourseMenuFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CourseIntroCourseMenuFragmentBinding.bind(view)
        val intro = cache?.intro
        val groups = intro?.list.orEmpty()
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        fun showGroup(index: Int) {
            val rows = groups[index].list.flatMap { course -> listOf(course.title to null) + course.list.map { it.title to it.chapterId } }
            binding.recyclerView.adapter = RecyclerAdapter(rows, RowFactory(intro?.chapterDuration.orEmpty()))
        }
        binding.pageState.showState(if (groups.isEmpty()) PageState.EmptyState() else PageState.HiddenState) {}
        if (groups.isNotEmpty()) {
            binding.selectionView.setCategories(0, groups.map { it.title }) { showGroup(it) }
            showGroup(0)
        }
    }

    /** A class (no chapter id) or a chapter row. */
    private class RowFactory(private val durations: Map<Int, Long>) : ItemFactory<Pair<String, Int?>, RecyclerView.ViewHolder> {
        override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.course_detail_chapter_item, parent, false)) {}

        override fun bind(holder: RecyclerView.ViewHolder, items: List<Pair<String, Int?>>, position: Int) {
            val (title, chapterId) = items[position]
            holder.itemView.setBackgroundColor(if (chapterId == null) 0xFFF4F4F4.toInt() else 0xFFFFFFFF.toInt())
            holder.itemView.requireViewById<TextView>(R.id.tv_title).text = if (chapterId == null) title else "　$title"
            holder.itemView.requireViewById<TextView>(R.id.tv_duration).text =
                chapterId?.let { durations[it] }?.let { TimeFormatUtil.formatMinutesSeconds(it) }
        }
    }
}
