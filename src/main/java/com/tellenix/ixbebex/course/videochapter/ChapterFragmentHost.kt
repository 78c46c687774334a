package com.tellenix.ixbebex.course.videochapter

import androidx.fragment.app.Fragment

/** The page that shows a chapter page's further panels (a comment's replies) over its lower part. */
interface ChapterFragmentHost {
    fun showFragment(fragment: Fragment)
}
