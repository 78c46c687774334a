package com.tellenix.ixbebex.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Part user's test helpers: reach a screen through its route, and wait for the app's background work. */
public final class UserTestSupport {
    private UserTestSupport() {
    }

    /** Navigates to path as the program does and builds the activity that navigation started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(String path) {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return (T) start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Builds and starts the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast (the app's toasts show it in their own layout), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View text = toast.getView() == null ? null : toast.getView().findViewById(com.sytatia.escode.R.id.toast_text);
        return text instanceof TextView ? ((TextView) text).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until condition holds (background threads answer meanwhile); fails after 10 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
