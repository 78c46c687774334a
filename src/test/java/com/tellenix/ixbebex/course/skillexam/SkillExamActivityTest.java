package com.tellenix.ixbebex.course.skillexam;

import static com.tellenix.ixbebex.course.CourseTestSupport.lastToast;
import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;

import app.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * The skill exam page (nothing opens it): the product's three questions from the server, an answer video chosen in the
 * picker and uploaded to the video service, the hand-in, and the marking standard it then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillExamActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
    }

    private static View card(ViewPager pager, String stem) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            if (("标题:" + stem).contentEquals(((TextView) card.findViewById(R.id.tv_text)).getText())) {
                return card;
            }
        }
        throw new AssertionError("no card of " + stem);
    }

    @Test
    public void uploadsAnAnswerVideoAndHandsItIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SkillExamActivity page = Robolectric.buildActivity(SkillExamActivity.class, new Intent(app, SkillExamActivity.class)).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        waitUntil("the exam's questions", () -> pager.getAdapter().getCount() == 3 && pager.getChildCount() == 3);
        TextView score = page.findViewById(R.id.tv_score);
        assertEquals("《查看评分标准》", score.getText().toString());

        View first = card(pager, "编写岗位说明书");
        first.findViewById(R.id.tv_upload).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.getAction());
        shadowOf(page).clearNextStartedActivities();
        File video = File.createTempFile("answer", ".mp4");
        Files.write(video.toPath(), new byte[300 * 1024]);
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        TextView upload = first.findViewById(R.id.tv_upload);
        waitUntil("the upload", () -> "已上传".contentEquals(upload.getText()));
        assertEquals("上传成功~", lastToast());
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_play).getVisibility());

        pager.setCurrentItem(2);
        page.findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the hand-in", () -> "交卷成功~".equals(lastToast()));
        // Reloaded: handed in, so a second hand-in is refused; the marking standard is what it shows until marked.
        waitUntil("the reload", () -> {
            page.findViewById(R.id.btn_submit).performClick();
            return "您已交卷，不可再次提交~".equals(lastToast());
        });
        shadowOf(Looper.getMainLooper()).idle();
        score.performClick();
        Intent standard = shadowOf(page).getNextStartedActivity();
        assertEquals(SkillExamScoreStandardActivity.class.getName(), standard.getComponent().getClassName());
    }
}
