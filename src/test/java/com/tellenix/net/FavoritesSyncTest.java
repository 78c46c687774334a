package com.tellenix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.bean.db.FavoriteTopicInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.AppTestSupport;
import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class FavoritesSyncTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** A favourite made on this device goes up, the server's come down. */
    @Test
    public void favouritesSyncBothWays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.login("13800000002", "hello5678");
        AppTestSupport.useProduct("SANJIRENLIZIYUAN", "人力资源管理师三级");
        Store.UserData server = BackendServer.get().store.data("13800000002", "SANJIRENLIZIYUAN");
        server.favorites.add("12");
        FavoriteTopicInfo local = new FavoriteTopicInfo();
        local.testid = 34;
        UserDataDbAdapter.addFavorite(app, local, true);

        assertTrue(new FavoritesSyncTask(app, SyncDataTask.SyncType.BOTH).call());

        assertTrue(server.favorites.contains("34"));
        String ids = EverstarDatabaseHelper.getInstance(app).getWrongSetDao().getFavoriteQuestionIds(null);
        Set<String> localIds = new HashSet<>(Arrays.asList(ids.split(",")));
        assertEquals(new HashSet<>(Arrays.asList("12", "34")), localIds);
        assertTrue(UserDataDbAdapter.getUploadUserInfos().isEmpty());
    }
}
