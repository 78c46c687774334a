package com.tellenix.ixbebex.other;

import static com.tellenix.ixbebex.user.UserTestSupport.await;
import static com.tellenix.ixbebex.user.UserTestSupport.latestToast;
import static com.tellenix.ixbebex.user.UserTestSupport.open;
import static com.tellenix.ixbebex.user.UserTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.AppTestSupport;

import com.sytatia.escode.R;
import com.tellenix.contract.AppComponent;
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

    @Test
    public void aboutShowsTheAppsVersion() {
        Activity settings = open("/other/setting");
        settings.findViewById(R.id.rl_about_soft).performClick();
        Activity about = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        String version = AppComponent.obtain(about).getAppStaticConfig().getAppVersion();
        assertEquals("当前版本：" + version, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void uploadingTheLogSharesTheLatestLogFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity settings = open("/other/setting");
        settings.findViewById(R.id.rl_upload_log).performClick();
        assertEquals("未找到日志", latestToast());

        File dir = app.getExternalFilesDir("log");
        File older = new File(dir, "2026-12-13.log");
        File latest = new File(dir, "2026-12-14.log");
        Files.write(older.toPath(), "old".getBytes());
        Files.write(latest.toPath(), "new".getBytes());
        older.setLastModified(latest.lastModified() - 60_000);
        settings.findViewById(R.id.rl_upload_log).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        try (Cursor c = app.getContentResolver().query(stream, new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
            c.moveToFirst();
            assertEquals(latest.getName(), c.getString(0));
            assertEquals(latest.length(), c.getLong(1));
        }
    }
}
