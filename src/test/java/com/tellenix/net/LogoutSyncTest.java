package com.tellenix.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.bean.db.FavoriteTopicInfo;
import com.tellenix.global.UserInfoManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LogoutSyncTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** Logging out first uploads what is still local, then clears the user. */
    @Test
    public void logoutUploadsPendingDataThenSignsOut() {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        FavoriteTopicInfo local = new FavoriteTopicInfo();
        local.testid = 56;
        UserDataDbAdapter.addFavorite(app, local, true);
        AppCompatActivity settings = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        final Boolean[] result = new Boolean[1];
        new DataSyncRunner(settings, success -> result[0] = success).run();
        AppTestSupport.awaitMain(() -> result[0] != null, "logout");

        assertTrue(result[0]);
        assertTrue(BackendServer.get().store.data("13800000001", "SANJIRENLIZIYUAN").favorites.contains("56"));
        assertFalse(UserInfoManager.getInstance(app).isLoggedIn());
    }
}
