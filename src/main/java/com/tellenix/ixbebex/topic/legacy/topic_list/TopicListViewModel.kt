/*
 * Loads the topic lists for one page set, and separately the VIP price, publishing results through
 * LiveData. loadTopics sends the free page set to the sections of its chapter and every other page
 * set to the exams of its chapter. Both paths add each entry's question count and this user's
 * saved progress on the IO dispatcher, then publish on the main thread. viewState goes to LOADING
 * first, then to EMPTY, CONTENT or OTHER_ERROR.
 */
package com.tellenix.ixbebex.topic.legacy.topic_list

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oblelio.views.StateFrameLayout
import com.tellenix.DBdefine.EverstarDatabaseHelper
import com.tellenix.DBdefine.UserDataDbAdapter
import com.tellenix.bean.xml.Chapter
import com.tellenix.bean.xml.Exam
import com.tellenix.bean.xml.UnitTopicBean
import com.tellenix.business.ChapterManager
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.viewmodel.BaseViewModel
import com.tellenix.enumerate.DoTopicInfoSerializeType
import com.tellenix.ixbebex.topic.PageSet
import com.tellenix.ixbebex.topic.entity.TopicVIPDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import topicapi.TopicVipDetailsApi

class TopicListViewModel(private val app: Application) : BaseViewModel(app) {
    val unitTopics = MutableLiveData<List<UnitTopicBean>>()
    val exams = MutableLiveData<List<Exam>>()
    val viewState = MutableLiveData<StateFrameLayout.ViewState>()
    /**
     * The first value is a loading flag; the second is the price, null while loading or after any
     * failure.
     */
    val vipDetails = MutableLiveData<Pair<Boolean, TopicVIPDetails.Price?>>()
    /**
     * Resolved on first use, which may happen inside the IO blocks below.
     */
    private val appInfoBridge: IAppInfoBridge by lazy { AppComponent.obtain(app).appInfoBridge }

    private fun loadVipTopicList(pageSet: PageSet) {
        viewState.value = StateFrameLayout.ViewState.LOADING
        viewModelScope.launch {
            try {
                // The chapter is looked up by the page set's ordinal, so the chapter order must
                // match PageSet order; a null entry shows EMPTY.
                val chapter: Chapter? = ChapterManager.getInstance(app).getChapters()[pageSet.ordinal] as Chapter?
                if (chapter == null) {
                    viewState.value = StateFrameLayout.ViewState.EMPTY
                    return@launch
                }
                // Exam and test objects are changed in place, and these same objects are published
                // below.
                val exams = chapter.exams
                // Fill in each test's question count and the user's progress
                withContext(Dispatchers.IO) {
                    exams.forEach { exam ->
                        exam.tests.forEach { test ->
                            test.total = UserDataDbAdapter.getTestNumberCount(app, test.id)
                            // Progress is keyed by username, the EXAM type and the test id as a
                            // string, so it stays separate from the PRACTICE records of the free
                            // list.
                            test.doTopicInfo = EverstarDatabaseHelper.getInstance(app).doTopicInfoStore.query(
                                appInfoBridge.userInfo.username,
                                DoTopicInfoSerializeType.EXAM,
                                test.id.toString()
                            )
                        }
                    }
                }
                // withContext(IO) has already returned to viewModelScope's main context, so this
                // switch only makes the main-thread requirement of LiveData.value explicit.
                withContext(Dispatchers.Main) {
                    // CONTENT is set before the list, so viewState observers run before exams
                    // holds the new data.
                    viewState.value = StateFrameLayout.ViewState.CONTENT
                    this@TopicListViewModel.exams.value = exams
                }
            } catch (e: Exception) {
                // Any exception, from the chapter lookup or the database, ends here.
                viewState.value = StateFrameLayout.ViewState.OTHER_ERROR
            }
        }
    }

    fun loadFreeTopicList(pageSet: PageSet) {
        viewState.value = StateFrameLayout.ViewState.LOADING
        viewModelScope.launch {
            try {
                val chapter: Chapter? = ChapterManager.getInstance(app).getChapters()[pageSet.ordinal] as Chapter?
                if (chapter == null) {
                    viewState.value = StateFrameLayout.ViewState.EMPTY
                    return@launch
                }
                val unitTopics = chapter.sections
                // Fill in each item's question count and the user's progress
                withContext(Dispatchers.IO) {
                    unitTopics.forEach { unitTopic: UnitTopicBean ->
                        unitTopic.items.forEach {
                            it.total = UserDataDbAdapter.getTestNumberCount(app, it.id)
                            // Same lookup as the exam path, but stored under PRACTICE.
                            it.doTopicInfo = EverstarDatabaseHelper.getInstance(app).doTopicInfoStore.query(
                                appInfoBridge.userInfo.username,
                                DoTopicInfoSerializeType.PRACTICE,
                                it.id.toString()
                            )
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    viewState.value = StateFrameLayout.ViewState.CONTENT
                    this@TopicListViewModel.unitTopics.value = unitTopics
                }
            } catch (e: Exception) {
                viewState.value = StateFrameLayout.ViewState.OTHER_ERROR
            }
        }
    }

    fun loadTopicDetails() {
        // Marks loading and clears any earlier price.
        vipDetails.value = (true to null)
        viewModelScope.launch {
            try {
                val topicVipDetailsService = TopicVipDetailsApi.getService()
                val topicVIPDetails =
                    topicVipDetailsService.getTopicVipDetails(appInfoBridge.productInfo.productType)
                // An unsuccessful response and a thrown exception both end as false to null, so
                // observers cannot tell them apart.
                if (topicVIPDetails.isSuccess()) {
                    vipDetails.value = false to topicVIPDetails.price
                } else {
                    vipDetails.value = false to null
                }
            } catch (e: Exception) {
                vipDetails.value = false to null
            }
        }
    }

    fun loadTopics(pageSet: PageSet) {
        Log.i(TAG, "--------->加载的数据为" + pageSet.value)
        // For example, FREE_TOPIC loads sections; every other page set loads exams.
        if (pageSet == PageSet.FREE_TOPIC) {
            loadFreeTopicList(pageSet)
        } else {
            loadVipTopicList(pageSet)
        }
    }

    companion object {
        private const val TAG = "TopicListViewModel"
    }
}
