package com.sytatia.jinzhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tellenix.contract.util.PrivacySPUtil;
import com.tellenix.ixbebex.MainActivity;
import com.tellenix.ui.activity.SplashActivity;
import com.tellenix.ui.dialog.PrivacyDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class LaterStartTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    @Test
    public void aLaterStartWithPrivacyAgreedSignedInAndAProductChosenGoesStraightHome() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacySPUtil.getInstance(app).setAgreePrivacyAgreement(true);
        AppTestSupport.login("13800000001", "test1234");
        AppTestSupport.useProduct(HomeScreen.PRODUCT, "人力资源管理师三级");
        ShadowApplication shadowApp = shadowOf(app);
        while (shadowApp.getNextStartedActivity() != null) {
            // what signing in and choosing the product started
        }

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertFalse(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowApp.getNextStartedActivity());
    }
}
