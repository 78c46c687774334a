/*
 * Shows one course as a toolbar title above a tabbed pager of course groups, with
 * CourseDetailViewModel doing the loading. onCreate inflates the layout, initializes the view
 * model and passes it the id from the launching intent, then sets up the pager, subscribes to
 * LiveData and starts the first load. The single PageHelper instance goes both into every load
 * call and into every pager adapter, so they share it. The state layout's retry action reloads
 * with the same id.
 */
package com.tellenix.ixbebex.course.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.view.IndicatorHelper
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.course.CourseTracker
import com.tellenix.ixbebex.course.databinding.CourseActivityDetialsBinding

class CourseDetailActivity : BaseActivity() {

    private val pageHelper = PageHelper()

    private val viewModel: CourseDetailViewModel by viewModels()

    private val binding by lazy { CourseActivityDetialsBinding.inflate(layoutInflater) }

    /**
     * A missing extra becomes an empty id, never null.
     */
    private val priceId: String by lazy { intent.getStringExtra(COURSE_ID_EXTRA).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.initialize()
        viewModel.setPriceId(priceId)

        setupViewPager(binding)
        observeViewModel()
        loadCourseDetail()
        CourseTracker.report()
    }

    private fun setupViewPager(binding: CourseActivityDetialsBinding) {
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    private fun observeViewModel() {
        viewModel.pageState.observe(this, ::renderPageState)
        viewModel.courseDetail.observe(this, ::handleCourseInfo)
        // Both observers run on each emission, so the title is reset and the adapter and tab
        // indicator are rebuilt every time the detail changes.
        viewModel.courseDetail.observe(this, ::handleCourseGroups)
    }

    private fun renderPageState(state: PageState) {
        binding.stateFrameLayout.showState(state) { loadCourseDetail() }
    }

    private fun handleCourseInfo(state: CourseDetailState) {
        setToolbarTitle(binding, state.info)
    }

    private fun handleCourseGroups(state: CourseDetailState) {
        binding.viewPager.adapter =
            CourseDetailPagerAdapter(this@CourseDetailActivity, state.groupList, pageHelper)
        IndicatorHelper.bind(
            binding.tabLayout,
            binding.viewPager,
            state.groupList,
        )

        // Only a positive index moves the pager, and false switches pages without a scroll
        // animation.
        if (state.selectedIndex > 0) {
            binding.viewPager.setCurrentItem(state.selectedIndex, false)
        }
    }

    private fun loadCourseDetail() {
        viewModel.loadDetail(priceId, pageHelper)
    }

    private fun setToolbarTitle(binding: CourseActivityDetialsBinding, info: CourseDetailResp.CourseInfo) {
        binding.toolBar.title = info.title
    }

    companion object {
        private const val COURSE_ID_EXTRA = "course_id"

        @JvmStatic
        fun start(context: Context, courseId: String) {
            context.startActivity(
                Intent(context, CourseDetailActivity::class.java).putExtra(
                    COURSE_ID_EXTRA, courseId
                )
            )
        }
    }

}
