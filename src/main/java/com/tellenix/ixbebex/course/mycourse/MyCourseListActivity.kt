/*
 * Lists the user's purchased courses in two sections, current and overdue, each shown in its own
 * RecyclerView with its own adapter. `onCreate` sets up the views and observers first and only
 * then calls `loadMyCourse`. The view model then publishes three streams: a load state for the
 * `StateFrameLayout`, the current list and the overdue list. A section is hidden whenever its list
 * is empty. The `@Route` annotation registers the screen with ARouter under "/course/my", and the
 * download text opens `VideoDownloadActivity`.
 */
package com.tellenix.ixbebex.course.mycourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.StateFrameLayout
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.ixbebex.course.databinding.CourseActivityMyListBinding
import com.tellenix.ixbebex.course.download.VideoDownloadActivity
import com.tellenix.ixbebex.course.mycourse.adapter.MyCourseAdapter
import com.tellenix.ixbebex.course.entity.MyCourseItemData
import com.tellenix.ixbebex.course.mycourse.adapter.MyOverdueCourseAdapter
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 我的已购课程
 */
@Route(name = "我的课程", path = "/course/my")
class MyCourseListActivity : BaseActivity() {
    private val binding by lazy {
        CourseActivityMyListBinding.inflate(layoutInflater)
    }
    private val adapter by lazy {
        MyCourseAdapter()
    }
    private val overdueAdapter by lazy {
        MyOverdueCourseAdapter()
    }
    private val viewModel: MyCourseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        // Called after the observers are attached, so every list the view model posts reaches the
        // adapters.
        viewModel.loadMyCourse()
    }

    private fun observeViewModel() {
        viewModel.stateLiveData.observe(this, ::applyViewState)
        viewModel.payListLiveData.observe(this, ::showCourses)
        viewModel.overdueListLiveData.observe(this, ::showOverdueCourses)
    }

    private fun applyViewState(state: StateFrameLayout.ViewState) {
        binding.stateFrameLayout.showViewState(state)
    }

    private fun showCourses(list: List<MyCourseItemData>) {
        // For current courses, only the RecyclerView is hidden when the list is empty, whereas the
        // overdue case at 140 hides the whole `llOverDue` layout.
        binding.courseRecyclerView.isVisible = list.isNotEmpty()
        adapter.setNewData(list)
    }

    private fun showOverdueCourses(list: List<MyCourseItemData>) {
        binding.llOverDue.isVisible = list.isNotEmpty()
        overdueAdapter.setNewData(list)
    }

    private fun setupViews() {
        binding.toolBar.setNavigationOnClickListener(::onBackClicked)
        binding.courseRecyclerView.apply {
            // The layout manager reports that it cannot scroll vertically, so this list never
            // scrolls by itself; the overdue list is set up the same way at 153.
            this.layoutManager = object : LinearLayoutManager(this@MyCourseListActivity) {
                override fun canScrollVertically(): Boolean = false
            }
            this.adapter = this@MyCourseListActivity.adapter
        }
        binding.overdueRecyclerView.apply {
            this.layoutManager = object : LinearLayoutManager(this@MyCourseListActivity) {
                override fun canScrollVertically(): Boolean = false
            }
            this.adapter = overdueAdapter
        }
        // The reload button simply repeats the initial `loadMyCourse` call, which refreshes both
        // lists and the state view.
        binding.stateFrameLayout.setOnReloadListener(::onReloadClicked)
        binding.tvCourseDownload.setOnClickListener(::onDownloadClicked)
    }

    private fun onBackClicked(view: View) {
        // Goes through `onBackPressed` rather than `finish`, so any back handling of the activity
        // still runs.
        onBackPressed()
    }

    private fun onReloadClicked(view: View) {
        viewModel.loadMyCourse()
    }

    private fun onDownloadClicked(view: View) {
        VideoDownloadActivity.start(view.context)
    }

    companion object {

        /**
         * No extras are needed, because the screen loads the user's full course list on its own.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyCourseListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
