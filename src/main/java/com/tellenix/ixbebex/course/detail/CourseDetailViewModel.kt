package com.tellenix.ixbebex.course.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import com.tellenix.net.services.RetrofitServiceFactory
import com.tellenix.view.pagestate.PageState
import kotlinx.coroutines.launch
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** A bought course's year groups of classes and chapters (the server's course detail). */
interface CourseDetailApi {
    @FormUrlEncoded
    @POST("/timeTable/v4.5.0/showClassDetails.do")
    suspend fun getCourseDetail(
        @Field("productType") productType: String, @Field("priceId") priceId: String
    ): HttpResult<CourseDetailResp>
}

data class CourseDetailState(
    val info: CourseDetailResp.CourseInfo,
    val groupList: List<CourseDetailResp.CourseGroup>,
    val selectedIndex: Int,
)

class CourseDetailViewModel : ViewModel() {
    val pageState = MutableLiveData<PageState>()
    val courseDetail = MutableLiveData<CourseDetailState>()

    private lateinit var api: CourseDetailApi
    private var priceId = ""

    fun initialize() {
        api = RetrofitServiceFactory.create()
    }

    fun setPriceId(priceId: String) {
        this.priceId = priceId
    }

    fun loadDetail(priceId: String, pageHelper: PageHelper) {
        pageState.value = PageState.LoadingState()
        viewModelScope.launch {
            val result = try {
                api.getCourseDetail(AppProductManager.getCurrentProductType(), priceId)
            } catch (e: Exception) {
                pageState.value = PageState.NetworkErrorState()
                return@launch
            }
            val detail = result.data
            if (!result.isSuccess || detail == null) {
                pageState.value = PageState.ErrorState(result.msg)
                return@launch
            }
            pageHelper.chapterDuration = detail.chapterDuration
            courseDetail.value = CourseDetailState(detail.detail, detail.list,
                pageHelper.selectedPage.coerceAtMost(detail.list.size - 1))
            pageState.value = if (detail.list.isEmpty()) PageState.EmptyState() else PageState.HiddenState
        }
    }
}
