package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** Favourites the first question of a chapter on its page and opens the home screen's "favourites" entry. */
    @SuppressWarnings("unchecked")
    private static Activity favouriteOneAndOpenTheList() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        page.get().findViewById(R.id.btn_collect).performClick();
        waitFor(() -> "10001".equals(EverstarDatabaseHelper.getInstance(home).getWrongSetDao()
                .getFavoriteQuestionIds(TopicSource.All)));
        page.pause().stop().destroy();

        // the home screen's "favourites" entry
        AppComponent.obtain(home).getPageNavigator().openMyNotes(home);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        assertTrue(screen instanceof ShoucangAndBijiActivity);
        TextView count = screen.findViewById(R.id.wacount_text);
        waitFor(() -> count.getText().toString().equals("当前收藏数量为：1"));
        return screen;
    }

    @Test
    public void aFavouriteOnAQuestionPageIsListedAndOpens() throws Exception {
        Activity screen = favouriteOneAndOpenTheList();
        ListView list = screen.findViewById(R.id.walist);
        list.performItemClick(null, 0, 0);
        ActivityController<Topic3Activity> favourite = openStartedTopicPage();
        ViewPager pager = favourite.get().findViewById(R.id.viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        TextView stem = pager.findViewById(R.id.tv_topic);
        waitFor(() -> stem.getText().toString().contains("人力资源规划的首要步骤"));
    }

    @Test
    public void theSourceFilterKeepsAFavouriteToItsSourceAndALongPressRemovesIt() throws Exception {
        Activity screen = favouriteOneAndOpenTheList();
        TextView count = screen.findViewById(R.id.wacount_text);
        // the question is a chapter-practice one: the mock-exam source leaves it out, chapter practice keeps it
        screen.findViewById(R.id.ll_right_button).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.previousPapers).performClick();
        waitFor(() -> count.getText().toString().equals("暂无收藏"));
        screen.findViewById(R.id.ll_right_button).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.subjects_pra).performClick();
        waitFor(() -> count.getText().toString().equals("当前收藏数量为：1"));

        ListView list = screen.findViewById(R.id.walist);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> count.getText().toString().equals("暂无收藏"));
        assertEquals(View.GONE, list.getVisibility());
        assertNull(EverstarDatabaseHelper.getInstance(screen).getWrongSetDao().getFavoriteQuestionIds(TopicSource.All));
    }
}
