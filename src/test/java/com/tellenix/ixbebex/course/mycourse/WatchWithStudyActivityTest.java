package com.tellenix.ixbebex.course.mycourse;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sytatia.escode.R;
import com.tellenix.bean.watchwithstudy.WatchWithStudyBean.ListBean.CharpterListBean;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.videoclass.WatchWinthStudyPlayActivity;

import app.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * 边看边学 (nothing opens the page): the bought course's chapters from the backend; a video picked plays full screen,
 * and back on the page its play record is offered to continue.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchWithStudyActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        CourseTestSupport.buyCourse("301", 1);
    }

    @Test
    public void picksAVideoPlaysItAndOffersToContinue() {
        Application app = RuntimeEnvironment.getApplication();
        WatchWithStudyActivity page = Robolectric.buildActivity(WatchWithStudyActivity.class,
                new Intent(app, WatchWithStudyActivity.class)).setup().get();
        ExpandableListView chapters = page.findViewById(R.id.expandablelistview);
        waitUntil("the course's chapters", () -> chapters.getExpandableListAdapter() != null
                && chapters.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals("第二节 工作岗位分析", ((CharpterListBean) chapters.getExpandableListAdapter().getGroup(1)).title);

        chapters.expandGroup(1);
        chapters.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        chapters.layout(0, 0, 720, 1200);
        View video = chapters.getChildAt(2);
        assertEquals("岗位分析的作用", ((TextView) video.findViewById(R.id.tv_title)).getText().toString());
        video.findViewById(R.id.rl_layout).performClick();

        waitUntil("the play screen", () -> shadowOf(page).peekNextStartedActivity() != null);
        Intent play = shadowOf(page).getNextStartedActivity();
        assertEquals(WatchWinthStudyPlayActivity.class.getName(), play.getComponent().getClassName());
        ActivityController<WatchWinthStudyPlayActivity> player = Robolectric.buildActivity(WatchWinthStudyPlayActivity.class, play).setup();
        TextView position = player.get().findViewById(R.id.tv_current_time);
        waitUntil("the video playing", () -> !"00:00".contentEquals(position.getText()));
        assertEquals("岗位分析的作用", ((TextView) player.get().findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals("00:04", ((TextView) player.get().findViewById(R.id.tv_duration)).getText().toString());

        // Closing the player saves the record: the page offers the video to continue.
        player.pause().stop().destroy();
        TextView recordTitle = page.findViewById(R.id.tv_record_title);
        waitUntil("the play record", () -> page.findViewById(R.id.record_card).getVisibility() == View.VISIBLE);
        assertEquals("岗位分析的作用", recordTitle.getText().toString());
        String recordTime = ((TextView) page.findViewById(R.id.tv_record_time)).getText().toString();
        assertTrue(recordTime, recordTime.endsWith("/00:04") && !recordTime.startsWith("00:00"));
    }
}
