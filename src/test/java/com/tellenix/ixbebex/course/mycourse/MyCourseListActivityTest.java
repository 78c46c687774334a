package com.tellenix.ixbebex.course.mycourse;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: my courses (/course/my): paid and overdue lists, a course's details, a chapter to the lesson page. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseListActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        CourseTestSupport.buyCourse("301", 10);
        CourseTestSupport.buyCourse("302", 400);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void paidAndOverdueCoursesOpenDetailsAndAChapter() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/my").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("/course/my opened nothing", intent);
        MyCourseListActivity activity = Robolectric.buildActivity(MyCourseListActivity.class, intent).setup().get();

        RecyclerView paid = activity.findViewById(R.id.course_recycler_view);
        RecyclerView overdue = activity.findViewById(R.id.overdue_recycler_view);
        waitUntil("the course lists", () -> count(paid) == 1 && count(overdue) == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_over_due).getVisibility());

        paid.measure(0, 0);
        paid.layout(0, 0, 1080, 2000);
        paid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_into).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("301", details.getStringExtra("price_id"));

        MyCourseDetailsActivity detailsPage = Robolectric.buildActivity(MyCourseDetailsActivity.class, details).setup().get();
        RecyclerView courses = detailsPage.findViewById(R.id.recycler_view);
        // The year row and the two classes of course 301.
        waitUntil("the course's classes", () -> count(courses) == 3);
        courses.measure(0, 0);
        courses.layout(0, 0, 1080, 4000);
        courses.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        courses.layout(0, 0, 1080, 4000);
        courses.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_course_children).performClick();
        Intent lesson = shadowOf(detailsPage).getNextStartedActivity();
        assertEquals(VideoClassActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("3011", lesson.getStringExtra("class_id"));
        assertEquals("30111", lesson.getStringExtra("chapter_id"));
    }
}
