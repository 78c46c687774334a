/*
 * Loads a home screen's banner ads, topic units and wrong, favorite and note counts, and publishes
 * each result and its loading state through LiveData for the UI to observe. observeUserAndProduct
 * is the entry point. Each user-and-product emission stores the product info and then starts
 * getBanner and getTopicData, which both read the username and product type from the app-info
 * bridge. getTopicData lists units on the IO dispatcher, and handleTopicList then enables only the
 * most recently done section before the list is posted. A local broadcast receiver registered in
 * init calls loadTopicRelated, and onCleared unregisters it.
 */
package com.sytatia.jinzhi.home

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.BannerApiService
import app.api2.ServiceFactory
import com.oblelio.views.StateFrameLayout
import com.tellenix.DBdefine.operator.TopicDataOperator
import com.tellenix.DBdefine.operator.TopicWrongSetOperator
import com.tellenix.contract.AppComponent
import com.tellenix.contract.ITopicDataBridge
import com.tellenix.contract.communicate.IAppInfoBridge
import com.tellenix.contract.communicate.ProductProvider
import com.tellenix.contract.topicentity.TopicUnit
import com.tellenix.contract.topicentity.topicinfo.TopicRecord
import com.tellenix.contract.viewmodel.BaseViewModel
import com.sytatia.jinzhi.entity.BannerEntity
import com.sytatia.jinzhi.entity.BannerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.android.schedulers.AndroidSchedulers

/**
 * The two bridges and the banner service are resolved lazily from the application, so none is
 * obtained until a loader first reads it through its getter.
 */
class HomeViewModel(app: Application) : BaseViewModel(app) {

    companion object {
        private const val TAG = "HomeViewModel"
    }

    private val application = app
    private val appInfoBridgeLazy = lazy {
        AppComponent.obtain(application).appInfoBridge
    }
    private val databaseOperatorLazy = lazy {
        // Despite its name, this lazily created banner API service is read only by getBanner.
        ServiceFactory.createBannerService()
    }

    private val bannerItemsLiveData = MutableLiveData<List<BannerEntity.BannerItem>>()
    private val userAndProductLiveData = MutableLiveData<ProductProvider.ProductInfo>()
    private val bannerStateLiveData = MutableLiveData<BannerState>()
    private val viewStateLiveData = MutableLiveData<StateFrameLayout.ViewState>()
    /**
     * Holds the units paired with the position of the unit that contains the latest done section,
     * or 0 when no section has a record.
     */
    private val topicListLiveData = MutableLiveData<Pair<List<TopicUnit>, Int>>()
    private val topicDataBridgeLazy = lazy {
        AppComponent.obtain(application).topicDataBridge
    }
    private val topicRelatedLiveData = MutableLiveData<TopicRelatedWrapper>()

    /**
     * Returns the same list with the last-done unit's position, after marking only the section(s)
     * whose record ends at the latest endTime as enabled. Every other section and unit is left
     * disabled.
     */
    private suspend fun handleTopicList(topicList: List<TopicUnit>) = withContext(Dispatchers.IO) {
        // 检查最后一次做的题目--->都先置为不可点击状态
        val lastTopicRecord = getLastTopicRecord(topicList)

        // Stays 0 when no record matches. If several units hold a section ending at the latest
        // endTime, later positions overwrite earlier ones, so the last matching unit wins.
        var index = 0
        // 遍历结果答案数据
        topicList.forEachIndexed { position, topicUnit ->
            // 章节全部设置为不可点击
            topicUnit.setFlag(false)
            topicUnit.sections.forEach { topicChapter ->
                topicChapter.isEnabled = false
                val doTopicData: TopicRecord? = topicChapter.doTopicInfo
                if (doTopicData != null && lastTopicRecord != null) {
                    // Example: records ending at 100 in unit 0 and at 250 in unit 2 make 250 the
                    // latest, so only unit 2's section is enabled and index becomes 2.
                    if (lastTopicRecord.endTime == doTopicData.endTime) {
                        topicChapter.isEnabled = true
                        topicUnit.setFlag(true)
                        index = position
                    }
                }
            }
        }
        Log.i(TAG, "最后一次做题的tab index---->$index")
        return@withContext Pair(topicList, index)
    }

    private val appInfoBridge: IAppInfoBridge
        get() = appInfoBridgeLazy.value

    private val databaseOperator: BannerApiService
        get() = databaseOperatorLazy.value

    private val topicDataBridge: ITopicDataBridge
        get() = topicDataBridgeLazy.value

    fun getBannerList(): MutableLiveData<List<BannerEntity.BannerItem>> = bannerItemsLiveData

    fun getBannerState(): MutableLiveData<BannerState> = bannerStateLiveData

    fun getViewState(): MutableLiveData<StateFrameLayout.ViewState> = viewStateLiveData

    fun getUserAndProduct(): MutableLiveData<ProductProvider.ProductInfo> = userAndProductLiveData

    /**
     * Collects every non-null doTopicInfo from all sections of all units and returns the record
     * with the largest endTime, or null when no section has one.
     */
    private suspend fun getLastTopicRecord(topicChapterList: List<TopicUnit>) = withContext(Dispatchers.IO) {
        val topicRecordList = ArrayList<TopicRecord>()
        // 先将数据中的记录保存到集合中
        for (topicChapter in topicChapterList) {
            topicChapter.sections.forEach {
                // 保存题目的做题记录
                it.doTopicInfo?.let { doTopicInfo ->
                    topicRecordList.add(doTopicInfo)
                }
            }
        }
        // kotlin 集合操作符简写
        topicRecordList.maxWithOrNull(Comparator.comparing { it.endTime })
    }

    /**
     * LOADING is posted on the main thread before the listing runs on IO with the username, 0 and
     * the product type. Any exception, including one thrown inside handleTopicList, posts
     * OTHER_ERROR and leaves topicListLiveData unchanged.
     */
    fun getTopicData() {
        Log.i(TAG, "开始请求数据了-------->")
        viewModelScope.launch {
            viewStateLiveData.value = StateFrameLayout.ViewState.LOADING
            try {
                val topicList = withContext(Dispatchers.IO) {
                    topicDataBridge.listTopics(
                        getApp(),
                        appInfoBridge.userInfo.username,
                        0,
                        appInfoBridge.productInfo.productType
                    )
                }

                val pair = handleTopicList(topicList)

                // An empty result posts only EMPTY, so observers of the topic list keep the
                // previous pair.
                if (pair.first.isEmpty()) {
                    viewStateLiveData.value = StateFrameLayout.ViewState.EMPTY
                } else {
                    viewStateLiveData.value = StateFrameLayout.ViewState.CONTENT
                    topicListLiveData.value = pair
                }
            } catch (e: Exception) {
                Log.e(TAG, "获取题目数据异常:->${e.localizedMessage}")
                viewStateLiveData.value = StateFrameLayout.ViewState.OTHER_ERROR
            }
        }
    }

    fun getTopicList(): MutableLiveData<Pair<List<TopicUnit>, Int>> {
        return topicListLiveData
    }

    fun getTopicRelated(): MutableLiveData<TopicRelatedWrapper> {
        return topicRelatedLiveData
    }

    /**
     * Reloads the counts whenever a broadcast with the "topic_page_destroy" action arrives.
     */
    private val topicDestroyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadTopicRelated()
        }
    }

    /**
     * This registration lives as long as the view model and is undone in onCleared.
     */
    init {
        // 收到题目页面销毁的广播后，重新加载题目相关数量
        LocalBroadcastManager.getInstance(getApp()).registerReceiver(
            topicDestroyReceiver, IntentFilter("topic_page_destroy")
        )
    }

    /**
     * Every emission reloads both the banner and the topics, so repeated emissions start
     * overlapping loads.
     */
    fun observeUserAndProduct() {
        addSubscription(
            appInfoBridge.observeUserAndProduct()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userAndProductInfo ->
                    Log.i(TAG, "请求数据了---------->")
                    // Only the second element of the emitted pair is published.
                    userAndProductLiveData.value = userAndProductInfo.second
                    getBanner()
                    getTopicData()
                }, {
                    onSubscribeError(it)
                })
        )
    }

    private fun onSubscribeError(e: Throwable) {

    }


    /**
     * Wrong topics are counted with both arguments -1, and favorites and notes are counted by the
     * "MyFavorite" and "MyNote" keys. The wrong count is narrowed with toInt before wrapping. On
     * an exception nothing is posted, so the previous counts stay visible.
     */
    fun loadTopicRelated() {
        viewModelScope.launch {
            try {
                val allWrongCount = TopicWrongSetOperator.countWrongTopics(-1, -1)
                val allMyFavoriteCount: Int = TopicDataOperator.countJoinedAnswers(getApp(), "MyFavorite")
                val allMyNoteCount: Int = TopicDataOperator.countJoinedAnswers(getApp(), "MyNote")
                val wrapper = TopicRelatedWrapper(
                    allWrongCount.toInt(),
                    allMyFavoriteCount,
                    allMyNoteCount
                )
                topicRelatedLiveData.value = wrapper

            } catch (e: Exception) {

            }
        }
    }

    /**
     * Unregisters the receiver added in init, after which a topic-page broadcast no longer
     * triggers loadTopicRelated.
     */
    override fun onCleared() {
        super.onCleared()
        LocalBroadcastManager.getInstance(getApp()).unregisterReceiver(topicDestroyReceiver)
    }

    /**
     * 加载Banner数据
     */
    fun getBanner() {
        // Posted synchronously before the coroutine starts, so observers see LOADING immediately.
        bannerStateLiveData.value = BannerState.LOADING
        viewModelScope.launch {
            try {
                val response = databaseOperator.fetchPriceAd(appInfoBridge.productInfo.productType, appInfoBridge.userInfo.username)
                // A null response or one whose isSuccess is false posts ERROR without touching the
                // banner items.
                if (response != null && response.isSuccess) {
                    if (response.list.isEmpty()) {
                        bannerStateLiveData.value = BannerState.EMPTY
                        // An explicit empty list replaces any earlier banners so that stale items
                        // disappear.
                        bannerItemsLiveData.value = emptyList()
                    } else {
                        // 遍历列表，为每个图片 URL 补全基础路径
                        for (item in response.list) {
                            // Each image path is prefixed in place with basepath. For example,
                            // basepath "/img/" and adpic "a.png" give "/img/a.png".
                            item.adpic = response.basepath + item.adpic
                        }
                        bannerStateLiveData.value = BannerState.SUCCESS
                        bannerItemsLiveData.value = response.list
                    }
                } else {
                    // 业务失败，视为错误
                    bannerStateLiveData.value = BannerState.ERROR
                }
            } catch (e: Exception) {
                // 请求异常
                Log.e(TAG, "获取轮播失败:${e.localizedMessage}")
                bannerStateLiveData.value = BannerState.ERROR
            }
        }
    }
}
