package com.tellenix.ixbebex.course

import appcontext.AppContextProvider
import com.tellenix.statistic.StatisticsManager

/** Reports the course pages' views to the app's statistics. */
object CourseTracker {
    fun report() {
        StatisticsManager.trackEventWithDefaultSubject(AppContextProvider.getContext(), "xh_course_detail_view", null)
    }
}
