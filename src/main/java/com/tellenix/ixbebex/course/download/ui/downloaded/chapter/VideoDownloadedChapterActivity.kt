/*
 * Shows the downloaded chapters of one class, whose id and name arrive as intent extras set by
 * start. The view model publishes a page state and a chapter list, and initViews observes both:
 * chapters go to the adapter, and the page-state view can retry by loading again. Chapters are
 * loaded on every onResume, not once in onCreate. The clean-all button asks for confirmation, then
 * deletes everything for the class in a lifecycle-bound coroutine.
 */
package com.tellenix.ixbebex.course.download.ui.downloaded.chapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.ui.dialog.ConfirmDialog
import com.tellenix.ui.recyclerview.RecyclerAdapter
import com.tellenix.ixbebex.course.databinding.CourseVideoDownloadedCategoryActivityBinding
import kotlinx.coroutines.launch
import timber.log.Timber

class VideoDownloadedChapterActivity : BaseActivity() {

    private val viewModel by viewModels<DownloadedChapterViewModel>()
    private val binding by lazy { CourseVideoDownloadedCategoryActivityBinding.inflate(layoutInflater) }
    /**
     * A missing extra yields an empty string rather than null, and that value is passed to both
     * loading and deleting.
     */
    private val classId by lazy { intent.getStringExtra(KEY_CLASS_ID).orEmpty() }
    private val className by lazy { intent.getStringExtra(KEY_CLASS_NAME).orEmpty() }

    companion object {
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_CLASS_NAME = "class_name"
        private const val LOG_TAG = "下载视频-章节目录"

        fun start(context: Context, classId: String, className: String) {
            context.startActivity(
                Intent(context, VideoDownloadedChapterActivity::class.java).apply {
                    putExtra(KEY_CLASS_ID, classId)
                    putExtra(KEY_CLASS_NAME, className)
                }
            )
        }
    }

    private fun clearAll() {
        // The coroutine is bound to the activity lifecycle, so it is cancelled if the activity is
        // destroyed during deletion.
        lifecycleScope.launch {
            try {
                viewModel.deleteAll(classId)
                ToastUtil.showToast(this@VideoDownloadedChapterActivity, "删除成功")
            } catch (e: Exception) {
                ToastUtil.showToast(this@VideoDownloadedChapterActivity, "删除失败")
                Timber.tag(LOG_TAG).e(e)
            }
        }
    }

    private fun initViews() {
        binding.titleBar.setTitle(className)
        binding.cleanAll.setOnClickListener { startCleanAll() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty, and rows appear only when the chapters observer delivers a
        // list.
        val adapter = RecyclerAdapter(emptyList(), DownloadedChapterItemFactory())
        binding.recyclerView.adapter = adapter
        viewModel.pageState.observe(this) {
            // The lambda given to showState is the retry action, and it triggers a reload.
            binding.pageState.showState(it) { loadChapters() }
        }
        viewModel.chapters.observe(this) {
            adapter.setItems(it)
        }
    }

    private fun loadChapters() {
        viewModel.loadChapters(classId)
    }

    private fun startCleanAll() {
        val config = ConfirmDialog.DialogConfig(message = "确定删除本页面全部视频吗？")
        // The confirm action is the third argument; the fourth keeps its default.
        ConfirmDialog(this, config, { clearAll() }).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The observers are registered here, before the first load in onResume.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Loading here refreshes the list each time the activity returns to the foreground.
        loadChapters()
    }
}
