package com.tellenix.ixbebex.course.intro;

import static com.tellenix.ixbebex.course.CourseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sytatia.escode.R;
import com.tellenix.ixbebex.course.CourseTestSupport;
import com.tellenix.ixbebex.course.detail.CourseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The course intro (nothing opens it): a free course's intro from the server; claiming it opens the course's detail. */
@RunWith(RobolectricTestRunner.class)
public class CourseIntroActivityTest {

    @Before
    public void setUp() {
        CourseTestSupport.startBackend();
        CourseTestSupport.loginSeededUser();
    }

    @Test
    public void aFreeCourseIsClaimedAndOpensItsDetail() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CourseIntroActivity.launch(caller, "303");
        CourseIntroActivity intro = Robolectric.buildActivity(CourseIntroActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView name = intro.findViewById(R.id.name);
        waitUntil("the intro", () -> name.getText().length() > 0);
        assertEquals("人力资源管理师三级 公开课", name.getText().toString());
        assertEquals("免费", ((TextView) intro.findViewById(R.id.price)).getText().toString());

        intro.findViewById(R.id.buy_button).performClick();
        waitUntil("the claim", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(intro).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("303", detail.getStringExtra("course_id"));
        assertTrue(intro.isFinishing());
    }
}
