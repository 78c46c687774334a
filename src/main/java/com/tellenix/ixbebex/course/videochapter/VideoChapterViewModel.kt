package com.tellenix.ixbebex.course.videochapter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.course.ChapterInfo
import com.tellenix.ixbebex.course.video.db.VideoDbManager
import com.tellenix.net.services.RetrofitServiceFactory
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.launch
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The lesson page's class answer (showVideoClass.do), asked for one chapter, read as VideoChapterDTO. */
interface VideoChapterApi {
    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/showVideoClass.do")
    suspend fun getVideoChapter(
        @Field("username") username: String, @Field("productType") productType: String,
        @Field("classId") classId: String, @Field("chapterId") chapterId: String, @Field("isOpen") isOpen: Int
    ): VideoChapterDTO
}

data class VideoChapterState(val chapterInfo: ChapterInfo, val videos: List<VideoChapterDTO.Video>)

class VideoChapterViewModel : ViewModel() {
    val pageState = MutableLiveData<PageState>()
    val chapterState = MutableLiveData<VideoChapterState>()

    private val api: VideoChapterApi by lazy { RetrofitServiceFactory.create() }

    fun load(classId: String, chapterId: String) {
        pageState.value = PageState.LoadingState()
        viewModelScope.launch {
            val dto = try {
                api.getVideoChapter(UserInfoManager.getInstance().username.orEmpty(),
                    AppProductManager.getCurrentProductType(), classId, chapterId, 0)
            } catch (e: Exception) {
                pageState.value = PageState.NetworkErrorState()
                return@launch
            }
            try {
                // 8945: the course ran out; any other code than 200 is the server's refusal.
                if (dto.code != 200 || !dto.classBean.status) throw RuntimeException(dto.msg ?: "课程过期或者已经被停用")
                chapterState.value = dto.content
                pageState.value = PageState.HiddenState
            } catch (e: RuntimeException) {
                pageState.value = PageState.ErrorState(e.message)
            }
        }
    }

    /** The page goes away: the progress the player saved is sent on (RecordSyncManager uploads on each change). */
    fun pause() {
        VideoDbManager.getInstance().notifyChanged()
    }
}
