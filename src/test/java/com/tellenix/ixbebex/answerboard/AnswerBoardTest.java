package com.tellenix.ixbebex.answerboard;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Md5;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
import com.tellenix.global.UserInfoManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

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
        // The app's background requests run in line here: the detail asks whether the question is a favourite as it
        // shows the answers, and that answer is in before the tap, as it is for a person (a later one undoes the tap).
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        try {
            AnswerBoardDetailActivity detail = start(shadowOf(board).getNextStartedActivity());
            RecyclerView answers = detail.findViewById(R.id.recycler_view);
            await("the answers", () -> answers.getAdapter().getItemCount() > 1);
            detail.findViewById(R.id.rl_collect).performClick();
            await("the favourite", () -> detail.findViewById(R.id.tv_collect).isSelected());
        } finally {
            RxJavaHooks.reset();
        }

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

    /** The ask screen, opened from the board, with a chapter chosen. */
    private AskQuestionActivity askInAChapter() {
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
        return ask;
    }

    /** The editor page hands its text to its bridge, as its submitContent() does; waits for the screen to close. */
    private static void submit(AskQuestionActivity ask, String text) throws Exception {
        Object bridge = shadowOf((WebView) ask.findViewById(R.id.webView)).getJavascriptInterface("Android");
        Method submit = bridge.getClass().getMethod("onReceiveContent", String.class, String.class);
        submit.setAccessible(true);
        submit.invoke(bridge, text, text);
        await("the question", ask::isFinishing);
    }

    @Test
    public void aQuestionAskedInAChapterReachesTheBoard() throws Exception {
        submit(askInAChapter(), "员工选拔中的评价中心技术包括哪些？");

        RecyclerView mine = firstList(start(new android.content.Intent(app, AnswerUserActivity.class)
                .putExtra(AnswerUserActivity.EXTRA_TYPE, AnswerUserActivity.TYPE_MY_QUESTION)));
        await("my new question", () -> rowWithTitle(mine, "员工选拔中的评价中心技术包括哪些？") != null);
    }

    @Test
    public void aPictureFromTheGalleryIsSentWithTheQuestion() throws Exception {
        // another user, whose question leaves the first user's counts as they are
        BackendServer.get().store.register("13900000521", Md5.hex("ask-pass"));
        signInAs("13900000521", "ask-pass");
        AskQuestionActivity ask = askInAChapter();
        RecyclerView pictures = ask.findViewById(R.id.rv_images);
        pictures.getChildAt(0).findViewById(R.id.iv_src).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // the gallery answers with the picture the user chose
        File chosen = new File(app.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(chosen)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult gallery = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(ask).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        await("the picture beside the add button", () -> pictures.getAdapter().getItemCount() == 2);
        submit(ask, "请看图中的薪酬结构，哪一部分属于可变薪酬？");

        // the server keeps the question with the picture it was sent
        String base = AppTestSupport.startBackend();
        JsonObject question = JsonParser.parseString(fetch(base + "/answer/search.do?productType=SANJIRENLIZIYUAN&keyword="
                + URLEncoder.encode("可变薪酬", "UTF-8"))).getAsJsonArray().get(0).getAsJsonObject();
        java.util.regex.Matcher src = java.util.regex.Pattern.compile("<img +src=\"([^\"]+)\"")
                .matcher(question.get("txt").getAsString());
        assertTrue(question.get("txt").getAsString(), src.find());
        try (InputStream sent = new URL(base + new URL(src.group(1)).getPath()).openStream()) {
            assertEquals(800, BitmapFactory.decodeStream(sent).getWidth());
        }
        signInAs("13800000001", "test1234");
    }

    /** Signs out, then in as this user (login waits only until someone is signed in). */
    private static void signInAs(String phone, String password) {
        UserInfoManager.getInstance().logout(UserInfoManager.LoginListener.LOGIN_NORMAL);
        AppTestSupport.login(phone, password);
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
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

    @Test
    public void twoReloadsInARowListEachOfMyQuestionsOnce() {
        signInAs("13800000002", "hello5678");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        try {
            AnswerUserActivity mine = start(new Intent(app, AnswerUserActivity.class)
                    .putExtra(AnswerUserActivity.EXTRA_TYPE, AnswerUserActivity.TYPE_MY_QUESTION));
            AnswerBoardAdapter list = (AnswerBoardAdapter) firstList(mine).getAdapter();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, list.getData().size());
            // a second reload starts before the first one's answer is in
            EventBus.getDefault().post("post_question_success");
            EventBus.getDefault().post("post_question_success");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, list.getData().size());
        } finally {
            RxJavaHooks.reset();
            signInAs("13800000001", "test1234");
        }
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
