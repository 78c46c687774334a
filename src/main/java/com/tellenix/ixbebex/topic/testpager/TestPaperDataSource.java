/*
 * Builds the requests behind the test paper pages. Each fetch creates a topic service through
 * TopicServiceFactory and calls it with the current product type, the current username and a page
 * index. Both values are read fresh on every call, so a change of user or product applies to the
 * next request.
 */
package com.tellenix.ixbebex.topic.testpager;

import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.topic.TopicServiceFactory;

import rx.Observable;

/**
 * Function:试卷分页的数据源
 *
 */

public class TestPaperDataSource {
    private static String getProductType() {
        return AppProductManager.getCurrentProduct().getProductType();
    }

    /**
     * Returns the username from UserInfoManager, which is the value sent in the user position of
     * each request.
     */
    private static String getCurrentUserId() {
        return UserInfoManager.getInstance().getUsername();
    }

    public Observable<TestPaperBean> fetchTestPaper(int index) {
        return TopicServiceFactory
                .createTopicService()
                .fetchTestPaper(getProductType(), getCurrentUserId(), index);
    }

    public Observable<TestPaperHistory> fetchTestPaperHistory(int index) {
        return TopicServiceFactory
                .createTopicService()
                .fetchTestPaperHistory(getProductType(), getCurrentUserId(), index);
    }

    public Observable<TestPaperHistory> fetchRecentHistory(int index) {
        return TopicServiceFactory
                .createTopicService()
                .fetchRecentHistory(getProductType(), getCurrentUserId(), index);
    }

}
