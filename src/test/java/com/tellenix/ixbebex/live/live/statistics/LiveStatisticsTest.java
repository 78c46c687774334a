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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.Map;

import app.AppTestSupport;
import backend.LiveRoutes;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The live room's sign-in prompt, watch reports and teacher rating, as the room's stream start sets them off. */
@RunWith(RobolectricTestRunner.class)
public class LiveStatisticsTest {

    /** Rx's timers (the per-minute watch upload) run on this clock, moved on with the main looper's. */
    private static final TestScheduler RX_CLOCK = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaHooks.setOnComputationScheduler(scheduler -> RX_CLOCK);
        AppTestSupport.startBackend();
        AppTestSupport.login("13800000001", "test1234");
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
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
        // Meanwhile the watch time went up once a minute.
        AppTestSupport.awaitMain(() -> LiveRoutes.reports().stream()
                .filter(r -> r.get("path").endsWith("uploadLiveWatch.do") && "101".equals(r.get("tableId"))).count() >= 10,
                "a watch upload a minute");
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
            RX_CLOCK.advanceTimeBy(1, TimeUnit.MINUTES);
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
