package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedScreen;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.shop.order.OrderMessage;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.ixbebex.order.speculate.BuySpeculateActivity;
import com.tellenix.ixbebex.topic.legacy.AccurateChapterFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class AccurateExamTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** Opens the precise exam from the home screen and returns its chapter list once loaded. */
    static AccurateChapterFragment openAccurateExam(AppCompatActivity home) throws Exception {
        AppComponent.obtain(home).getPageNavigator().openShop(home);
        AppCompatActivity screen = (AppCompatActivity) openStartedScreen();
        AccurateChapterFragment[] f = new AccurateChapterFragment[1];
        waitFor(() -> (f[0] = (AccurateChapterFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("AccurateChapterFragment")) != null && f[0].expandableListView != null);
        f[0].expandableListView.expandGroup(0);
        return f[0];
    }

    static void clickFirstChapter(AccurateChapterFragment f) {
        View row = f.adapter.getChildView(0, 0, false, null, f.expandableListView);
        f.expandableListView.performItemClick(row, 1, 0);
    }

    @Test
    public void chaptersShowTheirCountsAndOpenOnlyAfterABoughtExam() throws Exception {
        AppTestSupport.login("13800000001", "test1234");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        AccurateChapterFragment chapters = openAccurateExam(home);
        assertEquals(1, chapters.adapter.getGroupCount());
        View row = chapters.adapter.getChildView(0, 0, false, null, chapters.expandableListView);
        assertEquals("押题卷 A（共2题）", ((TextView) row.findViewById(R.id.tv_centre)).getText().toString());

        // not bought: the buy page of the precise exam
        clickFirstChapter(chapters);
        Intent buy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuySpeculateActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("601", buy.getStringExtra("id"));

        // after a paid order the server says so, and the chapter opens as an exam
        Store store = BackendServer.get().store;
        store.markPaid(store.newOrder("13800000001", "SANJIRENLIZIYUAN", "accurate", "601", "精准押题", 68.0).id);
        clickFirstChapter(openAccurateExam(home));
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        ViewPager pager = page.get().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void aPaidOrderReloadsTheChaptersInPlace() throws Exception {
        AppTestSupport.login("13800000001", "test1234");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        AccurateChapterFragment chapters = openAccurateExam(home);
        FragmentManager fm = chapters.requireActivity().getSupportFragmentManager();

        // the order screen announces the paid precise exam: one chapter list, the reloaded one
        EventBus.getDefault().post(new OrderMessage("1", OrderType.AccurateTopic.getType(), "601", "精准押题", null));
        waitFor(() -> fm.findFragmentByTag("AccurateChapterFragment") != chapters);
        fm.executePendingTransactions();
        assertEquals(1, fm.getFragments().stream().filter(f -> f instanceof AccurateChapterFragment).count());
    }
}
