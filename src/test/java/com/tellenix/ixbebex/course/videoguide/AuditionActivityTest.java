package com.tellenix.ixbebex.course.videoguide;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import oblelio.android.cvplayer.entity.VideoItem;

/** The audition player (nothing opens it): started with its video list, it plays the first video from the video service. */
@RunWith(RobolectricTestRunner.class)
public class AuditionActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
    }

    @Test
    public void playsTheFirstVideoOfItsList() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<VideoItem> videos = new ArrayList<>();
        videos.add(new VideoItem("cc3011a01", "pv3011a01", "人力资源规划的含义"));
        AuditionActivity.Launcher.start(caller, 0, videos);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        AuditionActivity activity = Robolectric.buildActivity(AuditionActivity.class, intent).setup().get();

        TextView duration = activity.findViewById(R.id.tv_duration);
        waitUntil("the video's duration", () -> duration.getText().length() > 0 && !"00:00".contentEquals(duration.getText()));
        TextView title = activity.findViewById(R.id.tv_video_title);
        assertEquals("人力资源规划的含义", title.getText().toString());
    }
}
