package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedScreen;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.topic.paperrank.PapersRankActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void theMostOftenWrongQuestionsOfAllUsersAreRankedAndOpen() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        Store store = BackendServer.get().store;
        store.data("13800000001", "SANJIRENLIZIYUAN").wrongs.put(20001, 1);
        store.data("13800000001", "SANJIRENLIZIYUAN").wrongs.put(10004, 1);
        store.data("13800000002", "SANJIRENLIZIYUAN").wrongs.put(10004, 2);
        store.data("13800000002", "SANJIRENLIZIYUAN").favorites.add("10001");

        // the home screen's "high-frequency points"
        AppComponent.obtain(home).getPageNavigator().openRanking(home);
        Activity screen = openStartedScreen();
        assertTrue(screen instanceof PapersRankActivity);
        ViewPager pager = screen.findViewById(R.id.vPager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals("错题排行榜", pager.getAdapter().getPageTitle(0));
        assertEquals("收藏排行榜", pager.getAdapter().getPageTitle(1));
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        RecyclerView wrongs = (RecyclerView) pager.getChildAt(0);
        assertEquals(2, wrongs.getAdapter().getItemCount());
        TextView first = wrongs.getChildAt(0).findViewById(R.id.item_favorwrong_title);
        assertTrue(first.getText().toString(), first.getText().toString().startsWith("1.制定人力资源规划时"));
        assertEquals(1, ((RecyclerView) pager.getChildAt(1)).getAdapter().getItemCount());

        // a row opens the ranked questions in RankingTopicMode
        wrongs.getChildAt(0).performClick();
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        ViewPager questions = page.get().findViewById(R.id.viewpager);
        assertEquals(2, questions.getAdapter().getCount());
        TextView stem = questions.findViewById(R.id.tv_topic);
        waitFor(() -> stem.getText().toString().contains("制定人力资源规划时"));
    }
}
