package com.tellenix.ixbebex.live.live.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.LiveActivity;
import com.tellenix.ixbebex.live.live.LiveRoomVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import app.AppTestSupport;
import backend.LiveRoutes;

/** The live room's sign-in prompt, watch reports and teacher rating, as the room's stream start sets them off. */
@RunWith(RobolectricTestRunner.class)
public class LiveStatisticsTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.login("13800000001", "test1234");
    }

    @Test
    public void streamStartReportsEntryThenPromptsSignInAndRating() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveActivity.launch(host, "101");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        LiveActivity activity = controller.get();
        LiveRoomVM room = new ViewModelProvider(activity).get(LiveRoomVM.class);
        AppTestSupport.awaitMain(() -> Boolean.TRUE.equals(room.getLiving().getValue()), "the stream started");
        AppTestSupport.awaitMain(() -> reported("enterLiveWatch.do") != null, "the entry reported");
        assertEquals("101", reported("enterLiveWatch.do").get("tableId"));

        // The lesson's sign-in prompt shows ten minutes after the server's configuration arrived.
        passMinutes(() -> ShadowDialog.getLatestDialog() instanceof StatisticsDialog, 20, "the sign-in prompt");
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign.isShowing());
        sign.findViewById(R.id.btn_sign_in).performClick();
        AppTestSupport.awaitMain(() -> reported("liveSign.do") != null, "the sign-in sent");
        assertEquals("13800000001", reported("liveSign.do").get("username"));

        // Half an hour before the lesson ends, the rating entry shows; three stars are sent.
        View entry = activity.findViewById(R.id.teacher_evaluator);
        passMinutes(() -> entry.getVisibility() == View.VISIBLE, 80, "the rating entry");
        entry.performClick();
        activity.findViewById(R.id.tv_three).performClick();
        AppTestSupport.awaitMain(() -> reported("evaluateTeacher.do") != null, "the rating sent");
        assertEquals("3", reported("evaluateTeacher.do").get("score"));

        // Leaving the room reports the exit.
        controller.pause();
        AppTestSupport.awaitMain(() -> reported("exitLive.do") != null, "the exit reported");
    }

    /** Lets the main looper's clock run a minute at a time (giving background replies a moment) until the condition holds. */
    private static void passMinutes(java.util.function.BooleanSupplier condition, int most, String what) {
        for (int i = 0; i < most && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        }
        assertTrue("no " + what, condition.getAsBoolean());
    }

    private static Map<String, String> reported(String path) {
        Map<String, String> last = null;
        for (Map<String, String> r : LiveRoutes.reports()) {
            if (r.get("path").endsWith(path)) {
                last = r;
            }
        }
        return last;
    }
}
