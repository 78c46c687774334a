package com.tellenix.ixbebex.live.live;

import static app.AppTestSupport.first;
import static com.tellenix.ixbebex.live.live.LiveRoomTest.latestToast;
import static com.tellenix.ixbebex.live.live.LiveRoomTest.open;
import static com.tellenix.ixbebex.live.live.LiveRoomTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;


import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.github.chrisbanes.photoview.PhotoView;
import com.tellenix.func.image.ImageBrowserFragment;
import com.tellenix.ixbebex.live.live.portrait.PortraitInputView;
import com.tellenix.view.AspectHeightImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;

/** The room's chat: role tags, pictures, an empty message refused, and a room whose settings forbid chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveChatTest {

    private final List<ChatMessage> shown = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.login("13800000001", "test1234");
    }

    @Test
    public void chatTagsRolesShowsPicturesAndRefusesAnEmptyMessage() {
        LiveActivity activity = open("101", shown);
        View root = activity.getWindow().getDecorView();
        AppTestSupport.awaitMain(() -> texts(root).stream().anyMatch(t -> t.startsWith("讲师 李文"))
                && texts(root).stream().anyMatch(t -> t.startsWith("学员 张同学")), "the role tags");

        // A picture sent in the chat shows as a picture; tapping it opens the image browser, which shows it too.
        ImageView picture = first(root, AspectHeightImageView.class);
        AppTestSupport.awaitMain(() -> shows(picture), "the chat picture");
        picture.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ImageBrowserFragment browser = (ImageBrowserFragment) activity.getSupportFragmentManager().findFragmentByTag("image_preview");
        ImageView large = first(browser.requireView(), PhotoView.class);
        AppTestSupport.awaitMain(() -> shows(large), "the picture in the image browser");

        // The input row opens the input panel; an empty message is not sent.
        first(root, PortraitInputView.class).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        QuestionFragment panel = (QuestionFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuestionFragment).findFirst().get();
        int before = shown.size();
        first(panel.requireView(), PortraitInputView.class).getButton().performClick();
        assertEquals("请输入内容", latestToast());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(before, shown.size());
    }

    /** A picture loaded (not the grey placeholder) and laid out with a size. */
    private static boolean shows(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable && view.getWidth() > 0 && view.getHeight() > 0;
    }

    @Test
    public void roomThatForbidsChatRefusesTheMessageWithItsNotice() {
        LiveActivity activity = open("111", shown, 0);
        LiveRoomVM room = new ViewModelProvider(activity).get(LiveRoomVM.class);
        AppTestSupport.awaitMain(() -> Boolean.FALSE.equals(room.getPermission().getValue()), "the room's settings");
        PortraitInputView input = first(activity.getWindow().getDecorView(), PortraitInputView.class);
        assertEquals("直播间已禁言", input.getEditText().getHint().toString());

        input.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("直播间已禁言", latestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof QuestionFragment));
    }
}
