package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AnswerSheetTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void theAnswerSheetGroupsTheQuestionsByTypeAndJumpsToOne() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        ViewPager pager = page.get().findViewById(R.id.viewpager);

        page.get().findViewById(R.id.btn_topic_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TopicCardDialogFragment card = (TopicCardDialogFragment) page.get().getSupportFragmentManager()
                .findFragmentByTag("topic_card");
        assertNotNull(card);
        RecyclerView cells = card.getDialog().findViewById(R.id.recycler_view);
        cells.measure(0, 0);
        cells.layout(0, 0, 1000, 2000);
        // single choice 1 and 4, multiple choice 2, true/false 3: each type under its heading
        assertEquals(7, cells.getAdapter().getItemCount());
        View third = null;
        for (int i = 0; i < cells.getChildCount(); i++) {
            TextView text = cells.getChildAt(i).findViewById(R.id.text);
            if (text != null && text.getText().toString().equals("3")) {
                third = cells.getChildAt(i);
            }
        }
        assertNotNull(third);
        third.performClick();
        waitFor(() -> pager.getCurrentItem() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(card.isAdded());
    }
}
