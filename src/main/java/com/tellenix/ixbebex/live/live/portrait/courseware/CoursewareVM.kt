/*
 * Loads the course materials for one live room through the live API and publishes the outcome in
 * two LiveData fields for the UI to observe. pageState drives the loading, error, empty or content
 * view, and coursewares holds the list. Each loadCourseware call first sets the loading state,
 * then sets exactly one final state from the reply or from an exception.
 */
package com.tellenix.ixbebex.live.live.portrait.courseware

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.live.LiveApiProvider
import com.tellenix.ixbebex.live.courseware.Courseware
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 课件列表ViewModel
 */
class CoursewareVM(app: Application) : AndroidViewModel(app) {

    companion object {
        private const val TAG = "直播课件"
    }

    /**
     * The API client is created lazily, on the first loadCourseware call rather than when the
     * ViewModel is built.
     */
    private val liveApi by lazy { LiveApiProvider.createLiveApi() }

    /** 页面状态（加载中/错误/无数据/展示） */
    val pageState = MutableLiveData<PageState>()

    /** 课件列表 */
    val coursewares = MutableLiveData<List<Courseware>>(emptyList())

    /**
     * 加载课件列表
     * @param liveId 直播间ID
     */
    fun loadCourseware(liveId: String) {
        viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            try {
                val result = liveApi.getCourseware(liveId)
                // A null data field counts as an empty list, so a successful reply without data
                // shows the empty state.
                val list = result.data ?: emptyList()
                Timber.tag(TAG).i("获取直播课件," + result)
                // Failure is checked before emptiness, so a failed reply shows the network error
                // even if it carries data.
                when {
                    !result.isSuccess -> {
                        pageState.value = PageState.NetworkErrorState()
                    }
                    list.isEmpty() -> {
                        pageState.value = PageState.EmptyState("暂无课件")
                    }
                    else -> {
                        // The list is set before the state, so observers see the new data once the
                        // content view is shown. On error or empty replies the previous list is
                        // kept.
                        coursewares.value = list
                        pageState.value = PageState.HiddenState
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "获取直播课件失败")
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }
}
