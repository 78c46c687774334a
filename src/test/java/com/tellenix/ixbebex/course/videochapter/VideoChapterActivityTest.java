package com.tellenix.ixbebex.course.videochapter;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.AppTestSupport;

/** The chapter page (nothing opens it; started as its start() starts it): the chapter's videos play, its discussion lists comments and their replies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen: the commented row with its reply is in view
public class VideoChapterActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        CourseTestSupport.buyCourse("301", 10);
    }

    @Test
    public void playsTheChaptersVideosAndShowsItsDiscussion() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        VideoChapterActivity.Launcher.start(app, "3011", "30111");
        Intent intent = shadowOf(app).getNextStartedActivity();
        VideoChapterActivity activity = Robolectric.buildActivity(VideoChapterActivity.class, intent).setup().get();

        // The chapter's videos: the first plays, a tap plays another.
        waitUntil("the chapter's videos", () -> videoList(activity) != null && videoList(activity).getAdapter().getItemCount() == 3);
        RecyclerView videos = videoList(activity);
        waitUntil("the first video playing", () -> title(videos, 0) != null && title(videos, 0).isSelected());
        assertEquals("1.人力资源规划的含义", title(videos, 0).getText().toString());
        videos.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitUntil("the third video playing", () -> title(videos, 2).isSelected() && !title(videos, 0).isSelected());

        // The chapter's discussion: a comment's replies open over the page.
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        waitUntil("the seeded comment's reply", () -> withText(activity.getWindow().getDecorView(), "谢谢，已经对照着看了。") != null);
        View replies = withText(activity.getWindow().getDecorView(), "谢谢，已经对照着看了。");
        while (replies.getId() != R.id.ll_reply) {
            replies = (View) replies.getParent();
        }
        replies.performClick();
        waitUntil("its replies", () -> withText(activity.findViewById(R.id.bottom_container), "谢谢，已经对照着看了。") != null);
    }

    private static RecyclerView videoList(VideoChapterActivity activity) {
        View pager = activity.findViewById(R.id.view_pager);
        ViewGroup page = pager == null ? null : (ViewGroup) AppTestSupport.first(pager, RecyclerView.class);
        // The pager's own RecyclerView holds the pages; the video list is the one inside page 0.
        return page == null || page.getChildCount() == 0 ? null : AppTestSupport.first(page.getChildAt(0), RecyclerView.class);
    }

    private static TextView title(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(R.id.tv_video_title);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
