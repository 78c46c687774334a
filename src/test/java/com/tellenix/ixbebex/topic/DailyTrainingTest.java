package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedScreen;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.topic.testpaper.TestPaperActivity;
import com.tellenix.ixbebex.topic.testpager.MedalWallDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DailyTrainingTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Answers every question of the test page with its first option, hands the paper in (confirming if asked) and
     * returns the right answers the score dialog shows; its wrong count is checked against them.
     */
    static int answerAllAndHandIn(ActivityController<Topic3Activity> page) throws Exception {
        ViewPager pager = page.get().findViewById(R.id.viewpager);
        int count = pager.getAdapter().getCount();
        for (int item = 0; item < count; item++) {
            pager.setCurrentItem(item, false);
            pager.measure(0, 0);
            pager.layout(0, 0, 720, 1280);
            List<RadioGroup> groups = new ArrayList<>();
            MockExamTest.radioGroups(pager, groups);
            for (RadioGroup g : groups) {
                if (g.getCheckedRadioButtonId() == View.NO_ID) {
                    g.getChildAt(0).performClick();
                }
            }
        }
        page.get().findViewById(R.id.btn_submit).performClick();
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        waitFor(() -> page.get().getSupportFragmentManager().findFragmentByTag("b") != null);
        View score = page.get().getSupportFragmentManager().findFragmentByTag("b").getView();
        int right = Integer.parseInt(((TextView) score.findViewById(R.id.right_total_num)).getText().toString());
        assertEquals(count - right, Integer.parseInt(((TextView) score.findViewById(R.id.tv_wrong_count)).getText().toString()));
        return right;
    }

    @Test
    public void todaysPaperIsAnsweredScoredAndCountsOnTheMedalWallAndInTheWrongAnswers() throws Exception {
        AppTestSupport.login("13800000002", "hello5678");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        // the link the program sends for daily training
        assertTrue(AppComponent.obtain(home).getESUriHandler().start(home, "everstar://app/tiku/meiriyilian"));
        TestPaperActivity papers = (TestPaperActivity) openStartedScreen();
        RecyclerView list = papers.findViewById(R.id.rc_everyday_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 7);
        View today = row(list, 0);
        assertEquals("参赛", ((TextView) today.findViewById(R.id.tv_join_state)).getText().toString());
        assertEquals("4题", ((TextView) today.findViewById(R.id.tv_topic_count)).getText().toString());

        // today's paper in its test mode: every question answered with its first option, then handed in
        today.performClick();
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        ViewPager pager = page.get().findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        int right = answerAllAndHandIn(page);
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the page's "topic_page_destroy"

        // back on the list the paper is handed in; the medal wall shows the medals won (the first at 3 right answers)
        waitFor(() -> "已参赛".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_join_state)).getText()));
        // the summary's link turns its header to the chart of the last days' right answers
        View daily = papers.getSupportFragmentManager().getFragments().get(0).getView();
        ViewPager header = daily.findViewById(R.id.view_pager);
        waitFor(() -> header.getAdapter().getCount() == 2); // the chart comes with the refreshed recent history
        daily.findViewById(R.id.tv_to_linechart).performClick();
        assertTrue(header.getCurrentItem() == 1);
        Toolbar toolbar = papers.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().size() > 0);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        MedalWallDialog wall = (MedalWallDialog) papers.getSupportFragmentManager().findFragmentByTag(MedalWallDialog.TAG);
        assertEquals("已获得" + (right >= 3 ? 1 : 0) + "枚勋章", ((TextView) wall.getView().findViewById(R.id.tv_medal_count)).getText().toString());
        wall.dismiss();

        // the history page's wrong answers: those of the handed-in paper
        ((ViewPager) papers.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        papers.findViewById(R.id.tv_look_wrong_answers).performClick();
        ViewPager wrongs = openStartedTopicPage().get().findViewById(R.id.viewpager);
        assertEquals(4 - right, wrongs.getAdapter().getCount());
    }
}
