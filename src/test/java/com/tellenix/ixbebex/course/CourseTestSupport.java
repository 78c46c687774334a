package com.tellenix.ixbebex.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;

import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.course.videoclass.VideoClassActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Store;

/**
 * Course tests' common steps: the backend stand-in, the seeded account signed in through the app's own login, a course
 * the test itself buys (an order it marks paid), and waiting for work that comes back on the main looper.
 */
public final class CourseTestSupport {

    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "test1234";

    private CourseTestSupport() {
    }

    /** The backend stand-in, and the device id a phone has (Robolectric leaves it unset; the player's CC user id is it). */
    public static void startBackend() {
        AppTestSupport.startBackend();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c8a1e9b7d3064");
    }

    public static void loginSeededUser() {
        AppTestSupport.login(PHONE, PASSWORD);
    }

    /** The test's own purchase of a course (price id) by the seeded account, paid daysAgo days ago. */
    public static void buyCourse(String priceId, int daysAgo) {
        Store store = BackendServer.get().store;
        Store.Order order = store.newOrder(PHONE, AppProductManager.getCurrentProductType(), "course", priceId, "course " + priceId, 0);
        store.markPaid(order.id);
        order.payTime = System.currentTimeMillis() - daysAgo * 24L * 3600 * 1000;
    }

    /**
     * Runs the main looper, moving the clock on as the time passes (the player's threads schedule their work by it),
     * until the condition holds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Opens chapter 30112 of class 3011 on the lesson page and asks to download all its videos. */
    public static void startChapterDownload(Application app) {
        ARouter.getInstance().build("/course/video_class")
                .withString("class_id", "3011").withString("chapter_id", "30112").navigation(app);
        VideoClassActivity lesson = Robolectric.buildActivity(VideoClassActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitUntil("the chapter's videos", () -> {
            RecyclerView videos = lesson.findViewById(R.id.recyclerview);
            return videos != null && videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2;
        });
        lesson.findViewById(R.id.iv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        lesson.findViewById(R.id.cb_check_all).performClick();
        lesson.findViewById(R.id.btn_start_download).performClick();
    }

    /** The text of the last toast the app showed (ToastUtil shows it in its own layout). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(com.sytatia.escode.R.id.toast_text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
