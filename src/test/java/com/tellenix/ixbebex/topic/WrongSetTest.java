package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.findOption;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.DBdefine.operator.TopicWrongSetOperator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class WrongSetTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void aWrongAnswerIsCountedOpensByStatusAndIsClearedWithAll() throws Exception {
        AppTestSupport.login("13800000001", "test1234");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        // a wrong answer in chapter practice (B; A is right)
        Intent next = answerWrongAndOpenWrongSet(home);
        ActivityController<Activity> wrongSet = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        Activity screen = wrongSet.get();
        assertTrue(screen instanceof TopicWrongSetActivity);
        TextView notHandled = screen.findViewById(R.id.tv_count_not_handle);
        waitFor(() -> notHandled.getText().toString().equals("未掌握 100%"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView firstRow = list.getChildAt(0).findViewById(R.id.tv_desc);
        assertEquals("共1道题", firstRow.getText().toString());

        // the "not handled" ring opens the wrong questions of that status
        screen.findViewById(R.id.not_handle_container).performClick();
        ActivityController<Topic3Activity> redo = openStartedTopicPage();
        ViewPager pager = redo.get().findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        redo.pause().stop().destroy();

        // clear all (the server's wrong set too)
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.topic_menu_clear_wrong));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> notHandled.getText().toString().equals("未掌握 0%"));
        assertEquals(0, TopicWrongSetOperator.countWrongTopics(-1, 0));
    }

    @Test
    public void aTypeWhoseWrongQuestionsAreAllBeingHandledStillOpens() throws Exception {
        AppTestSupport.login("13800000002", "hello5678");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        // wrong once (B), then right (A) when redone from the wrong set: the question is being handled
        Intent next = answerWrongAndOpenWrongSet(home);
        Activity screen = Robolectric.buildActivity(TopicWrongSetActivity.class, next).setup().get();
        TextView notHandled = screen.findViewById(R.id.tv_count_not_handle);
        waitFor(() -> notHandled.getText().toString().equals("未掌握 100%"));
        screen.findViewById(R.id.not_handle_container).performClick();
        ActivityController<Topic3Activity> redo = openStartedTopicPage();
        findOption(redo.get().findViewById(R.id.viewpager), 0).performClick();
        waitFor(() -> TopicWrongSetOperator.countWrongTopics(-1, 1) == 1);
        redo.pause().stop().destroy();

        // its type's row still counts it and opens it
        Activity again = Robolectric.buildActivity(TopicWrongSetActivity.class, next).setup().get();
        RecyclerView list = again.findViewById(R.id.recycler_view);
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > 0;
        });
        assertEquals("共1道题", ((TextView) list.getChildAt(0).findViewById(R.id.tv_desc)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(Topic3Activity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers chapter practice's first question wrong (B; A is right), then opens the wrong set: its intent. */
    private static Intent answerWrongAndOpenWrongSet(AppCompatActivity home) throws Exception {
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        findOption(page.get().findViewById(R.id.viewpager), 1).performClick();
        waitFor(() -> TopicWrongSetOperator.countWrongTopics(-1, 0) == 1);
        page.pause().stop().destroy();
        ARouter.getInstance().build("/tiku/cuoti").navigation(home);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
