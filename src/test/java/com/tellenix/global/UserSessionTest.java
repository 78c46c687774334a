package com.tellenix.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tellenix.entity.HttpResult;
import com.tellenix.framework.net.HostManager;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.net.services.UserApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** After the app's login, its API client (every host on the backend) carries the session the server knows. */
    @Test
    public void loginKeepsTheSessionThatTheAppsApiCallsCarry() {
        Application app = RuntimeEnvironment.getApplication();
        HttpResult<UserInfo> before = ApiFactory.getUserApi().checkLogin("SANJIRENLIZIYUAN").blockingGet();
        assertEquals(303, before.code);

        AppTestSupport.login("13800000001", "test1234");

        UserInfoManager manager = UserInfoManager.getInstance(app);
        assertTrue(manager.isLoggedIn());
        assertEquals("13800000001", manager.getUsername());
        HttpResult<UserInfo> after = ApiFactory.getUserApi().checkLogin("SANJIRENLIZIYUAN").blockingGet();
        assertEquals(200, after.code);
        assertEquals("13800000001", after.data.getUsername());
    }

    /** Services built on the app's own base URL (HostManager.getBaseUrl()) carry the token too. */
    @Test
    public void callsOnTheBaseUrlCarryTheToken() {
        AppTestSupport.login("13800000002", "hello5678");

        UserApi api = ApiFactory.newBuilder().baseUrl(HostManager.INSTANCE.getBaseUrl()).build().create(UserApi.class);
        HttpResult<UserInfo> result = api.checkLogin("SANJIRENLIZIYUAN").blockingGet();
        assertEquals(200, result.code);
        assertEquals("13800000002", result.data.getUsername());
    }

    /** A user without a profile text (a new account has none) is still signed in when the app starts again. */
    @Test
    public void aUserWithoutProfileTextStaysSignedInAfterARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.login("13800000001", "test1234");
        UserInfo user = UserInfoManager.getInstance(app).getUserInfo();
        user.setInfo(null);
        UserInfoManager.getInstance(app).setUserInfo(user);

        // a new process: the manager reads the stored user again
        java.lang.reflect.Field instance = UserInfoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        assertTrue(UserInfoManager.getInstance(app).isLoggedIn());
    }
}
