package com.tellenix.ixbebex.course.download.ui.downloaded.videolist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.ixbebex.course.download.ui.downloaded.deleteFinishedVideos
import com.tellenix.ixbebex.course.download.ui.downloaded.finishedVideosOfChapter
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A chapter's finished downloads, each with its play record. */
class VideoDownloadedViewModel(application: Application) : AndroidViewModel(application) {
    private val pageState = MutableLiveData<PageState>()
    private val videos = MutableLiveData<List<DownloadedVideoInfo>>()

    fun pageState(): LiveData<PageState> = pageState

    fun videos(): LiveData<List<DownloadedVideoInfo>> = videos

    fun load(chapterId: String) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                val records = VideoRecordDaoFactory.create(getApplication())
                finishedVideosOfChapter(chapterId).map {
                    DownloadedVideoInfo(it).apply { videoPlayInfoBean = records.findByVideoId(it.videoId) }
                }
            }
            videos.value = list
            pageState.value = if (list.isEmpty()) PageState.EmptyState("没有已下载的视频") else PageState.HiddenState
        }
    }

    suspend fun deleteAll(chapterId: String) {
        deleteFinishedVideos(finishedVideosOfChapter(chapterId))
        load(chapterId)
    }
}
