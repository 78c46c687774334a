/*
 * Loads a course's guide data by price id, fills it in off the main thread, and publishes the
 * results through LiveData for the guide screens. Loading runs in a coroutine. Opening a free
 * course runs through an RxJava chain whose subscription is handed to `addDisposable`.
 * `chapterLiveData` carries the chapter the user picked. The fragment reads it to open the preview
 * dialog.
 */
package com.tellenix.ixbebex.course.videoguide

import android.app.Application
import android.util.Log
import android.util.Pair
import android.util.Pair.create
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.CommentApi
import app.api.CourseApi
import app.api.ServiceProvider
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.AppComponent
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.ixbebex.course.entity.CourseGuideEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseGuideVM(private val app: Application) : BaseViewModel(app) {
    private val courseGuideRepository: CourseApi by lazy { ServiceProvider.createCourseApi() }
    private val paymentService: CommentApi by lazy { ServiceProvider.createCommentApi() }
    private val appInfoBridge by lazy { AppComponent.obtain(app).appInfoBridge }

    /**
     * Goes to LOADING when a load starts, then to CONTENT, OTHER_ERROR or NET_ERROR.
     */
    val viewStateLiveData: MutableLiveData<ViewState> = MutableLiveData()
    val detailLiveData: MutableLiveData<CourseGuideEntity.Detail> = MutableLiveData()
    val videosLiveData: MutableLiveData<List<CourseGuideEntity.Video>> = MutableLiveData()
    @JvmField
    val chapterLiveData: MutableLiveData<CourseGuideEntity.Chapter> = MutableLiveData()
    @JvmField
    val positionLiveData: MutableLiveData<Int> = MutableLiveData()

    //payResult.first 表示是否正在开通
    val purchaseResultLiveData: MutableLiveData<Pair<Boolean, String>> =
        MutableLiveData<Pair<Boolean, String>>()

    /**
     * The request runs on the IO scheduler and its result arrives on the main thread. A success
     * gives "开通成功". Code 320 or 319 gives the server's own `msg`, for example (false, msg) for
     * 319. Any other code, or an error, gives "开通失败".
     */
    fun purchaseCourse(priceId: String) {
        // This is set before the request so observers see the in-progress state at once.
        // LiveData's `value` setter requires the main thread.
        purchaseResultLiveData.value = create(true, "")
        val productType = appInfoBridge.productInfo.productType
        addDisposable(
            paymentService.freeReceive(productType, "openClass", priceId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    purchaseResultLiveData.value =
                        if (it.isSuccess) create(false, "开通成功") else if (it.code == 320 || it.code == 319) create(
                            false,
                            it.msg
                        ) else create(false, "开通失败")
                }, {
                    purchaseResultLiveData.value = create(false, "开通失败")
                    Log.e(TAG, "开通免费课程失败--->${it.localizedMessage}")
                })
        )
    }

    fun selectChapter(chapter: CourseGuideEntity.Chapter) {
        chapterLiveData.value = chapter
    }

    /**
     * `!!` throws if the API returns null. That exception, a network failure, or an error while
     * filling in the data all end in the catch block as NET_ERROR. The data is filled in before
     * `code` is checked, so it is processed even when `code` is not 1.
     */
    fun loadCourseGuide(priceId: String) {
        viewStateLiveData.value = ViewState.LOADING
        viewModelScope.launch {
            try {
                val username = appInfoBridge.userInfo.username
                val courseGuideEntity = courseGuideRepository.getPrice(priceId, username)!!
                val value = processCourseGuide(courseGuideEntity)
                if (courseGuideEntity.code == 1) {
                    // The state is set to CONTENT before the detail and videos are published.
                    viewStateLiveData.value = ViewState.CONTENT
                    detailLiveData.value = value.detail
                    videosLiveData.value = value.videos
                } else {
                    viewStateLiveData.value = ViewState.OTHER_ERROR
                }
            } catch (e: Exception) {
                Log.e(TAG, "获取导购数据失败:${e.localizedMessage}")
                viewStateLiveData.value = ViewState.NET_ERROR
            }
        }
    }

    /**
     * Runs on the Default dispatcher and changes the entity in place; `apply` returns that same
     * entity.
     */
    private suspend fun processCourseGuide(courseGuideEntity: CourseGuideEntity) =
        withContext(Dispatchers.Default) {
            courseGuideEntity.apply {
                // The base path and course url are joined with no separator added.
                detail.courseDescUrl = "${this.basepath}${this.course.url}"
                videos.forEach { courseVideo ->
                    courseVideo.chapters.forEach { chapter ->
                        for (videoItem in chapter.videos) {
                            // A chapter is marked as a preview chapter as soon as one of its
                            // videos allows preview. For example, with videos [off, on, on] the
                            // loop stops at the second video. Chapters with no such video are left
                            // as they were.
                            if (videoItem.getEnableAudition()) {
                                chapter.isAudition = true
                                // 只要有一个可试听，则退出
                                break
                            }
                        }
                    }
                }
            }
        }


    companion object {
        private const val TAG = "CourseGuideVM"
    }

}
