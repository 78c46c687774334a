package com.sytatia.jinzhi.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.jinzhi.HomeScreen;
import com.sytatia.jinzhi.R;
import com.tellenix.ixbebex.course.mycourse.MyCourseListActivity;
import com.tellenix.ixbebex.order.book.BuyBookActivity;
import com.tellenix.ixbebex.course.videoguide.CourseGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class CourseFragmentTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void courseTabShowsServerPricesMyCoursesAndBuyEntries() {
        Store store = BackendServer.get().store;
        store.markPaid(store.newOrder("13800000001", HomeScreen.PRODUCT, "course", "302", "考前冲刺", 198.0).id);

        CourseFragment tab = (CourseFragment) HomeScreen.openTab(1, "/shell/class_course");
        ViewPager pager = tab.requireView().findViewById(R.id.viewpager);
        AppTestSupport.awaitMain(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0, "price groups");
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("精品课程", pager.getAdapter().getPageTitle(0).toString());
        TextView bought = tab.requireView().findViewById(R.id.tv_course);
        assertEquals("已购买1个课程", bought.getText().toString());

        // the first course of the first group opens its buy page
        RecyclerView courses = (RecyclerView) pager.getChildAt(0);
        AppTestSupport.awaitMain(() -> courses.findViewHolderForAdapterPosition(0) != null, "first course");
        courses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(buy);
        assertEquals(CourseGuideActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("301", buy.getStringExtra("id"));

        // a book of the second group opens the book's buy page
        pager.setCurrentItem(1);
        RecyclerView books = (RecyclerView) pager.getChildAt(1);
        AppTestSupport.awaitMain(() -> books.findViewHolderForAdapterPosition(0) != null, "first book");
        books.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent book = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(book);
        assertEquals(BuyBookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("401", book.getStringExtra("id"));

        // "my courses" opens the user's course list
        tab.requireView().findViewById(R.id.rl_my_course).performClick();
        Intent mine = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(mine);
        assertEquals(MyCourseListActivity.class.getName(), mine.getComponent().getClassName());
    }
}
