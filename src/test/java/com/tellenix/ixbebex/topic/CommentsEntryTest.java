package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.sytatia.escode.R;
import com.tellenix.global.AppProductManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CommentsEntryTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void theCommentsEntryOpensTheQuestionsCommentFeed() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        // as the product screen does (ProductSelectActivity: the product's id is its server port)
        AppProductManager.getCurrentProduct().setProductServerPort(10117);
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> page = openStartedTopicPage();

        page.get().findViewById(R.id.tv_comments).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("tiku-10117-10001", next[0].getStringExtra("feed_id"));
    }
}
