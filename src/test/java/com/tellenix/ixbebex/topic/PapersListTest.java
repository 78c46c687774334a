package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedScreen;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.ixbebex.topic.legacy.PapersActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PapersListTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void aUserWithoutTopicVipIsLedFromAMockPaperToBuyIt() throws Exception {
        AppTestSupport.login("13800000001", "test1234");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        // the home screen's "mock exam": the exam sets of the product's chapter info
        AppComponent.obtain(home).getPageNavigator().openLocationDetail(home, null);
        Activity screen = openStartedScreen();
        assertTrue(screen instanceof PapersActivity);
        RecyclerView list = screen.findViewById(R.id.topic_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals("模拟试卷", ((TextView) list.getChildAt(0).findViewById(R.id.tv_centre)).getText().toString());
        list.getChildAt(0).performClick();
        layout(list);
        assertEquals(3, list.getChildCount());
        TextView paper = list.getChildAt(1).findViewById(R.id.tv_centre);
        assertEquals("模拟试卷（一）（共4题）", paper.getText().toString());

        // not a question-bank VIP: the paper asks to buy, and buying opens the order for the server's price
        list.getChildAt(1).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] order = new Intent[1];
        waitFor(() -> (order[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("人力资源管理师三级题库VIP", order[0].getStringExtra("product_name"));
        assertEquals("501", order[0].getStringExtra("product_id"));
        assertEquals(98.0, order[0].getDoubleExtra("price", 0), 0.001);
        assertEquals(OrderType.TopicLib.ordinal(), order[0].getIntExtra("order_type", -1));
    }

    @Test
    public void anExamOfTheLastChapterGivesItsScore() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        // 考前冲刺's 冲刺试卷: score 100, hardness 0.8
        assertEquals(100.0, AppComponent.obtain(home).getTopicDataBridge().getScore(home, 11), 0.001);
    }

    @Test
    public void theFreeChaptersOpenTheirPracticeWithoutTopicVip() throws Exception {
        AppTestSupport.login("13800000001", "test1234");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        // /tiku/list without a page index is the chapter practice: the sections of the product's chapter info
        ARouter.getInstance().build("/tiku/list").navigation(home);
        Activity screen = openStartedScreen();
        RecyclerView list = screen.findViewById(R.id.topic_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals("第一章 人力资源规划", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        layout(list);
        assertEquals("第一节 人力资源规划概述（共4题）",
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_centre)).getText().toString());

        // not a question-bank VIP, yet a free item opens its practice page at once
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        list.getChildAt(1).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Topic3Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
