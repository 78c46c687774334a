package com.sytatia.jinzhi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.ixbebex.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;

/** Test helper: signs in, picks a product the backend serves, opens the home from /app/home and one of its tabs. */
public final class HomeScreen {
    public static final String PRODUCT = "SANJIRENLIZIYUAN";

    private HomeScreen() {
    }

    /** Returns the fragment of the tab at this index (0 question bank ... 4 mine), shown. */
    public static Fragment openTab(int index, String path) {
        return openTab(index, path, PRODUCT, "人力资源管理师三级");
    }

    /** The same with another of the backend's products chosen. */
    public static Fragment openTab(int index, String path, String productType, String productName) {
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct(productType, productName);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/app/home").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        Fragment main = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                main = f;
            }
        }
        ViewGroup root = (ViewGroup) main.requireView();
        ViewGroup tabBar = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        ((ViewGroup) tabBar.getChildAt(0)).getChildAt(index).performClick();
        return main.getChildFragmentManager().findFragmentByTag(path);
    }
}
