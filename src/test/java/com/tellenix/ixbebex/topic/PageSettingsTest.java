package com.tellenix.ixbebex.topic;

import static com.tellenix.ixbebex.topic.ChapterPracticeTest.chooseProduct;
import static com.tellenix.ixbebex.topic.ChapterPracticeTest.openStartedTopicPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PageSettingsTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    static PopupWindow openSettings(Topic3Activity page) {
        Toolbar toolbar = page.findViewById(R.id.toobar_topic3);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void theSettingsSwitchNightModeAndEnlargeTheText() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().saveRecord(home, 101, "第一节 人力资源规划概述", "第一章 人力资源规划");
        ActivityController<Topic3Activity> page = openStartedTopicPage();
        assertFalse(page.get().isReady());

        TextView progress = page.get().findViewById(R.id.btn_topic_progress);
        assertEquals(0xFF333333, progress.getCurrentTextColor());
        openSettings(page.get()).getContentView().findViewById(R.id.ll_line3).performClick();
        assertTrue(page.get().isReady());
        // the page on screen turns dark at once: its window and the views that take the theme's colours
        assertEquals(0xFFB5B5B5, progress.getCurrentTextColor());
        // also the current number of 答题卡 1/4, which the page colours with a span
        ForegroundColorSpan[] number = ((Spanned) progress.getText()).getSpans(0, 1, ForegroundColorSpan.class);
        assertEquals(0xFFB5B5B5, number[number.length - 1].getForegroundColor());
        Drawable window = page.get().getWindow().getDecorView().getBackground();
        assertTrue(window instanceof ColorDrawable && Color.luminance(((ColorDrawable) window).getColor()) < 0.2f);

        TextView stem = page.get().findViewById(R.id.tv_topic);
        float normal = stem.getTextSize();
        ViewGroup sizes = (ViewGroup) ((ViewGroup) openSettings(page.get()).getContentView()
                .findViewById(R.id.segment_tablayout)).getChildAt(0);
        sizes.getChildAt(2).performClick();
        assertEquals(normal * 1.2f, stem.getTextSize(), 0.5f);
    }

    @Test
    public void theTextSizeChangesOnAPageThatHasNoQuestions() throws Exception {
        AppCompatActivity home = chooseProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        new TopicDataBridgeImpl().saveRecord(home, 109, "第九节 暂无题目", "第一章 人力资源规划");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Topic3Activity page = Robolectric.buildActivity(Topic3Activity.class, next).setup().get();

        ViewGroup sizes = (ViewGroup) ((ViewGroup) openSettings(page).getContentView()
                .findViewById(R.id.segment_tablayout)).getChildAt(0);
        sizes.getChildAt(2).performClick();
        assertEquals(1.2f, page.getFontSize(), 0.01f);
    }
}
