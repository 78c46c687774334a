/*
 * Shows the downloaded videos of one chapter, picked by the id and name passed as intent extras
 * through the launcher. loadVideos asks the view model to load by chapter id, and observers of its
 * page-state and video LiveData update the state view and the list adapter. A load runs on every
 * resume and whenever the study record registry reports a change. The listener is registered in
 * onCreate and removed in onDestroy. A confirm dialog guards a coroutine that deletes all of the
 * chapter's videos and shows a toast with the outcome.
 */
package com.tellenix.ixbebex.course.download.ui.downloaded.videolist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.ui.dialog.ConfirmDialog
import com.tellenix.ui.recyclerview.RecyclerAdapter
import com.tellenix.ixbebex.course.databinding.CourseVideoDownloadedVideoListActivityBinding
import com.tellenix.ixbebex.course.record.StudyRecordRegistry
import kotlinx.coroutines.launch
import timber.log.Timber

internal class VideoDownloadedVideoListActivity : BaseActivity() {

    private val viewModel: VideoDownloadedViewModel by viewModels()
    /**
     * A missing extra falls back to an empty id, which is still passed to load and deleteAll.
     */
    private val chapterId: String by lazy {
        intent.getStringExtra(CHAPTER_ID_EXTRA) ?: ""
    }
    private val chapterName: String by lazy {
        intent.getStringExtra(CHAPTER_NAME_EXTRA) ?: ""
    }
    private val binding: CourseVideoDownloadedVideoListActivityBinding by lazy {
        CourseVideoDownloadedVideoListActivityBinding.inflate(layoutInflater)
    }

    // Reloads the list whenever study records change elsewhere
    private val recordListener = object : StudyRecordRegistry.RecordChangeListener {
        override fun onRecordChanged() = loadVideos()
    }

    companion object Launcher {
        private const val CHAPTER_ID_EXTRA = "chapter_id"
        private const val CHAPTER_NAME_EXTRA = "chapter_name"
        private const val LOG_TAG = "视频下载-视频列表"

        /**
         * The only entry point here that sets both extras the lazy properties read.
         */
        fun start(context: Context, chapterId: String, chapterName: String) {
            val intent = Intent(context, VideoDownloadedVideoListActivity::class.java)
            intent.putExtra(CHAPTER_ID_EXTRA, chapterId)
            intent.putExtra(CHAPTER_NAME_EXTRA, chapterName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()

        // Paired with unregister in onDestroy, so the registry does not keep this activity after
        // it is destroyed.
        StudyRecordRegistry.register(recordListener)

    }

    override fun onDestroy() {
        super.onDestroy()
        StudyRecordRegistry.unregister(recordListener)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list when the user returns from other screens.
        loadVideos()
    }

    private fun clearAll() {
        // Runs in lifecycleScope, so the deletion is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            try {
                viewModel.deleteAll(chapterId)

                ToastUtil.showToast(this@VideoDownloadedVideoListActivity, "删除成功")

            } catch (e: Exception) {
                // Any exception from deleteAll ends here, giving a failure toast and a log entry
                // instead of a crash.
                ToastUtil.showToast(this@VideoDownloadedVideoListActivity, "删除失败")
                Timber.tag(LOG_TAG).e(e)

            }
        }
    }

    private fun initView() {
        binding.titleBar.setTitle(chapterName)
        binding.cleanAll.setOnClickListener {
            showClearAllDialog()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with no items; the videos observer below fills it.
        val adapter = RecyclerAdapter(listOf(), VideoDownloadedItemDelegate())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )

        viewModel.pageState().observe(this) {
            // The retry action in the page-state view runs loadVideos again.
            binding.pageState.showState(it) { loadVideos() }
        }

        viewModel.videos().observe(this) {
            adapter.setItems(it)
        }
    }

    private fun loadVideos() {
        viewModel.load(chapterId)
    }

    private fun showClearAllDialog() {
        // clearAll runs only from the dialog's confirm callback.
        val dialog = ConfirmDialog(this, ConfirmDialog.DialogConfig(message = "确定删除本页面全部视频吗？"), {
            clearAll()
        })
        dialog.show()

    }
}
