package com.tellenix.ixbebex.other;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.latestToast;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import app.AppTestSupport;
import backend.BackendServer;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComplaintFeedbackTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void feedbackReachesTheServerWithTheContact() {
        AppTestSupport.login("13800000002", "hello5678");
        Application app = RuntimeEnvironment.getApplication();
        AppComponent.obtain(app).getPageNavigator().openFeedback(app);
        Activity feedback = start(shadowOf(app).getNextStartedActivity());

        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写反馈内容", latestToast());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("视频无法播放");
        ((EditText) feedback.findViewById(R.id.et_contact_way)).setText("qq 10001");
        feedback.findViewById(R.id.btn_submit).performClick();
        await("the answer", feedback::isFinishing);

        assertEquals("提交成功，感谢您的反馈", latestToast());
        assertTrue(BackendServer.get().store.advices.stream()
                .anyMatch(a -> a.containsValue("视频无法播放") && a.containsValue("qq 10001")));
    }
}
