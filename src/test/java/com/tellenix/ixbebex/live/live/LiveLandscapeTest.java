package com.tellenix.ixbebex.live.live;

import static com.tellenix.ixbebex.live.live.LiveRoomTest.latestToast;
import static com.tellenix.ixbebex.live.live.LiveRoomTest.open;
import static com.tellenix.ixbebex.live.live.LiveRoomTest.otherStudentSays;
import static com.tellenix.ixbebex.live.live.LiveRoomTest.runFrames;
import static com.tellenix.ixbebex.live.live.LiveRoomTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.landscape.LandscapeFragment;
import com.tellenix.ixbebex.live.live.landscape.barrage.BarrageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;

/** The landscape room: chat as barrages across three lanes, in the modes its button cycles. */
@RunWith(RobolectricTestRunner.class)
public class LiveLandscapeTest {

    private final List<ChatMessage> shown = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.login("13800000001", "test1234");
    }

    @Test
    public void landscapeRoomShowsChatAsBarragesInItsModes() throws Exception {
        LiveActivity activity = open("101", shown);
        LiveRoomVM room = new ViewModelProvider(activity).get(LiveRoomVM.class);
        activity.findViewById(R.id.fullscreen_button).performClick();
        AppTestSupport.awaitMain(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof LandscapeFragment, "the landscape room");
        BarrageView barrages = activity.findViewById(R.id.barrage_view);
        assertEquals(3, barrages.getChildCount());

        // Teacher-only mode drops another student's line and still shows one's own, marked as one's own.
        activity.findViewById(R.id.barrage_type).performClick();
        assertEquals("弹幕仅显示老师", latestToast());
        int before = shown.size();
        otherStudentSays("room101", "我也来了");
        AppTestSupport.awaitMain(() -> shown.size() == before + 1, "the other student's line");
        room.sendChatMessage("横屏看得更清楚");
        AppTestSupport.awaitMain(() -> shown.size() == before + 2, "the own line back from the room");
        // The lanes take queued lines on the frames of an endless animator, which Robolectric ends after a few
        // frames: attaching the view again restarts it, as the view does on every attach.
        ViewGroup parent = (ViewGroup) barrages.getParent();
        int index = parent.indexOfChild(barrages);
        parent.removeView(barrages);
        parent.addView(barrages, index);
        runFrames(() -> texts(barrages).contains("我：横屏看得更清楚"), "the own barrage");
        assertTrue(texts(barrages).stream().noneMatch(t -> t.contains("我也来了")));

        // Off hides the lanes.
        activity.findViewById(R.id.barrage_type).performClick();
        assertEquals("弹幕已关闭", latestToast());
        assertEquals(View.GONE, barrages.getVisibility());
    }
}
