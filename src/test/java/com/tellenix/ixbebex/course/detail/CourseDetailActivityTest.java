package com.tellenix.ixbebex.course.detail;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bought course's detail (opened by the course intro): its year tabs, classes and chapters; a chapter opens the lesson page. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        CourseTestSupport.buyCourse("301", 10);
    }

    @Test
    public void listsTheYearsClassesAndChaptersAndOpensAChapter() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailActivity.start(caller, "301");
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        waitUntil("the year tabs", () -> tabs.getTabCount() == 1);
        assertEquals("2026", tabs.getTabAt(0).getText().toString());
        assertEquals("人力资源管理师三级 全程班", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle().toString());

        View root = activity.getWindow().getDecorView();
        waitUntil("the year's classes and chapters", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView rows = page(activity);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5 && rows.getChildCount() == 5;
        });
        RecyclerView rows = page(activity);
        View firstChapter = rows.getChildAt(1);
        assertEquals("00:12", ((TextView) firstChapter.findViewById(R.id.tv_duration)).getText().toString());
        firstChapter.performClick();
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoClassActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("3011", lesson.getStringExtra("class_id"));
        assertEquals("30111", lesson.getStringExtra("chapter_id"));
    }

    /** The year page shown (its rows). */
    private static RecyclerView page(CourseDetailActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CourseDetailPageFragment && fragment.getView() != null) {
                return (RecyclerView) fragment.getView();
            }
        }
        return null;
    }
}
