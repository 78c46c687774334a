package com.tellenix.ixbebex.live.live;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
        LiveRoomTest.runFrames(() -> LiveRoomTest.texts(page.requireView()).contains("1/3"), "the first courseware");
        RecyclerView index = page.requireView().findViewById(R.id.courseware_index_rv);
        assertEquals(View.VISIBLE, index.getVisibility());

        // The second index shows the second courseware's two pages.
        assertEquals("课件2", ((TextView) index.getChildAt(1)).getText().toString());
        index.getChildAt(1).performClick();
        RecyclerView pages = page.requireView().findViewById(R.id.recycler_view);
        LiveRoomTest.runFrames(() -> LiveRoomTest.texts(pages).contains("1/2"), "the second courseware");
        assertEquals(2, pages.getAdapter().getItemCount());

        // The download sheet lists both.
        page.requireView().findViewById(R.id.ll_courseware_download).performClick();
        LiveRoomTest.runFrames(() -> page.getChildFragmentManager().findFragmentByTag("CourseWareDownload") != null
                && LiveRoomTest.texts(page.getChildFragmentManager().findFragmentByTag("CourseWareDownload").requireView())
                .containsAll(java.util.Arrays.asList("1.薪酬管理讲义.pdf", "2.岗位评价练习.pdf")), "the download list");
    }
}
