package com.tellenix.ixbebex.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;
import com.tellenix.func.image.ImageBrowserActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.Callable;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** Runs the main looper until the condition holds (the loads run on background threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Makes the product current as the product screens do and returns a screen of the app to start pages from. */
    static AppCompatActivity chooseProduct(String productType, String name) {
        AppTestSupport.useProduct(productType, name);
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Builds and starts the screen the program started last. */
    @SuppressWarnings("unchecked")
    static android.app.Activity openStartedScreen() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity((Class<android.app.Activity>) Class.forName(next.getComponent().getClassName()),
                next).setup().get();
    }

    static ActivityController<Topic3Activity> openStartedTopicPage() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Topic3Activity.class.getName(), next.getComponent().getClassName());
        ActivityController<Topic3Activity> page = Robolectric.buildActivity(Topic3Activity.class, next).setup();
        ViewPager pager = page.get().findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return page;
    }

    @Test
    public void chapterPracticeLoadsTheChapterShowsRightOrWrongAndResumes() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");

        // the question-bank tab opens a practice item of a chapter
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        ViewPager pager = page.get().findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        View first = page.get().findViewById(R.id.ll_topic_main);
        TextView stem = first.getRootView().findViewById(R.id.tv_topic);
        assertTrue(stem.getText().toString(), stem.getText().toString().contains("人力资源规划的首要步骤"));

        // a wrong answer (B; A is right) shows the right answer and the analysis
        RadioButton b = findOption(first.getRootView(), 1);
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView analysis = first.getRootView().findViewById(R.id.tv_analysis);
        assertEquals(View.VISIBLE, first.getRootView().findViewById(R.id.ll_answer).getVisibility());
        assertTrue(analysis.getText().toString().contains("调查"));

        // progress is kept: the page reopens on the question the user was at
        pager.setCurrentItem(2, false);
        page.pause().stop().destroy();
        waitFor(() -> true);
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> again = openStartedTopicPage();
        ViewPager pager2 = again.get().findViewById(R.id.viewpager);
        waitFor(() -> pager2.getCurrentItem() == 2);
    }

    /** Turns the pager to the page whose stem holds the text, and returns that page. */
    static View pageWith(ViewPager pager, String stemText) throws Exception {
        View[] page = new View[1];
        waitFor(() -> {
            for (int item = 0; item < pager.getAdapter().getCount() && page[0] == null; item++) {
                pager.setCurrentItem(item, false);
                pager.measure(0, 0); // the pager makes the pages around the current one when laid out
                pager.layout(0, 0, 320, 480);
                for (int i = 0; i < pager.getChildCount(); i++) {
                    TextView stem = pager.getChildAt(i).findViewById(R.id.tv_topic);
                    page[0] = stem.getText().toString().contains(stemText) ? pager.getChildAt(i) : page[0];
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void aPictureInTheStemShowsAndOpensTheImageBrowser() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().saveRecord(home, 102, "第二节 人力资源需求预测", "第一章 人力资源规划");
        ViewPager pager = openStartedTopicPage().get().findViewById(R.id.viewpager);
        TextView stem = pageWith(pager, "根据下图").findViewById(R.id.tv_topic);
        // the picture comes from the installed resource package; once a big one has loaded, "查看图片" follows it
        waitFor(() -> stem.getText().toString().contains("查看图片"));
        Spanned text = (Spanned) stem.getText();
        assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[links.length - 1].onClick(stem);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageBrowserActivity.class.getName(), browser.getComponent().getClassName());
        Uri shown = browser.getParcelableExtra("default_uri");
        assertTrue(shown.toString(), shown.toString().endsWith("/Picture/hr_demand_chart.png"));
    }

    @Test
    public void aQuestionWithAVoiceAnalysisShowsItsPlayerOnceAnswered() throws Exception {
        // a device has an id (the video service's user id) and plays the voice (65 s long)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c8a1e9b7d3064");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65_000, 0));
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().saveRecord(home, 202, "第二节 员工选拔", "第二章 招聘与配置");
        View page = pageWith(openStartedTopicPage().get().findViewById(R.id.viewpager), "围绕过去具体事件提问");
        View voice = page.findViewById(R.id.tv_voice_parsing);
        assertEquals(View.GONE, page.findViewById(R.id.ll_down).getVisibility());
        findOption(page, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, voice.getVisibility());

        // the voice's audio address is asked of the video service; the player then shows the length
        voice.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog player = ShadowDialog.getLatestDialog();
        waitFor(() -> player.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals("01:05", ((TextView) player.findViewById(R.id.file_length_text_view)).getText().toString());
    }

    static RadioButton findOption(View root, int index) {
        if (root instanceof RadioGroup) {
            return (RadioButton) ((RadioGroup) root).getChildAt(index);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RadioButton r = findOption(g.getChildAt(i), index);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
