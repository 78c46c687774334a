package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytatia.escode.R;
import com.tellenix.framework.net.HostManager;
import com.tellenix.ixbebex.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** In a debug build the home's float button opens the debug menu, whose host switch stores the chosen environment. */
    @Test
    public void debugMenuSwitchesTheHostEnvironment() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ARouter.getInstance().build("/app/home").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, started).setup().get();

        View floatView = home.findViewById(android.R.id.content).findViewWithTag("easyFloat");
        floatView.findViewById(R.id.btn_change_env).performClick();
        AlertDialog menu = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(0);
        AlertDialog envs = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(HostManager.EnvType.RELEASE.ordinal(), envs.getListView().getCheckedItemPosition());
        shadowOf(envs).clickOnItem(HostManager.EnvType.PRE_PRODUCT.ordinal());

        assertEquals(HostManager.EnvType.PRE_PRODUCT, HostManager.currentEnvType());
        assertTrue(home.isFinishing());
    }
}
