package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedScreen;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sytatia.escode.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.AppTestSupport;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void aReportNeedsAnErrorTypeAndReachesTheServer() throws Exception {
        AppTestSupport.login("13800000001", "test1234");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        page.get().findViewById(R.id.btn_feedback_error).performClick();
        Activity report = openStartedScreen();
        assertTrue(report instanceof TopicFeedBackActivity);
        List<Map<String, String>> advices = BackendServer.get().store.advices;

        // only free text: refused
        ((EditText) report.findViewById(R.id.et_advice)).setText("答案应为B");
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择错误类型", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text))
                .getText().toString());
        assertFalse(report.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // the submit button takes one tap per frame

        CheckBox first = report.findViewById(R.id.checkbox1);
        first.setChecked(true);
        report.findViewById(R.id.tv_submit).performClick();
        waitFor(report::isFinishing);
        Map<String, String> sent = advices.get(advices.size() - 1);
        assertEquals("10001", sent.get("questionId"));
        assertEquals("101", sent.get("chapterId"));
        assertEquals(first.getText() + ",答案应为B", sent.get("advice"));
    }
}
