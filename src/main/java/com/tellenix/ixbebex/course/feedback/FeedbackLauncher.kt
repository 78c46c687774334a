package com.tellenix.ixbebex.course.feedback

import android.content.Context
import com.tellenix.contract.AppComponent

/** A video's feedback goes to the app's feedback page (投诉反馈), where the user writes what is wrong. */
object FeedbackLauncher {
    @Suppress("UNUSED_PARAMETER")
    fun start(
        context: Context, videoId: String, position: Long, courseName: String, chapterName: String,
        videoTitle: String, chapterId: String
    ) {
        AppComponent.obtain(context).pageNavigator.openFeedback(context)
    }
}
