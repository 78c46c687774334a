/*
 * Screen that shows download pages in a ViewPager driven by a tab selector. It opens on the second
 * page when the repository already has videos, and on the first page otherwise. Swiping is
 * disabled, so page changes come only from tab clicks.
 */
package com.tellenix.ixbebex.course.download.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tellenix.ui.activity.BaseActivity
import com.tellenix.ixbebex.course.databinding.CourseVideoDownloadActivityBinding
import com.tellenix.ixbebex.course.download.core.VideoDownloadRepository

class VideoDownloadActivity : BaseActivity() {

    private val binding by lazy { CourseVideoDownloadActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Keeps the display awake while this screen is visible.
        binding.root.keepScreenOn = true

        setupViewPager()
    }

    private fun setupViewPager() {
        val adapter = VideoDownloadPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // Tab labels come from the first component of each page entry, in page order.
        val smallTabs = adapter.pages.map { it.first }
        binding.viewPager.isUserInputEnabled = false
        // Example: a non-empty video list gives index 1 and an empty one gives index 0. The same
        // index seeds both the pager and the tab selection, so they stay in step.
        val defaultTab = if (VideoDownloadRepository.getVideoList().isNotEmpty()) {
            1
        } else {
            0
        }
        // The initial jump is not animated, while later tab clicks scroll smoothly.
        binding.viewPager.setCurrentItem(defaultTab, false)
        binding.selection.setTabs(defaultTab, smallTabs, {
            binding.viewPager.setCurrentItem(it, true)
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoDownloadActivity::class.java))
        }
    }
}
