/*
 * Fetches the user's course list for the current product type and publishes it through three
 * LiveData fields: one load state and two item lists. loadMyCourse sets LOADING at once, then,
 * inside viewModelScope, calls the course service and picks CONTENT, EMPTY, OTHER_ERROR or
 * NET_ERROR from the result. The two lists are written only in the CONTENT case, so in every other
 * case observers keep whatever lists they last received.
 */
package com.tellenix.ixbebex.mycourse

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oblelio.views.StateFrameLayout.ViewState
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class MyCourseViewModel(private val app: Application) : BaseViewModel(app) {

    /**
     * Resolved on first use, so the app component is looked up only when a load first runs.
     */
    private val appInfoBridge: IAppInfoBridge by lazy { AppComponent.obtain(app).appInfoBridge }

    val stateLiveData = MutableLiveData<ViewState>()
    val firstItems = MutableLiveData<List<MyCourse.MyCourseItemData>>()
    val secondItems = MutableLiveData<List<MyCourse.MyCourseItemData>>()

    /**
     * 获取我的课程列表
     */
    fun loadMyCourse() {
        stateLiveData.value = ViewState.LOADING
        viewModelScope.launch {
            try {
                val productType = appInfoBridge.productInfo.productType
                val service = ServiceFactory.createMyCourseService()
                val httpResult = service.getMyCourse(productType)

                when {
                    !httpResult.isSuccess -> stateLiveData.value = ViewState.OTHER_ERROR
                    // Content shows if either list has items: with no pay items and one overdue
                    // item the state is still CONTENT, and firstItems becomes an empty list.
                    httpResult.data.payItems.isNotEmpty() || httpResult.data.overdueItems.isNotEmpty() -> {
                        stateLiveData.value = ViewState.CONTENT
                        firstItems.value = httpResult.data.payItems
                        secondItems.value = httpResult.data.overdueItems

                    }
                    else -> {
                        stateLiveData.value = ViewState.EMPTY
                    }
                }
            } catch (e: Exception) {
                // Any exception from the product lookup, service creation or request ends here as
                // NET_ERROR, never as OTHER_ERROR.
                Timber.tag("我的课程").e(e, "获取我的课程失败")
                stateLiveData.value = ViewState.NET_ERROR
            }
        }
    }
}
