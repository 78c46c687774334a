package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MockExamTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    static void radioGroups(View v, List<RadioGroup> out) {
        if (v instanceof RadioGroup) {
            out.add((RadioGroup) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                radioGroups(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static String message(Dialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void mockExamChecksBeforeSubmitScoresAndReviewsTheWrongOnes() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().updateRecord(home, 901, "模拟试卷（一）", "模拟试卷");
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        Topic3Activity activity = page.get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());

        // nothing answered: no submit
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("未开始答题，无法提交", message(ShadowDialog.getLatestDialog()));
        ShadowDialog.getLatestDialog().dismiss();

        // first right (A), second wrong (A, B is right)
        List<RadioGroup> groups = new ArrayList<>();
        radioGroups(pager, groups);
        groups.get(0).getChildAt(0).performClick();
        groups.get(1).getChildAt(0).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btn_submit).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("还有题目未作答,确定交卷?", message(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ScoreDialogFragment score = (ScoreDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("score");
        View scoreView = score.getView();
        assertEquals("1", ((TextView) scoreView.findViewById(R.id.right_total_num)).getText().toString());
        assertEquals("1", ((TextView) scoreView.findViewById(R.id.tv_wrong_count)).getText().toString());
        assertEquals("总共4题", ((TextView) scoreView.findViewById(R.id.total_num)).getText().toString());
        assertEquals("25%", ((TextView) scoreView.findViewById(R.id.paper_percent)).getText().toString());

        // the wrong ones open for review
        scoreView.findViewById(R.id.ll_wrong).performClick();
        ActivityController<Topic3Activity> review = openStartedTopicPage();
        ViewPager reviewPager = review.get().findViewById(R.id.viewpager);
        assertEquals(1, reviewPager.getAdapter().getCount());
        TextView stem = reviewPager.findViewById(R.id.tv_topic);
        waitFor(() -> stem.getText().toString().contains("岗位评价的对象"));
    }

    @Test
    public void theTimerCountsTheAnswerTimeAndStandsStillWhilePaused() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().updateRecord(home, 901, "模拟试卷（一）", "模拟试卷");
        Topic3Activity activity = openStartedTopicPage().get();
        // the timer runs while its window is shown; Robolectric's window manager never tells a window so (its
        // window visibility stays GONE), so the test does what the system does for a resumed activity
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TopicTimer timer = AppTestSupport.first(activity.getWindow().getDecorView(), TopicTimer.class);
        long start = timer.getElapsedMillis();
        // a tick a second (each a frame late on Robolectric's looper), shown as minutes and seconds
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        long counted = timer.getElapsedMillis() - start;
        assertTrue(String.valueOf(counted), counted >= 62_000 && counted <= 65_000);
        assertEquals(android.text.format.DateUtils.formatElapsedTime(timer.getElapsedMillis() / 1000), timer.getText().toString());
        assertTrue(timer.getText().toString(), timer.getText().toString().startsWith("01:0"));
        long paused = timer.getElapsedMillis();

        // a tap pauses: the dialog shows the time, which stands still until a double tap closes it
        timer.performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause instanceof TimerPauseDialog);
        TextView shown = pause.findViewById(R.id.tv_time);
        assertEquals(timer.getText().toString(), shown.getText().toString());
        shown.clearAnimation(); // its endless pulse would draw a frame at every step of the looper below
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(paused, timer.getElapsedMillis());
        for (int i = 0; i < 2; i++) {
            long now = SystemClock.uptimeMillis();
            pause.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        }
        assertTrue(!pause.isShowing());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(timer.getElapsedMillis() > paused);
    }
}
