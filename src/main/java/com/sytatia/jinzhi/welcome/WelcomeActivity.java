/*
 * Welcome screen that offers login and registration and closes once a user is logged in. onCreate
 * makes the system bars transparent, wires two buttons to the app's page navigator and subscribes
 * to user info; any logged-in update finishes the activity. The back button does nothing here, so
 * leaving depends on logging in or on navigation elsewhere. onDestroy ends the single subscription
 * made in onCreate.
 */
package com.sytatia.jinzhi.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.UserProvider;
import com.sytatia.jinzhi.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Registers the activity under this route path for ARouter-based navigation, with its name and
 * extras value.
 */
@Route(path = "/jinzhi/welcome", name = "登录注册欢迎页面", extras = 111)
public class WelcomeActivity extends AppCompatActivity {


    /**
     * Set in onCreate and ended in onDestroy, so it must be assigned before the activity can be
     * destroyed.
     */
    private Subscription subscription;

    @Override
    public void onBackPressed() {
        // Back navigation is intentionally ignored on this screen.
    }

    /**
     * API 23 and up takes the first branch; API 19 to 22 (for example 22, which is not above
     * LOLLIPOP_MR1) takes the translucent-flag branch; below 19 the window is left unchanged.
     */
    public static void applyTransparentStatusBar(Activity activity) {
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = activity.getWindow();
            // The translucent flags are cleared because, while set, they override the explicit bar
            // colors set below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These flags let content lay out behind the status and navigation bars, so the layout
            // itself must leave room for them.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            // Without this flag setStatusBarColor and setNavigationBarColor have no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (currentVersion >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * Plain launch with no extras; the Intent is started from the given context as is.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        applyTransparentStatusBar(this);

        setContentView(R.layout.sh_welcome_activity);
        // The navigator is read once and captured by both click listeners.
        final IPageNavigator pageNavigator = AppComponent.obtain(this).getPageNavigator();
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNavigator.startLogin(WelcomeActivity.this);
            }
        });

        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNavigator.startRegister(WelcomeActivity.this);
            }
        });

        // observeOn keeps finish() on the main thread; each update with hasLogin() true closes the
        // screen, and logged-out updates are ignored.
        subscription = AppComponent.obtain(this).getAppInfoBridge()
                .observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserProvider.UserInfo2>() {
                    @Override
                    public void call(UserProvider.UserInfo2 userInfo) {
                        if (userInfo.hasLogin()) {
                            finish();
                        }

                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the user-info subscription so a later emission cannot finish an activity that is
        // already destroyed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
