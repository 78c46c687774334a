/*
 * Loads a course detail for a price id and turns it into view states and course groups for the
 * screen. Requests go through an inner cache that keeps the last network result. Reloads caused by
 * video record changes reuse that result, while user or product changes always refetch.
 * Play-position lookups run on the IO dispatcher against the video record DAO.
 */
package com.tellenix.ixbebex.course.mycourse

import android.app.Application
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.CommentApi
import app.api.ServiceProvider
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.entity.HttpResult
import com.tellenix.ixbebex.course.entity.CourseDetail
import com.tellenix.ixbebex.course.video.db.VideoDbManager
import com.tellenix.ixbebex.course.video.db.VideoRecordDao
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class CourseDetailsVM(private val app: Application):BaseViewModel(app) {
    companion object {
        private const val TAG = "CourseDetailsViewModel"
    }

    val viewState = MutableLiveData<ViewState>()
    val courseGroups = MutableLiveData<List<CourseDetail.CourseGroup>>()

    private val apiService: CommentApi by lazy {
        ServiceProvider.createCommentApi()
    }

    private val appInfoBridge: IAppInfoBridge by lazy {
        AppComponent.obtain(app).appInfoBridge
    }
    /**
     * 保存请求结果用于后续分享的请求
     */
    private val detailCache: DetailCache by lazy { DetailCache() }
    /**
     * 保存请求结果用于后续分享的请求
     */
    inner class DetailCache {
        /**
         * Written by doOnNext on the thread that emits the network result and read when a later
         * fetch is built, hence volatile.
         */
        @Volatile
        var cachedResult: HttpResult<CourseDetail>? = null

        /**
         * With userCache true and a stored result, emits it at once without a request. Otherwise
         * it reads the product type from the app info bridge, requests fresh data and stores each
         * emitted result, including one whose data is null.
         */
        fun fetch(userCache: Boolean, priceId: String): Observable<HttpResult<CourseDetail>> {
            val cache = cachedResult
            return if (userCache && this.cachedResult != null) {
                Observable.just(cache)
            } else {
                val productType = appInfoBridge.getProductInfo().productType
                apiService.getCourseDetails(productType, priceId).doOnNext {
                    cachedResult = it
                }
            }
        }
    }

    internal val videoDb: VideoRecordDao by lazy {
        VideoRecordDaoFactory.create(app)
    }

    /**
     * The view state goes to LOADING, then to OTHER_ERROR on null data or any error, EMPTY on an
     * empty table map, or else CONTENT.
     */
    fun getDetail(priceId: String, userCache: Boolean) {
        viewState.value = ViewState.LOADING

        addSubscription(
            detailCache.fetch(userCache, priceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    val courseDetail = it.data
                    if (courseDetail == null) {
                        viewState.value = ViewState.OTHER_ERROR
                        return@Action1
                    }

                    val tableListMap = courseDetail.tableListMap
                    if (tableListMap.isEmpty()) {
                        viewState.value = ViewState.EMPTY
                        return@Action1
                    }

                    viewState.value = ViewState.CONTENT

                    // Course groups are set only after this coroutine finishes, so observers can
                    // see CONTENT before the new group list arrives.
                    viewModelScope.launch {
                        val courseGroups = setLastPlayInfoCoroutine(tableListMap, this@CourseDetailsVM)
                        this@CourseDetailsVM.courseGroups.value = courseGroups
                    }
                }, Action1 {
                    Log.e(TAG, "获取课程详情失败--->${it.localizedMessage}")
                    viewState.value = ViewState.OTHER_ERROR
                })
        )
    }

    /**
     * A video database change reloads from the cache, while a user or product change refetches.
     * Errors from either stream are dropped.
     */
    fun loadPriceDetails(priceId: String) {
        addSubscription(
            VideoDbManager.getInstance().observeChanges().observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    getDetail(priceId, true)
                }, Action1 {
                })
        )
        addSubscription(
            appInfoBridge.observeUserAndProduct().observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 {
                    getDetail(priceId, false)
                }, Action1 {
                })
        )
    }

    /**
     * 获取上次播放的课程
     */
    private suspend fun getLastCourse(courses: List<CourseDetail.Course>): Int {
        return withContext(Dispatchers.IO) {
            // Collects every chapter id of every course as a string and looks up the latest record
            // among them.
            val lastCourse = videoDb.findLatestByChapterIds(*courses.flatMap {
                it.chapters
            }.map { chapter ->
                chapter.chapterId.toString()
            }.toList().toTypedArray())
            // 1. 如果是首次进入对应的课程表,这个东西就是-1
            // 2. 如果这个对应的课程表里面的课程被删掉了,定位到第1个课程上
            // 3. 如果这个课程还是存在课程表中,那么就定位到对应的课程
            var targetCourseIndex = -1
            // For example, take course A with chapters 1 and 2 and course B with chapter 3. A
            // latest record on chapter 3 gives 1. One on a removed chapter 9 gives -1, which
            // becomes 0. No record at all also gives 0.
            if (lastCourse != null) {
                run {
                    courses.forEachIndexed { index, course ->
                        if (course.chapters.any { chapter -> chapter.chapterId.toString() == lastCourse.chapterId }) {
                            targetCourseIndex = index
                            // Leaves run before the reset below, so a found index survives. The
                            // reset only takes effect when no course matched.
                            return@run// when命中就结束循环
                        }
                    }
                    targetCourseIndex = -1
                }
            }
            targetCourseIndex.coerceAtLeast(0)
        }
    }


    /**
     * Unlike getLastCourse, this returns -1 when there is no record or the recorded video is gone
     * from the chapter, so callers must handle -1.
     */
    internal suspend fun getLastVideoIndex(chapter: CourseDetail.Chapter): Int {
        return withContext(Dispatchers.IO) {
            val lastVideo = videoDb.findLatestByChapterIds(chapter.chapterId.toString())
            // 1. 如果是首次进入对应的课程表,这个东西就是-1
            // 2. 如果这个课程还是存在课程表中,那么就定位到对应的课程
            var targetCourseIndex = -1
            if (lastVideo != null) {
                run {
                    chapter.videos.forEachIndexed { index, video ->
                        if (video.polyvId == lastVideo.videoId) {
                            targetCourseIndex = index
                            return@run// when命中就结束循环
                        }
                    }
                    targetCourseIndex = -1
                }
            }
            targetCourseIndex
        }
    }

    @Keep
    private inner class CoursePageError(val code: Int, msg: String) : Throwable(msg)
}
