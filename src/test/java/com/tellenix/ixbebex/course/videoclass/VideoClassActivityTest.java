package com.tellenix.ixbebex.course.videoclass;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 3: the lesson page (/course/video_class) loads the class, lists the chapter's videos and plays one through CVPlayer. */
@RunWith(RobolectricTestRunner.class)
public class VideoClassActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        CourseTestSupport.buyCourse("301", 10);
    }

    @Test
    public void lessonPageListsTheChapterAndPlaysItsFirstVideo() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/video_class")
                .withString("class_id", "3011").withString("chapter_id", "30111").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("/course/video_class opened nothing", intent);
        ActivityController<VideoClassActivity> page = Robolectric.buildActivity(VideoClassActivity.class, intent).setup();
        VideoClassActivity activity = page.get();

        VideoClassViewModel classModel = ViewModelProviders.of(activity).get(VideoClassViewModel.class);
        VideoPlayViewModel playModel = ViewModelProviders.of(activity).get(VideoPlayViewModel.class);
        waitUntil("the chapter", () -> playModel.chapterLiveData.getValue() != null);
        assertEquals("第一节 人力资源规划概述", classModel.chapterLiveData.getValue().title);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitUntil("the video list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // The first video is chosen and played: its play address comes from the video service and the media loads.
        waitUntil("playing the first video", () -> playModel.videoSwitchLiveData.getValue() != null);
        assertEquals("cc3011a01", playModel.videoSwitchLiveData.getValue().videoId);
        // Progress with a duration comes only from the media the player loaded from the resolved address.
        VideoClass.Video first = playModel.chapterLiveData.getValue().videos.get(0);
        waitUntil("the player's progress", () -> first.progressUpdateTime > 0);

        // Leaving the page saves the video's progress in VideoPlayInfo.
        page.pause().stop().destroy();
        VideoPlayInfoBean record = VideoRecordDaoFactory.create(activity).findByVideoId("cc3011a01");
        assertNotNull("no play record saved", record);
        assertTrue(record.getDuration() > 0);
    }
}
