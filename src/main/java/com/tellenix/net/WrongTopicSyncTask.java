/*
 * Syncs the wrong-answer set with the server through blocking API calls. download saves the
 * server's wrong items locally and broadcasts "topic_page_destroy". upload sends the locally
 * unsynced items as one JSON string and marks them synced once the server replies 200.
 */
package com.tellenix.net;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tellenix.bean.Code;
import com.tellenix.bean.response.TopicWrongResponse;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.DBdefine.operator.TopicWrongSetOperator;
import com.tellenix.net.services.ApiFactory;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WrongTopicSyncTask extends SyncDataTask {

    private final ProductProvider.ProductInfo productInfo;
    private final UserProvider.UserInfo2 userInfo;

    public WrongTopicSyncTask(Context context, SyncType syncType) {
        super("题库同步错题任务", context, syncType);
        userInfo = AppComponent.obtain(context).getAppInfoBridge().getUserInfo();
        productInfo = AppComponent.obtain(context).getAppInfoBridge().getProductInfo();
    }

    @Override
    protected boolean download(Context context) throws Exception {
        TopicWrongResponse wrongResponse = ApiFactory.getApiService().downloadWrongTopics(userInfo.getUsername(),
                userInfo.getDeviceId(), productInfo.getProductType()).toBlocking().value();
        // Any code other than 200 reports failure without touching the local items.
        if (wrongResponse.code != 200) {
            return false;
        }
        TopicWrongSetOperator.saveWrongItems(wrongResponse.wrongs);
        // The broadcast is sent synchronously, so its receivers have run before download returns
        // true.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent("topic_page_destroy"));
        return true;
    }

    @Override
    protected boolean upload(Context context) throws Exception {
        List<TopicWrongResponse.TopicWrongItem> uploadWrongItems = TopicWrongSetOperator.getUnsyncedItems();
        // If nothing is unsynced, no request is made and the upload counts as successful.
        if (com.tellenix.util.CollectionUtils.isNotEmpty(uploadWrongItems)) {
            // The ids come from the same list that is serialized, so markSynced covers exactly the
            // items sent.
            List<String> recIdList = new ArrayList<>();
            for (TopicWrongResponse.TopicWrongItem wrongItem : uploadWrongItems) {
                recIdList.add(String.valueOf(wrongItem.id));
            }
            // Gson serializes the whole item list into one string, which is sent with the request.
            String uploadWrongItemsStr = new Gson().toJson(uploadWrongItems);
            Code code = ApiFactory.getApiService().submitWrongAnswers(userInfo.getUsername(),
                    productInfo.getProductType(),
                    uploadWrongItemsStr).toBlocking().value();
            if (code.getCode() != 200) return false;
            // The ids are joined with commas; for example, items 3 and 9 give "3,9".
            TopicWrongSetOperator.markSynced(StringUtils.join(recIdList, ','));
        }
        return true;
    }


}
