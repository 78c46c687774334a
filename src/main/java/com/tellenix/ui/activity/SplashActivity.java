/*
 * Launch screen that gates entry on the privacy agreement, then opens the home screen with any
 * needed login and product-selection screens stacked above it. On first run a dialog asks for
 * agreement; agreeing saves it, sets up analytics and the live SDK and, 800 ms later, posts to a
 * LiveData, while declining closes the screen. With agreement already stored, only the 800 ms post
 * happens. The LiveData observer then builds the activity stack and finishes this screen.
 */
package com.tellenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.PrivacySPUtil;
import com.tellenix.statistic.UmengStatistic;
import com.tellenix.ui.activity.base.BaseActivity;
import com.tellenix.ui.dialog.PrivacyDialog;
import com.sytatia.escode.R;

import kotlin.Unit;

public class SplashActivity extends BaseActivity {
    /**
     * When set, method tracing runs from construction to the first onResume.
     */
    private static boolean tracingEnabled;

    private final Handler handler = new Handler();

    private final MutableLiveData<Boolean> privacyAgreedLiveData = new MutableLiveData<>();

    public SplashActivity() {
        if (tracingEnabled) {
            Debug.startMethodTracing("/sdcard/ixbebex_splash.trace");
        }
    }

    boolean privacyAgreed = false;

    private void startHomeActivity() {
        Postcard loginPostcard = ARouter.getInstance().build("/app/home");
        LogisticsCenter.completion(loginPostcard);
        Intent homeIntent = new Intent(this, loginPostcard.getDestination());

        Postcard productSelectionPostcard = ARouter.getInstance().build("/jinzhi/product_selection");
        LogisticsCenter.completion(productSelectionPostcard);

        Postcard smsloginPostcard = ARouter.getInstance().build("/user_/smslogin");
        LogisticsCenter.completion(smsloginPostcard);

        Intent producSelectionIntent = new Intent(this, productSelectionPostcard.getDestination());
        Intent loginIntent = new Intent(this, smsloginPostcard.getDestination());

        IAppInfoBridge infoBridge = AppComponent.obtain(getApplicationContext()).getAppInfoBridge();
        // startActivities puts the last intent on top, so with no product chosen and no login,
        // product selection shows first, back goes to login, then home.
        if (!infoBridge.hadSelectedProduct() && !infoBridge.getUserInfo().hasLogin()) {
            startActivities(new Intent[]{homeIntent, loginIntent, producSelectionIntent});
        } else if (!infoBridge.hadSelectedProduct() && infoBridge.getUserInfo().hasLogin()) {
            startActivities(new Intent[]{homeIntent, producSelectionIntent});
        } else if (!infoBridge.getUserInfo().hasLogin()) {
            startActivities(new Intent[]{homeIntent, loginIntent});
        } else {
            startActivity(homeIntent);
        }

        // Finishing keeps the splash out of the back stack; the transition override applies to
        // this switch.
        finish();
        //切换动画
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Back is ignored, so the back key cannot leave the screen during the delay or the dialog.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    private void initLiveSdk() {
        IAppStaticConfig appStaticConfig = AppComponent.obtain(this).getAppStaticConfig();
        UmengStatistic.init(this, appStaticConfig.getUmengAnalysisApkKey(), appStaticConfig.getApkChannel(), "");
        // The SDK is only set up if no instance exists yet, so it is not initialised twice.
        if (DWLiveEngine.getInstance() == null) {
            DWLiveEngine.init(getApplication(), false);
            Log.i("Livesdk初始化", "DWLiveEngine init ====> Splash");
        } else {
            Log.i("Livesdk初始化", "DWLiveEngine has init ====> Splash");
        }

    }

    /**
     * 标记欢迎页已经可以展示
     */
    private void markSplashReadyDelayed() {
        privacyAgreedLiveData.setValue(true);
    }

    /**
     * The emitted value is ignored; any change navigates, and only true is ever posted.
     */
    private void onSplashReadyChanged(Boolean aBoolean) {
        startHomeActivity();
    }

    /**
     * 标记欢迎页已经可以展示
     */
    private void markSplashReady() {
        privacyAgreedLiveData.setValue(true);
    }

    private void onPrivacyAgreed() {
        PrivacySPUtil.getInstance(this).setAgreePrivacyAgreement(true);
        initLiveSdk();
        handler.postDelayed(this::markSplashReady, 800);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // A splash started inside an existing task closes at once instead of restarting the flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        privacyAgreed = PrivacySPUtil.getInstance(this).hasAgreePrivacyAgreement();
        if (!privacyAgreed) {
            new PrivacyDialog(this, agreed -> {
                if (agreed) {
                    onPrivacyAgreed();
                } else {
                    finish();
                }
                return Unit.INSTANCE;
            }).show();
        } else {
            handler.postDelayed(this::markSplashReadyDelayed, 800);
        }
        // LiveData delivers only while this activity is at least started, so if the app is in the
        // background when the delay ends, navigation waits until it returns.
        privacyAgreedLiveData.observe(this, aBoolean -> onSplashReadyChanged(aBoolean));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (tracingEnabled) {
            Debug.stopMethodTracing();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending posts stops a delayed ready mark from firing after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }


}
