/*
 * Shows the login/register welcome screen, registered with ARouter at "/other/welcome". Login goes
 * through the UserModule service, and register goes through the app's page navigator. The activity
 * observes user info on the main thread and finishes as soon as an emission reports a logged-in
 * user. Back presses are ignored, so the user cannot leave by backing out. The subscription is
 * kept in a field so that onDestroy can cancel it.
 */
package com.tellenix.ixbebex.other;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.UserProvider;
import com.tellenix.contract.user.UserModule;
import com.tellenix.util.keyboard.KeyboardHelper;
import com.sytatia.escode.R;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@Route(name = "登录注册欢迎页面", path = "/other/welcome", extras = 111)
public class WelcomeActivity extends AppCompatActivity
{
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        KeyboardHelper.attach(this);
        setContentView(R.layout.basic_wecome_activity);
        final IPageNavigator pageNavigator = AppComponent.obtain(this).getPageNavigator();
        findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ARouter.getInstance().navigation(UserModule.class).login(WelcomeActivity.this, null);
            }
        });

        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pageNavigator.startRegister(WelcomeActivity.this);
            }
        });
        // Every emission is checked, and emissions for a user who is not logged in are ignored, so
        // the screen stays open.
        subscription = AppComponent.obtain(this).getAppInfoBridge().observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserProvider.UserInfo2>()
                {
                    @Override
                    public void call(UserProvider.UserInfo2 info)
                    {
                        if (info.hasLogin()){
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed()
    {

        //拦截返回键
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // onCreate always assigns the subscription, so it is non-null here, and it is cancelled
        // only if it is still active.
        if (!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
