package com.tellenix.ixbebex.course.videoclass;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chapter picker (nothing opens it): over the lesson page it lists the class's chapters and a tap switches the chapter. */
@RunWith(RobolectricTestRunner.class)
public class ChapterSelectionFragmentTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        CourseTestSupport.buyCourse("301", 10);
    }

    @Test
    public void listsTheChaptersAndSwitchesToTheOneTapped() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/course/video_class")
                .withString("class_id", "3011").withString("chapter_id", "30111").navigation(app);
        VideoClassActivity lesson = Robolectric.buildActivity(VideoClassActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        VideoClassViewModel model = ViewModelProviders.of(lesson).get(VideoClassViewModel.class);
        waitUntil("the class", () -> model.chapterLiveData.getValue() != null);

        ChapterSelectionFragment picker = new ChapterSelectionFragment();
        lesson.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
        RecyclerView chapters = picker.requireView().findViewById(R.id.rv_chapter);
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1080, 2000);
        assertEquals(2, chapters.getAdapter().getItemCount());
        TextView second = chapters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_chapter_name);
        assertEquals("第二节 工作岗位分析", second.getText().toString());

        chapters.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30112", model.chapterLiveData.getValue().chapterId);
        assertNull("the picker stays open", lesson.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
