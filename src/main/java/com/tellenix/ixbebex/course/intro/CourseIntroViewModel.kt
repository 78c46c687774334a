package com.tellenix.ixbebex.course.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceProvider
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.course.detail.CourseDetailCache
import com.tellenix.net.services.RetrofitServiceFactory
import com.tellenix.ui.RequestState
import com.tellenix.view.pagestate.PageState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The course's price page answer, read as the intro (CourseIntroDTO). */
interface CourseIntroApi {
    @GET("/xtk/prices/{priceId}.do?sdk=cc")
    suspend fun getCourseIntro(@Path("priceId") priceId: String, @Query("username") userName: String): CourseIntroDTO
}

data class CourseIntroState(val data: CourseIntroDTO)

class CourseIntroViewModel : ViewModel() {
    val pageState = MutableLiveData<PageState>()
    val introState = MutableLiveData<CourseIntroState>()

    private val api: CourseIntroApi by lazy { RetrofitServiceFactory.create() }
    private val disposables = CompositeDisposable()

    fun loadCourseIntro(courseId: String, cache: CourseDetailCache) {
        pageState.value = PageState.LoadingState()
        viewModelScope.launch {
            try {
                val intro = api.getCourseIntro(courseId, UserInfoManager.getInstance().username.orEmpty())
                cache.intro = intro
                introState.value = CourseIntroState(intro)
                pageState.value = PageState.HiddenState
            } catch (e: Exception) {
                pageState.value = PageState.NetworkErrorState()
            }
        }
    }

    /** Claims a free course (an order of 0). */
    fun createOrder(courseId: String): LiveData<RequestState> {
        val state = MutableLiveData<RequestState>(RequestState.Loading)
        disposables.add(ServiceProvider.createCommentApi()
            .freeReceive(AppProductManager.getCurrentProductType(), "openClass", courseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                state.value = if (it.isSuccess) RequestState.Success else RequestState.Error(it.msg ?: "开通失败")
            }, { state.value = RequestState.Error("开通失败") }))
        return state
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
