package com.tellenix.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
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

    /** The device, VIP flag, code and study QQ group of the user info the server sent are still there after a restart. */
    @Test
    public void aUsersDeviceVipFlagCodeAndQqGroupSurviveARestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfo user = new Gson().fromJson("{\"username\":\"13800000001\",\"tmDevice\":\"pad\",\"vip\":true,\"code\":1,"
                + "\"qqGroupName\":\"备考交流群\",\"qqGroupKey\":\"k123\"}", UserInfo.class);
        UserInfoManager.getInstance(app).setUserInfo(user);

        // a new process: the manager reads the stored user again
        java.lang.reflect.Field instance = UserInfoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        UserInfoManager manager = UserInfoManager.getInstance(app);
        assertEquals("pad", manager.getUserInfo().getTmDevice());
        assertTrue(manager.getUserInfo().isVip());
        assertEquals(1, manager.getUserInfo().getCode());
        assertEquals("备考交流群", manager.getQqGroupName());
        assertEquals("k123", manager.getQqGroupKey());
    }
}
