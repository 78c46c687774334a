package com.tellenix.ixbebex.answerboard;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** The Q&A board, reached by the link /other/answerboard, for a signed-in user of 人力资源管理师三级. */
@RunWith(RobolectricTestRunner.class)
public class AnswerBoardTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void signIn() {
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
    }

    private AnswerActivity openBoard() {
        AppComponent.obtain(app).getESUriHandler().start(app, "everstar://app/other/answerboard");
        return start(shadowOf(app).getNextStartedActivity());
    }

    private static RecyclerView firstList(Activity screen) {
        return AppTestSupport.first(screen.getWindow().getDecorView(), RecyclerView.class);
    }

    @Test
    public void theLinkOpensTheBoardWithFeaturedQuestionsAndMyCounts() {
        AnswerActivity board = openBoard();
        await("the featured questions", () -> rowWithTitle(firstList(board), "德尔菲法和名义小组法在需求预测中有什么区别？") != null);
        RecyclerView featured = firstList(board);
        TextView mine = board.findViewById(R.id.tv_my_question);
        await("my counts", () -> mine.getText().toString().startsWith("我的问题\t"));

        assertEquals("我的问题\t1", mine.getText().toString());
        assertEquals("人力资源规划的内容包括哪几个方面？",
                ((TextView) featured.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aQuestionOpenedFromTheBoardCanBeMadeAFavourite() {
        AnswerActivity board = openBoard();
        await("the featured questions", () -> rowWithTitle(firstList(board), "德尔菲法和名义小组法在需求预测中有什么区别？") != null);
        RecyclerView featured = firstList(board);
        featured.getChildAt(1).performClick();
        AnswerBoardDetailActivity detail = start(shadowOf(board).getNextStartedActivity());
        RecyclerView answers = detail.findViewById(R.id.recycler_view);
        await("the answers", () -> answers.getAdapter().getItemCount() > 1);
        detail.findViewById(R.id.rl_collect).performClick();
        await("the favourite", () -> detail.findViewById(R.id.tv_collect).isSelected());

        RecyclerView favourites = firstList(start(new android.content.Intent(app, AnswerUserActivity.class)
                .putExtra(AnswerUserActivity.EXTRA_TYPE, AnswerUserActivity.TYPE_FAVORITE)));
        await("my favourites", () -> rowWithTitle(favourites, "德尔菲法和名义小组法在需求预测中有什么区别？") != null);
    }

    @Test
    public void searchFindsQuestionsByKeyword() {
        AnswerActivity board = openBoard();
        board.findViewById(R.id.et_search_questions).performClick();
        AnswerBoardSearchActivity search = start(shadowOf(board).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search)).setText("招募");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView results = search.findViewById(R.id.recycler_view);
        await("the results", () -> results.getChildCount() == 1);

        assertEquals("内部招募和外部招募各有哪些优点？",
                ((TextView) results.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aQuestionAskedInAChapterReachesTheBoard() throws Exception {
        AnswerActivity board = openBoard();
        shadowOf(Looper.getMainLooper()).idle();
        board.findViewById(R.id.tv_ask).performClick();
        AskQuestionActivity ask = start(shadowOf(board).getNextStartedActivity());
        ask.findViewById(R.id.tv_select_class).performClick();
        ExpandableListView chapters = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        await("the chapters", () -> chapters.getExpandableListAdapter() != null
                && chapters.getExpandableListAdapter().getGroupCount() == 2);
        chapters.expandGroup(1);
        shadowOf(Looper.getMainLooper()).idle();
        chapters.performItemClick(null, 2, chapters.getItemIdAtPosition(2));
        // the editor page hands its text to its bridge, as its submitContent() does
        Object bridge = shadowOf((WebView) ask.findViewById(R.id.webView)).getJavascriptInterface("Android");
        Method submit = bridge.getClass().getMethod("onReceiveContent", String.class, String.class);
        submit.setAccessible(true);
        submit.invoke(bridge, "员工选拔中的评价中心技术包括哪些？", "员工选拔中的评价中心技术包括哪些？");
        await("the question", ask::isFinishing);

        RecyclerView mine = firstList(start(new android.content.Intent(app, AnswerUserActivity.class)
                .putExtra(AnswerUserActivity.EXTRA_TYPE, AnswerUserActivity.TYPE_MY_QUESTION)));
        await("my new question", () -> rowWithTitle(mine, "员工选拔中的评价中心技术包括哪些？") != null);
    }

    @Test
    public void myOwnQuestionCanBeDeletedFromMyQuestions() {
        AnswerActivity board = openBoard();
        shadowOf(Looper.getMainLooper()).idle();
        board.findViewById(R.id.tv_my_question).performClick();
        AnswerUserActivity mine = start(shadowOf(board).getNextStartedActivity());
        RecyclerView list = firstList(mine);
        await("my question", () -> rowWithTitle(list, "内部招募和外部招募各有哪些优点？") != null);
        rowWithTitle(list, "内部招募和外部招募各有哪些优点？").findViewById(R.id.close_tab).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the list reloads from the server (an empty one shows its empty view in place of the rows)
        await("the deletion", () -> ((AnswerBoardAdapter) list.getAdapter()).getData().stream()
                .noneMatch(q -> "内部招募和外部招募各有哪些优点？".equals(q.getQuestion())));
    }

    /** The row of the list whose title is this, or null. */
    private static View rowWithTitle(RecyclerView list, String title) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_title);
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
