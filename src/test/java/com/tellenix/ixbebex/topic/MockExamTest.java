package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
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
}
