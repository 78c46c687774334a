/*
 * Uploads unsynced answers in batches of at most 100. They are read from TopicDataOperator and
 * sent as JSON through ApiService. A confirmed reply marks them synced by question ids. download
 * does nothing.
 */
package com.tellenix.net

import android.content.Context
import com.google.gson.Gson
import com.tellenix.DBdefine.operator.TopicDataOperator
import com.tellenix.bean.AnswerBean
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.ProductProvider
import com.tellenix.net.services.ApiFactory
import com.tellenix.net.services.ApiService
import timber.log.Timber

class SyncAnswerTask(context: Context, type: SyncDataTask.SyncType) :
    SyncDataTask("同步答案", context, type) {

    /**
     * Lazy, so the app component is looked up only when an upload first needs the product type.
     */
    private val productInfo: ProductProvider.ProductInfo by lazy {
        AppComponent.obtain(context).appInfoBridge.productInfo
    }
    private val apiService: ApiService by lazy { ApiFactory.getApiService() }

    override fun download(context: Context): Boolean {
        return true
    }

    /**
     * Returns true on every path, including rejection and exceptions, so failures show only in the
     * log and the batch is not marked synced.
     */
    override fun upload(context: Context): Boolean {
        var allAnswerNeedToUpload = TopicDataOperator
            .getUnsyncedAnswers(context)
        if (allAnswerNeedToUpload.isEmpty()) return true

        val answerNeedToUpload = ArrayList<AnswerBean>()

        // Caps the batch: with 250 unsynced answers, subList keeps indices 0–99 and the other 150
        // are not sent by this call.
        if (allAnswerNeedToUpload.size >= 100) {
            allAnswerNeedToUpload = allAnswerNeedToUpload.subList(0, 100)
        }
        answerNeedToUpload.addAll(allAnswerNeedToUpload)

        Timber.tag(TAG).d("上传的答案的数量--->" + answerNeedToUpload.size);

        val answers = Gson().toJson(answerNeedToUpload)

        try {
            val httpResult = apiService.uploadAnswers(productInfo.productType, answers)
                .toBlocking()
                .value()

            // Both the result flag and data.ret must report success; null data counts as failure.
            if (httpResult.isSuccess && httpResult.data?.ret == "true") {
                // Ids are joined with joinToString's default ", " separator, e.g. "12, 15".
                TopicDataOperator.markSynced(
                    context,
                    answerNeedToUpload.joinToString { it.questionId },
                    answerNeedToUpload.joinToString { it.questionBId })
                return true
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "上传我的答案失败--->")
        }

        return true
    }

    companion object {
        private const val TAG: String = "同步答案"
    }
}
