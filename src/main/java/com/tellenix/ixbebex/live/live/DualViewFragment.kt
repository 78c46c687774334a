/*
 * Abstract base fragment holding a video view and a document view, plus two view models shared
 * with its host activity.
 */
package com.tellenix.ixbebex.live.live

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

/**
 * 支持显示两个视图（视频、文档）的Fragment
 */
abstract class DualViewFragment(val videoView: View, val docView: View) :
    Fragment() {

    val questionViewModel: LiveRoomVM by activityViewModels()

    val liveActivityViewModel: LiveActivityVM by activityViewModels()

}
