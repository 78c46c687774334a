/*
 * Supplies ViewPager2 pages for a replay. createFragment returns a chat fragment sharing the given
 * ReplayController for position 0 and a courseware fragment for the live id at any other position.
 * The reported page count is one.
 */
package com.tellenix.bokecc_live_new.reply

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellenix.ixbebex.live.replay.ReplayController

class ReplayPagerAdapter(activity: FragmentActivity, private val liveID: String, private val replayController: ReplayController):
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0-> ReplayChatFragment(replayController)
            else-> CourseWareFragment.newInstance(liveID)
        }
    }


    override fun getItemCount() = 1
}
