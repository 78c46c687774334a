/*
 * Keeps chapter progress records for one user and product in step with the server, using blocking
 * calls to the API service. The username and product type are read once when the task is built, so
 * every download and upload of this instance uses those values. download pulls the server's list
 * and hands it to the DAO. upload sends only the records the DAO reports as not yet synced.
 */
package com.tellenix.net;

import androidx.annotation.VisibleForTesting;

import android.content.Context;

import com.tellenix.bean.Code;
import com.tellenix.bean.TopicRecorderResponse;
import com.tellenix.contract.AppComponent;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.net.services.ApiService;
import com.tellenix.topic.db.ChapterRecorder;
import com.tellenix.topic.db.ChapterRecorderDao;
import com.tellenix.topic.db.TopicDatabaseModule;

import java.util.ArrayList;
import java.util.List;

//  同步所有的章节进度。
public class ChapterRecorderSyncTask extends SyncDataTask {

    final String username;
    final String productType;
    final ChapterRecorderDao recorderDao;
    final ApiService recorderService;

    public ChapterRecorderSyncTask(Context context, SyncType syncType) {
        super("同步题目章节记录", context, syncType);
        username = AppComponent.obtain(context).getAppInfoBridge().getUserInfo().getUsername();
        productType = AppComponent.obtain(context).getAppInfoBridge().getProductInfo().getProductType();

        recorderDao = new TopicDatabaseModule().provideChapterRecorderDao(context);
        recorderService = ApiFactory.getApiService();
    }

    /**
     * Lets tests supply the user, product, API service and DAO directly, instead of reading them
     * from the app component and the database module.
     */
    @VisibleForTesting
    ChapterRecorderSyncTask(Context context, SyncType syncType, String username, String productType, ApiService recorderService, ChapterRecorderDao recorderDao) {
        super("同步题目章节记录", context, syncType);
        this.username = username;
        this.productType = productType;
        this.recorderService = recorderService;
        this.recorderDao = recorderDao;
    }

    @Override
    protected boolean download(Context context) throws Exception {
        // Blocks the calling thread until the single response arrives; a failed request comes out
        // of download as a thrown exception rather than a false result.
        TopicRecorderResponse recorderResponse = recorderService.fetchTopicSchedule(productType, username).toBlocking().value();

        if (recorderResponse.code == 200) {
            List<ChapterRecorder> chapterRecorderList = new ArrayList<>();
            List<TopicRecorderResponse.ChapterRecorderResponse> responseList = recorderResponse.list;
            // A missing list is treated as empty, so a 200 response with no list still reaches the
            // DAO, with zero records for this user and product.
            if (responseList != null) {
                for (TopicRecorderResponse.ChapterRecorderResponse chapterRecorderResponse : responseList) {
                    chapterRecorderList.add(new ChapterRecorder(chapterRecorderResponse));
                }
            }
            recorderDao.updateChapterRecorders(username, productType, chapterRecorderList);
            return true;
        } else {
            // Any code other than 200 reports failure and leaves the local records untouched.
            return false;
        }
    }

    @Override
    protected boolean upload(Context context) throws Exception {
        List<ChapterRecorder> notSyncRecords = recorderDao.queryNotSyncRecords(username, productType);
        // With nothing pending, no request is made and the upload counts as successful.
        if (com.tellenix.util.CollectionUtils.isNotEmpty(notSyncRecords)) {

            List<TopicRecorderResponse.ChapterRecorderResponse> requestList = new ArrayList<>();
            for (ChapterRecorder recorder : notSyncRecords) {
                requestList.add(new TopicRecorderResponse.ChapterRecorderResponse(recorder));
            }

            Code saveResponse = recorderService.saveTopicSchedule(requestList).toBlocking().value();
            // Success depends only on the response code being 200.
            return saveResponse.code == 200;
        } else {
            return true;
        }
    }
}
