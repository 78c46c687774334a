package com.sytatia.jinzhi.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.jinzhi.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void otherWelcomeLeadsHereAndTheScreenClosesOnceLoggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        // the old path, replaced by JinzhiPathReplaceService
        ARouter.getInstance().build("/other/welcome").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, started).setup().get();

        activity.findViewById(R.id.tv_login).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity() != null);
        assertFalse(activity.isFinishing());

        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.awaitMain(activity::isFinishing, "welcome closing after login");
    }
}
