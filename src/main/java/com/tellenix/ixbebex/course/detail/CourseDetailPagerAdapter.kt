package com.tellenix.ixbebex.course.detail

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
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity
import com.tellenix.ui.recyclerview.ItemFactory
import com.tellenix.ui.recyclerview.RecyclerAdapter
import com.tellenix.util.TimeFormatUtil

/** One page per year group of the course. */
class CourseDetailPagerAdapter(
    activity: FragmentActivity,
    private val groups: List<CourseDetailResp.CourseGroup>,
    private val pageHelper: PageHelper,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = groups.size

    override fun createFragment(position: Int): Fragment =
        CourseDetailPageFragment().also {
            it.group = groups[position]
            it.page = position
            it.pageHelper = pageHelper
        }
}

/** A year group's classes, each followed by its chapters; a chapter opens the lesson page. */
class CourseDetailPageFragment : Fragment() {
    var group: CourseDetailResp.CourseGroup? = null
    var page = 0
    var pageHelper: PageHelper? = null

    /** A class (chapter null) or one of its chapters. */
    class Row(val course: CourseDetailResp.Course, val chapter: CourseDetailResp.Chapter?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rows = group?.list.orEmpty().flatMap { course -> listOf(Row(course, null)) + course.list.map { Row(course, it) } }
        (view as RecyclerView).adapter = RecyclerAdapter(rows, RowFactory())
    }

    private inner class RowFactory : ItemFactory<Row, RecyclerView.ViewHolder> {
        override fun createHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.course_detail_chapter_item, parent, false)) {}

        override fun bind(holder: RecyclerView.ViewHolder, items: List<Row>, position: Int) {
            val row = items[position]
            val title = holder.itemView.requireViewById<TextView>(R.id.tv_title)
            val duration = holder.itemView.requireViewById<TextView>(R.id.tv_duration)
            val chapter = row.chapter
            if (chapter == null) {
                holder.itemView.setBackgroundColor(0xFFF4F4F4.toInt())
                title.text = row.course.title
                duration.text = ""
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.setBackgroundColor(0xFFFFFFFF.toInt())
                title.text = "　" + chapter.title
                duration.text = pageHelper?.chapterDuration?.get(chapter.chapterId)?.let { TimeFormatUtil.formatMinutesSeconds(it) }
                holder.itemView.setOnClickListener {
                    pageHelper?.selectedPage = page
                    VideoClassActivity.start(it.context, row.course.classId.toString(), chapter.getChapterIdText(), 0)
                }
            }
        }
    }
}
