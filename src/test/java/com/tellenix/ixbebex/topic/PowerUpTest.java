package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedScreen;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PowerUpTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** The card of the stage whose title starts with the text, or null (the pager makes its cards when laid out). */
    static View card(ViewPager cards, String title) {
        cards.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 720, 1000);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (text(cards.getChildAt(i), R.id.tv_title).startsWith(title)) {
                return cards.getChildAt(i);
            }
        }
        return null;
    }

    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void stagesOpenTheirChallengeTheWrongQuestionsAndTheVipPage() throws Exception {
        AppTestSupport.login("13800000003", "bound0003");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        // the link the program sends for power-up
        assertTrue(AppComponent.obtain(home).getESUriHandler().start(home, "everstar://app/tiku/powerup"));
        PowerUpActivity screen = (PowerUpActivity) openStartedScreen();
        ViewPager cards = screen.findViewById(R.id.viewpager);
        waitFor(() -> cards.getAdapter() != null && cards.getChildCount() == 3);

        // the first stage is free; the others need the question-bank VIP, whose page the card opens
        View first = card(cards, "第一阶段");
        assertEquals("开始挑战", text(first, R.id.btn_right));
        assertFalse(first.findViewById(R.id.btn_left).isEnabled());
        View second = card(cards, "第二阶段");
        assertEquals("购买VIP", text(second, R.id.btn_left));
        assertFalse(second.findViewById(R.id.btn_right).isEnabled());
        second.findViewById(R.id.btn_left).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicPayActivity.class.getName(), pay.getComponent().getClassName());

        // the challenge: every question answered with its first option (10003's right answer is B) and handed in
        first.findViewById(R.id.btn_right).performClick();
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        ViewPager pager = page.get().findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        int right = DailyTrainingTest.answerAllAndHandIn(page);
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the page's "topic_page_destroy"

        // the stage shows its result, and its wrong questions open in the wrong-question review
        waitFor(() -> card(cards, "第一阶段") != null && card(cards, "第一阶段").findViewById(R.id.btn_left).isEnabled());
        View result = card(cards, "第一阶段");
        assertEquals(right >= 3 ? "已经通关" : "再次挑战", text(result, R.id.btn_right));
        assertEquals("我的准确率" + (right * 20) + "% ", text(result, R.id.tv_right_percentage));
        result.findViewById(R.id.btn_left).performClick();
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(Topic3Activity.class.getName());
        });
        ViewPager wrongs = openStartedTopicPage().get().findViewById(R.id.viewpager);
        assertEquals(5 - right, wrongs.getAdapter().getCount());
    }
}
