/*
 * Loads the user's course lists for the current product type and publishes them through LiveData.
 * loadMyCourse first marks the page as loading, then a coroutine calls the course API and sets the
 * page state and the paid and overdue lists from the response.
 */
package com.tellenix.ixbebex.course.mycourse

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.ixbebex.course.entity.MyCourseItemData
import kotlinx.coroutines.launch
import app.api.ServiceProvider

/**
 * 我的课程viewModel
 */
class MyCourseViewModel(private val application: Application) : BaseViewModel(application) {
    /**
     * 页面状态
     */
    val stateLiveData = MutableLiveData<StateFrameLayout.ViewState>()
    val payListLiveData = MutableLiveData<List<MyCourseItemData>>()
    val overdueListLiveData = MutableLiveData<List<MyCourseItemData>>()

    /**
     * Resolved from AppComponent on first use only, then reused.
     */
    private val appInfoBridgeLazy = lazy {
        AppComponent.obtain(application).appInfoBridge
    }

    private fun getAppInfoBridge(): IAppInfoBridge = appInfoBridgeLazy.value

    fun loadMyCourse() {
        stateLiveData.value = StateFrameLayout.ViewState.LOADING
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared, so LiveData values can be set directly after the call returns.
        viewModelScope
            .launch {
                try {
                    val productType = getAppInfoBridge().productInfo.productType
                    val myCourses = ServiceProvider.createCommentApi().getMyCourses(productType)
                    if (myCourses!!.isSuccess) {
                        val data = myCourses.data!!
                        // A success with both lists empty shows the empty state, and the list
                        // LiveData keep whatever they last held.
                        if (data.isPayList.isEmpty() && data.overdueList.isEmpty()) {
                            stateLiveData.value = StateFrameLayout.ViewState.EMPTY
                        } else {
                            stateLiveData.value = StateFrameLayout.ViewState.CONTENT
                            payListLiveData.value = data.isPayList
                            overdueListLiveData.value = data.overdueList
                        }
                    } else {
                        stateLiveData.value = StateFrameLayout.ViewState.OTHER_ERROR
                    }

                } catch (e: Exception) {
                    // Any exception, including a null response or null data reaching the !!
                    // checks, ends as a network error.
                    stateLiveData.value = StateFrameLayout.ViewState.NET_ERROR
                }
            }
    }

}
