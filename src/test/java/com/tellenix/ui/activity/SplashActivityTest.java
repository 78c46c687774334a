package com.tellenix.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.sytatia.escode.R;
import com.sytatia.jinzhi.product.ProductSelectActivity;
import com.tellenix.ixbebex.MainActivity;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;
import com.tellenix.contract.util.PrivacySPUtil;
import com.tellenix.ui.dialog.PrivacyDialog;
import com.umeng.commonsdk.UMConfigure;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.App;
import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startBackend() {
        AppTestSupport.startBackend();
    }

    /** The program starts as the launcher intent of the manifest says. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ActivityController<Activity> startFromLauncher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        Class cls = Class.forName(launcher.activityInfo.name);
        return (ActivityController<Activity>) Robolectric.buildActivity(cls, launch.setClassName(app, cls.getName())).setup();
    }

    @Test
    public void startShowsThePrivacyDialogAndAgreeingStartsTheSdksAndMovesOn() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        ActivityController<Activity> controller = startFromLauncher();
        assertTrue(controller.get() instanceof SplashActivity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("《隐私策略》"));
        assertFalse(PrivacySPUtil.getInstance(controller.get()).hasAgreePrivacyAgreement());

        dialog.findViewById(R.id.btn_agree).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(PrivacySPUtil.getInstance(controller.get()).hasAgreePrivacyAgreement());
        assertTrue(UMConfigure.isInit());
        assertNotNull(DWLiveEngine.getInstance());

        // No product and no login yet: home, then login, then product selection on top (the latest start comes first).
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertTrue(controller.get().isFinishing());
        ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(ProductSelectActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertEquals(MobileLoginActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingClosesTheSplash() throws Exception {
        ActivityController<Activity> controller = startFromLauncher();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dis_agree).performClick();
        assertTrue(controller.get().isFinishing());
        assertFalse(PrivacySPUtil.getInstance(controller.get()).hasAgreePrivacyAgreement());
    }
}
