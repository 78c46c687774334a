package com.tellenix.ixbebex.course.download.ui.downloaded

import com.tellenix.ixbebex.course.download.core.VideoDownloadManager
import com.tellenix.ixbebex.course.video.db.VideoDbManager
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo
import com.tellenix.ixbebex.course.video.util.VideoFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The finished downloads of a class, in their download order. */
suspend fun finishedVideosOfClass(classId: String): List<VideoDownloadInfo> = withContext(Dispatchers.IO) {
    VideoDbManager.getInstance().listFinishedByClass(classId).sorted()
}

/** The finished downloads of a chapter, in their download order. */
suspend fun finishedVideosOfChapter(chapterId: String): List<VideoDownloadInfo> = withContext(Dispatchers.IO) {
    VideoDbManager.getInstance().listFinished().filter { it.chapterId == chapterId }.sorted()
}

/** Deletes finished downloads as DeleteDownloadTask does: the file, the row, and the manager's listeners told. */
suspend fun deleteFinishedVideos(videos: List<VideoDownloadInfo>) = withContext(Dispatchers.IO) {
    videos.forEach {
        VideoFileUtils.deleteVideoFile(it.videoId)
        VideoDbManager.getInstance().deleteByVideoId(it.videoId)
        VideoDownloadManager.getInstance().markCanceled(it)
    }
}
