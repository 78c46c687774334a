/*
 * Shows the details of one purchased course, identified by a price id that `start` puts into the
 * launching Intent. `onCreate` reads that id, asks `CourseDetailsVM` to load it, wires up the
 * views, then observes the view model. The view model's load state goes to the `StateFrameLayout`,
 * and its course groups go to the expandable adapter. The reload button asks the view model again,
 * using the same stored id.
 */
package com.tellenix.ixbebex.course.mycourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblelio.views.StateFrameLayout
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.ixbebex.course.databinding.CourseActivityMyCourseDetailsBinding
import com.tellenix.ixbebex.course.entity.CourseDetail
import com.tellenix.ixbebex.course.mycourse.adapter.CourseExpandableAdapter

/**
 * 已购课程
 */
class MyCourseDetailsActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is the `setContentView` call in `onCreate`, so the
     * views exist before any handler touches them.
     */
    private val binding by lazy {
        CourseActivityMyCourseDetailsBinding.inflate(layoutInflater)
    }
    private val viewModel: CourseDetailsVM by viewModels()
    private val adapter by lazy {
        CourseExpandableAdapter()
    }
    /**
     * Assigned in `onCreate` and read again by the reload handler; reading it before `onCreate`
     * runs throws `UninitializedPropertyAccessException`.
     */
    private lateinit var priceId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes an empty string rather than null, so loading still proceeds,
        // with "" as the id.
        priceId = intent.getStringExtra(PRICE_ID_KEY).orEmpty()
        // Loading starts before the observers are registered; LiveData hands its latest value to
        // an observer once it becomes active, so an early result is still shown.
        viewModel.loadPriceDetails(priceId)
        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(this, ::applyViewState)
        viewModel.courseGroups.observe(this, ::setCourses)
    }

    private fun applyViewState(state: StateFrameLayout.ViewState) {
        binding.stateFrameLayout.showViewState(state)
    }

    private fun setCourses(list: List<CourseDetail.CourseGroup>) {
        adapter.updateGroups(list)
    }

    private fun setupViews() {
        binding.toolBar.setNavigationOnClickListener(::onBackClicked)
        binding.stateFrameLayout.setOnReloadListener(::onReloadClicked)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyCourseDetailsActivity)
            adapter = this@MyCourseDetailsActivity.adapter
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onReloadClicked(view: View) {
        // Reload goes through `getDetail` with `false`, not the `loadPriceDetails` call used on
        // first open.
        viewModel.getDetail(priceId, false)
    }

    companion object {

        private const val PRICE_ID_KEY = "price_id"

        @JvmStatic
        fun start(context: Context, priceId: String) {
            val intent = Intent(context, MyCourseDetailsActivity::class.java)
                .apply { putExtra(PRICE_ID_KEY, priceId) }
            context.startActivity(intent)
        }
    }
}
