package com.tellenix.ixbebex.course.detail

import com.tellenix.ixbebex.course.intro.CourseIntroDTO

/** The course intro last loaded, which the intro's pages read. */
class CourseDetailCache {
    var intro: CourseIntroDTO? = null
}
