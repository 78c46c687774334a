package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedScreen;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;
import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.contract.AppComponent;
import com.tellenix.enumerate.TopicSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void aNoteOnAQuestionPageIsListedUnderNotesAndOpensWithIt() throws Exception {
        AppTestSupport.login("13800000001", "test1234");
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        page.get().findViewById(R.id.tv_addnote).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("先调查分析");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "10001".equals(EverstarDatabaseHelper.getInstance(home).getTopicInfoDao()
                .getNoteQuestionIds(TopicSource.All)));
        page.pause().stop().destroy();

        // the home screen's "notes" entry
        AppComponent.obtain(home).getPageNavigator().openMessages(home);
        Activity screen = openStartedScreen();
        assertTrue(screen instanceof ShoucangAndBijiActivity);
        TextView count = screen.findViewById(R.id.wacount_text);
        waitFor(() -> count.getText().toString().equals("当前笔记数量为：1"));

        ((ListView) screen.findViewById(R.id.walist)).performItemClick(null, 0, 0);
        ActivityController<Topic3Activity> notes = openStartedTopicPage();
        ViewPager pager = notes.get().findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        TextView note = pager.findViewById(R.id.tv_my_note);
        waitFor(() -> note.getText().toString().equals("先调查分析"));
    }
}
