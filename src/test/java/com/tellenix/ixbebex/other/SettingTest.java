package com.tellenix.ixbebex.other;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.latestToast;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.AppTestSupport;

import com.sytatia.escode.R;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.AppStorage;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void logoutClearsTheUserAndOpensTheLogin() {
        AppTestSupport.login("13800000002", "hello5678");
        Activity settings = open("/other/setting");
        View logout = settings.findViewById(R.id.btn_login_out);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the logout", settings::isFinishing);

        assertFalse(UserInfoManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesTheAppsStorageAndShowsTheNewSize() throws Exception {
        File cached = new File(AppStorage.getInstance().getBaseDir(RuntimeEnvironment.getApplication()), "cached-page.bin");
        Files.write(cached.toPath(), new byte[4096]);
        Activity settings = open("/other/setting");
        TextView size = settings.findViewById(R.id.tv_cache_size);
        await("the cache size", () -> size.getText().length() > 0);
        String before = size.getText().toString();

        settings.findViewById(R.id.rl_clear_cache).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the new size", () -> !before.equals(size.getText().toString()));

        assertFalse(cached.exists());
        assertEquals("清除成功", latestToast());
    }
}
