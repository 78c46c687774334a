package com.tellenix.ixbebex.course.download.ui.downloaded.chapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellenix.ixbebex.course.download.ui.downloaded.deleteFinishedVideos
import com.tellenix.ixbebex.course.download.ui.downloaded.finishedVideosOfClass
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.launch

/** A chapter of a class with downloaded videos. */
data class DownloadedChapter(val chapterId: String, val chapterName: String, val videoCount: Int)

/** The chapters of a class that have finished downloads, from the download table. */
class DownloadedChapterViewModel : ViewModel() {
    val pageState = MutableLiveData<PageState>()
    val chapters = MutableLiveData<List<DownloadedChapter>>()

    fun loadChapters(classId: String) {
        viewModelScope.launch {
            val list = finishedVideosOfClass(classId).groupBy { it.chapterId }
                .map { (chapterId, videos) -> DownloadedChapter(chapterId, videos[0].chapterName, videos.size) }
            chapters.value = list
            pageState.value = if (list.isEmpty()) PageState.EmptyState("没有已下载的视频") else PageState.HiddenState
        }
    }

    suspend fun deleteAll(classId: String) {
        deleteFinishedVideos(finishedVideosOfClass(classId))
        loadChapters(classId)
    }
}
