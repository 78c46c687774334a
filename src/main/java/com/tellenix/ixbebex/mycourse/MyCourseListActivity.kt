/*
 * Shows the user's paid and overdue courses in two lists that do not scroll, plus a link to the
 * download screen. onCreate inflates the binding, wires the views, subscribes to
 * MyCourseViewModel's LiveData and then asks the view model to load. The view model posts a view
 * state for the StateFrameLayout and a separate list for each section. The state layout's reload
 * action repeats the same load, and CourseManager is notified once the screen is created.
 */
package com.tellenix.ixbebex.mycourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.StateFrameLayout
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.ixbebex.course.CourseManager
import com.tellenix.ixbebex.course.download.ui.VideoDownloadActivity
import com.tellenix.ixbebex.databinding.CourseActivityMyListBinding

class MyCourseListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            Intent(context, MyCourseListActivity::class.java).let {
                context.startActivity(it)
            }
        }
    }

    private val binding by lazy { CourseActivityMyListBinding.inflate(layoutInflater) }

    private val courseAdapter by lazy { CourseAdapter() }

    private val overdueAdapter by lazy { OverdueAdapter() }

    private val viewModel by viewModels<MyCourseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        // Loading starts after the observers are attached, so the state and both lists are
        // delivered to the handlers below.
        viewModel.loadMyCourse()
        CourseManager.onMyCourseListCreated()
    }

    private fun setupViews() {
        binding.toolBar.setNavigationOnClickListener { onNavigateBack(it) }
        with(binding.courseRecyclerView) {
            // Returning false from canScrollVertically stops this RecyclerView from scrolling
            // vertically by itself.
            layoutManager = object : LinearLayoutManager(this@MyCourseListActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = courseAdapter
        }
        with(binding.overdueRecyclerView) {
            layoutManager = object : LinearLayoutManager(this@MyCourseListActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = overdueAdapter
        }
        // The reload listener reruns the same load that onCreate starts.
        binding.stateFrameLayout.setOnReloadListener { onReload(it) }
        binding.tvCourseDownload.setOnClickListener { onDownloadClick(it) }
    }

    /**
     * 返回上级页面
     */
    private fun onNavigateBack(view: View) {
        onBackPressed()
    }

    private fun onReload(view: View) {
        viewModel.loadMyCourse()
    }

    /**
     * 跳转到缓存课程界面
     * */
    private fun onDownloadClick(view: View) {
        VideoDownloadActivity.start(view.context)
    }

    //观察ViewModel.
    private fun observeViewModel() {
        // Each LiveData is tied to this activity's lifecycle, so updates arrive only while the
        // activity is at least started.
        viewModel.stateLiveData.observe(this, ::observeState)
        viewModel.firstItems.observe(this, ::bindCourseList)
        viewModel.secondItems.observe(this, ::bindOverdueList)
    }

    private fun observeState(state: StateFrameLayout.ViewState) {
        binding.stateFrameLayout.showViewState(state)
    }

    /**
     * 更新数据
     * */
    private fun bindCourseList(list: List<MyCourse.MyCourseItemData>) {
        binding.courseRecyclerView.run {
            // An empty paid list hides only the RecyclerView itself, and the adapter still
            // receives the list.
            visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            courseAdapter.setNewData(list)
        }
    }

    private fun bindOverdueList(list: List<MyCourse.MyCourseItemData>) {
        binding.llOverDue.run {
            // For overdue items the whole llOverDue container is hidden when the list is empty,
            // not only its RecyclerView.
            visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            overdueAdapter.setNewData(list)
        }
    }

}
