package com.tellenix.ixbebex.course

/** Which course (class) and chapter a lesson page shows: each an id with its name. */
data class ChapterInfo(val courseName: IdName, val chapterName: IdName) {
    data class IdName(val id: String, val value: String)
}
