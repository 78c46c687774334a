package com.tellenix.ixbebex.live.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.portrait.LivePortraitFragment;
import com.tellenix.ixbebex.live.live.portrait.PortraitPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import app.AppTestSupport;

/** The live room's courseware page (the pager's second page, hidden behind its single tab) of lesson 101. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveCoursewareTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.login("13800000001", "test1234");
    }

    @Test
    public void pageLoadsItsCoursewaresAndSwitchesBetweenThem() {
        LiveActivity activity = LiveRoomTest.open("101", new ArrayList<>());
        LivePortraitFragment portrait = (LivePortraitFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        Fragment page = new PortraitPagerAdapter(portrait, "101", "0").getItem(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // On resume the page loads the lesson's two coursewares and shows the first one's three pages.
        AppTestSupport.awaitMain(() -> frame() && find(page.requireView(), "1/3") != null, "the first courseware");
        RecyclerView index = page.requireView().findViewById(R.id.courseware_index_rv);
        assertEquals(View.VISIBLE, index.getVisibility());

        // The second index shows the second courseware's two pages.
        find(index, "课件2").performClick();
        RecyclerView pages = page.requireView().findViewById(R.id.recycler_view);
        AppTestSupport.awaitMain(() -> frame() && find(pages, "1/2") != null, "the second courseware");
        assertEquals(2, pages.getAdapter().getItemCount());

        // The download sheet lists both.
        page.requireView().findViewById(R.id.ll_courseware_download).performClick();
        AppTestSupport.awaitMain(() -> frame() && page.getChildFragmentManager().findFragmentByTag("CourseWareDownload") != null
                && find(page.getChildFragmentManager().findFragmentByTag("CourseWareDownload").requireView(),
                "2.岗位评价练习.pdf") != null, "the download list");
    }

    /** Lets a frame pass (lists lay out their items on frames). */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
