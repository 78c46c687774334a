package com.tellenix.ixbebex.course.openclass;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity;

import app.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The open classes (nothing opens the page): the product's free classes and their chapters; a chapter opens as an open lesson. */
@RunWith(RobolectricTestRunner.class)
public class OpenClassActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
    }

    @Test
    public void listsTheOpenClassesAndOpensAChapter() {
        Application app = RuntimeEnvironment.getApplication();
        OpenClassActivity activity = Robolectric.buildActivity(OpenClassActivity.class, new Intent(app, OpenClassActivity.class)).setup().get();
        RecyclerView classes = activity.findViewById(R.id.left_recyclerView);
        RecyclerView chapters = activity.findViewById(R.id.right_recyclerView);
        waitUntil("the open classes", () -> classes.getAdapter().getItemCount() == 1 && chapters.getAdapter().getItemCount() == 1);
        classes.measure(0, 0);
        classes.layout(0, 0, 300, 1000);
        chapters.measure(0, 0);
        chapters.layout(0, 0, 700, 1000);
        TextView className = classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_class_name);
        assertEquals("公开课：备考规划", className.getText().toString());
        TextView chapter = chapters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chapter_name);
        assertEquals("备考规划", chapter.getText().toString());

        chapter.performClick();
        Intent lesson = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoClassActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("3031", lesson.getStringExtra("class_id"));
        assertEquals("30311", lesson.getStringExtra("chapter_id"));
        assertEquals(1, lesson.getIntExtra("isOpen", 0));
    }
}
