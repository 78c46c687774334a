package com.tellenix.ixbebex.live.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.tellenix.ixbebex.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;
import backend.LiveRoutes;

/** A replay as the live tab opens it: ReplayActivity.start(ctx, lessonId, roomId, recordIds). */
@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.login("13800000001", "test1234");
    }

    @Test
    public void replayPlaysWithChatToThePlaybackSecondAndReportsWatching() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReplayActivity.start(host, "103", "room103", new String[]{"rec103a", "rec103b"});
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<ReplayActivity> controller = Robolectric.buildActivity(ReplayActivity.class, intent).setup();
        ReplayActivity activity = controller.get();
        ReplayViewModel replays = new ViewModelProvider(activity).get(ReplayViewModel.class);
        AppTestSupport.awaitMain(() -> DWLiveReplay.getInstance().isPlaying(), "the first replay playing");
        assertEquals("rec103a", replays.getCurrentReplay().getValue().getReplayId());
        assertEquals(2, replays.getReplayList().getValue().size());
        // The one tab is titled after the pager's only page, the chat.
        View tabs = activity.findViewById(R.id.tab_layout);
        assertTrue(shows(tabs, "聊天"));
        assertFalse(shows(tabs, "课件"));

        // Seven seconds of playback: the lines said at 3 s and 6 s are shown, the one at 40 s is not yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        View root = activity.getWindow().getDecorView();
        AppTestSupport.awaitMain(() -> shows(root, "我们开始上课。") && shows(root, "老师好"), "the chat up to 7 s");
        assertFalse(shows(root, "德尔菲法要考吗？"));

        // A minute on, the playback record reaches the server.
        int before = LiveRoutes.reports().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppTestSupport.awaitMain(() -> LiveRoutes.reports().stream().skip(before)
                .anyMatch(r -> r.get("path").endsWith("/inPlaybackLog.do")), "the playback record sent");

        // The speed popup sets the playback speed.
        TextView speed = activity.findViewById(R.id.replay_land_speed);
        speed.performClick();
        View speeds = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        AppTestSupport.awaitMain(() -> frame() && find(speeds, "1.5") != null, "the speeds");
        itemOf(find(speeds, "1.5")).performClick();
        assertEquals("1.5x", speed.getText().toString());

        // The episode chooser lists both replays; choosing the second one plays it.
        activity.findViewById(R.id.tv_choose).performClick();
        AppTestSupport.awaitMain(() -> frame() && activity.getSupportFragmentManager().findFragmentByTag("replay_choose") != null
                && find(((ReplayBottomSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("replay_choose"))
                .requireView(), "第2节") != null, "the episodes");
        itemOf(find(activity.getSupportFragmentManager().findFragmentByTag("replay_choose").requireView(), "第2节")).performClick();
        AppTestSupport.awaitMain(() -> "rec103b".equals(replays.getCurrentReplay().getValue().getReplayId())
                && DWLiveReplay.getInstance().isPlaying(), "the second replay playing");
        // Left, then another replay opened: it starts at normal speed, as its speed button says.
        controller.pause().stop().destroy();
        ReplayActivity.start(host, "105", "room105", new String[]{"rec105a"});
        ReplayActivity next = Robolectric.buildActivity(ReplayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        AppTestSupport.awaitMain(() -> DWLiveReplay.getInstance().isPlaying()
                && "rec105a".equals(DWLiveReplay.getInstance().getRecordInfo().getId()), "the next replay playing");
        assertEquals("倍速", ((TextView) next.findViewById(R.id.replay_land_speed)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long from = DWLiveReplay.getInstance().getCurrentPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(8000, DWLiveReplay.getInstance().getCurrentPosition() - from);
    }

    @Test
    public void nextReplayAfterTheEndShowsItsChatOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReplayActivity.start(host, "103", "room103", new String[]{"rec103a", "rec103b"});
        ReplayActivity activity = Robolectric.buildActivity(ReplayActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        AppTestSupport.awaitMain(() -> DWLiveReplay.getInstance().isPlaying(), "the first replay playing");
        // Watched to its last seconds (the chat polls there, in real time), then to its end: the second one follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2690));
        realTime(2500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        AppTestSupport.awaitMain(() -> DWLiveReplay.getInstance().isPlaying()
                && "rec103b".equals(DWLiveReplay.getInstance().getRecordInfo().getId()), "the second replay playing");
        realTime(3000);
        // Five seconds in, its one line (said at 2 s) shows, and once only, however many polls pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View root = activity.getWindow().getDecorView();
        AppTestSupport.awaitMain(() -> shows(root, "接着讲供给预测。"), "the second replay's chat");
        realTime(4500);
        assertEquals(1, count(root, "接着讲供给预测。"));
    }

    /** Lets real time pass on the main looper (the chat polls on a timer of its own). */
    private static void realTime(long millis) {
        long until = System.currentTimeMillis() + millis;
        AppTestSupport.awaitMain(() -> System.currentTimeMillis() > until && frame(), millis + " ms");
    }

    /** Lets a frame pass (popups and sheets lay out their lists on frames). */
    static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list item that holds the view. */
    static View itemOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static int count(View view, String text) {
        int n = view instanceof TextView && ((TextView) view).getText().toString().contains(text) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            n += count(((ViewGroup) view).getChildAt(i), text);
        }
        return n;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
