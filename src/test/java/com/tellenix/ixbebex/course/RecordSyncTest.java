package com.tellenix.ixbebex.course;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.course.CourseModule;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.db.VideoRecordDao;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 7: the course module (/coure/module, started by the Application) syncs play records: a record saved on this
 * phone goes to the server, is cleared on logout, and comes back from the server at the next login.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordSyncTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
    }

    @Test
    public void playRecordsGoToTheServerAndComeBackAfterLogin() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(CourseModuleImpl.class, ARouter.getInstance().navigation(CourseModule.class).getClass());
        VideoRecordDao records = VideoRecordDaoFactory.create(app);
        records.save(new VideoPlayInfoBean("30121", "cc3012a01", 3_000, 4_000, System.currentTimeMillis()));
        // As the lesson page and the full-screen player do when they close.
        VideoDbManager.getInstance(app).notifyChanged();
        waitUntil("the upload", () -> records.findUnsynced().isEmpty());

        UserInfoManager.getInstance(app).logout(UserInfoManager.LoginListener.LOGIN_NORMAL);
        waitUntil("the local records cleared", () -> records.findByVideoId("cc3012a01") == null);

        CourseTestSupport.loginSeededUser();
        waitUntil("the records from the server", () -> VideoRecordDaoFactory.create(app).findByVideoId("cc3012a01") != null);
        VideoPlayInfoBean back = VideoRecordDaoFactory.create(app).findByVideoId("cc3012a01");
        assertEquals(3_000, back.getPosition());
        assertEquals(4_000, back.getDuration());
    }
}
