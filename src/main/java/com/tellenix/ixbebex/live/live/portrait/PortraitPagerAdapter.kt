/*
 * Supplies the pages of the chat and courseware pager through the parent fragment's child
 * FragmentManager. getCount reports one page, so only position 0 is asked for, which yields a
 * ChatFragment for userId; any other position would yield a CoursewareFragment for liveId.
 */
package com.tellenix.ixbebex.live.live.portrait

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.tellenix.ixbebex.live.live.portrait.chat.ChatFragment
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareFragment

/**
 * 课件和聊天模块的viewPager使用
 */
class PortraitPagerAdapter(
    private val parentFragment: Fragment,
    private val liveId: String,
    private val userId: String
) : FragmentPagerAdapter(
    parentFragment.childFragmentManager,
    1 // only the current fragment is resumed
) {
    override fun getCount(): Int = 1
    override fun getItem(position: Int): Fragment {
        return if (position == 0) ChatFragment(userId) else CoursewareFragment(liveId)
    }

    fun getFragment(): Fragment {
        return parentFragment
    }
}
