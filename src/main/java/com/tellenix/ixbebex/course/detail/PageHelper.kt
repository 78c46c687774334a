package com.tellenix.ixbebex.course.detail

/** What the detail page's year pages share: the chapters' durations (seconds) and the page last studied from. */
class PageHelper {
    var chapterDuration: Map<Int, Long> = emptyMap()
    var selectedPage = 0
}
