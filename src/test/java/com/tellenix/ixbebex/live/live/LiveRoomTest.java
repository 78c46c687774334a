package com.tellenix.ixbebex.live.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.portrait.LivePortraitFragment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppTestSupport;

/** The live room as the live tab opens it: LiveActivity.launch(ctx, lessonId) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LiveRoomTest {

    private final List<ChatMessage> shown = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        AppTestSupport.login("13800000001", "test1234");
    }

    /** Opens the room and keeps the chat it shows in {@code shown}. */
    static LiveActivity open(String lessonId, List<ChatMessage> shown) {
        return open(lessonId, shown, 4);
    }

    /** Opens the room and waits for its welcome line and {@code history} lines of chat history. */
    static LiveActivity open(String lessonId, List<ChatMessage> shown, int history) {
        // The live tab launches the room from the main screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveActivity.launch(host, lessonId);
        Intent intent = shadowOf(host).getNextStartedActivity();
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        LiveRoomVM room = new ViewModelProvider(activity).get(LiveRoomVM.class);
        room.getChatMessageStore().observe(activity, list -> {
            shown.clear();
            shown.addAll(list);
        });
        try {
            // The room's page switches after a short delay on the main looper: its clock has to run.
            runFrames(() -> activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container) instanceof LivePortraitFragment
                    && room.getUserCount().getValue() != null && room.getAnnouncement().getValue().getMessage() != null
                    && shown.size() >= 1 + history, "the portrait room with its chat");
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ": " + activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container) + " count " + room.getUserCount().getValue()
                    + " announcement " + room.getAnnouncement().getValue() + " chat " + shown.size());
        }
        return activity;
    }

    @Test
    public void roomLogsInAndShowsDetailCountAnnouncementAndChat() {
        LiveActivity activity = open("101", shown);
        LiveRoomVM room = new ViewModelProvider(activity).get(LiveRoomVM.class);

        assertEquals("薪酬管理：岗位评价与薪酬结构", room.getTitle().getValue());
        assertEquals("本节讲义可在课件中下载，课后可看回放。", room.getAnnouncement().getValue().getMessage());
        assertTrue(room.getUserCount().getValue() > 0);
        assertEquals(ChatMessageStore.Companion.getWelcomeMessage(), shown.get(0));
        assertEquals("老师好！", shown.get(2).getMessage());
        AppTestSupport.awaitMain(() -> texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("老师好！")), "the chat on screen");
    }

    @Test
    public void chatIsFilteredThenSentThroughTheRoom() {
        LiveActivity activity = open("101", shown);
        LiveRoomVM room = new ViewModelProvider(activity).get(LiveRoomVM.class);
        int before = shown.size();

        room.sendChatMessage("请问课件在哪里下载");
        AppTestSupport.awaitMain(() -> shown.size() == before + 1, "the sent message back from the room");
        assertEquals("请问课件在哪里下载", shown.get(before).getMessage());
        assertEquals("student", shown.get(before).getUserRole());

        room.sendChatMessage("代考包过联系我");
        AppTestSupport.awaitMain(() -> shown.size() == before + 2, "the rejected message shown locally");
        assertEquals("代考包过联系我", shown.get(before + 1).getMessage());
        assertEquals(null, shown.get(before + 1).getUserRole());
    }

    /** The app's toasts show their text in a view of their own. */
    static String latestToast() {
        return String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    /** A second viewer joins the room's event channel and sends a line of chat. */
    static void otherStudentSays(String roomId, String msg) throws Exception {
        String base = AppTestSupport.startBackend();
        OkHttpClient client = new OkHttpClient();
        try (Response joined = client.newCall(new Request.Builder().url(base + "/socket/connect?roomid=" + roomId
                + "&userid=u&viewerid=v42&viewername=other&token=t").build()).execute()) {
            String sid = new JSONObject(joined.body().string()).getString("sid");
            client.newCall(new Request.Builder().url(base + "/socket/emit?sid=" + sid)
                    .post(new FormBody.Builder().add("event", "chat_message").add("data", msg).build()).build())
                    .execute().close();
        }
    }

    /** Lets the main looper's clock run (barrages move on animation frames) until the condition holds. */
    static void runFrames(java.util.function.BooleanSupplier condition, String what) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
