/*
 * Sets up process-wide services when attach runs: logging switches, a crash handler, login and
 * logout listeners on UserInfoManager, logcat capture and data syncing. Crash logs and logcat
 * files go in directories that ResourceFiles derives from the context and the config's secret key.
 * A full sync runs one second after attach and again on each login, visitor or not.
 */
package com.tellenix.contract_impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import checks.NullChecks;

import com.umeng.analytics.MobclickAgent;
import com.umeng.umcrash.UMCrash;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.IOldApplication;
import com.tellenix.contract.util.CrashHandler;
import com.tellenix.contract.util.ThreadPools;
import com.tellenix.DBdefine.UserDataDbAdapter;
import com.tellenix.enumerate.TopicRoleType;
import com.tellenix.func.resource.ResourceFiles;
import com.tellenix.global.CookieHelper;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.SyncLauncher;
import com.tellenix.net.sync.DeviceInfoSyncTask;
import com.tellenix.util.LogcatHelper;
import com.tellenix.util.LogUtils;

import java.io.File;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(name = "老的application", path = "/basic_function/old_application")
public class OldApplicationImpl implements IOldApplication {

    private static final String TAG = "OldApplicationImpl";

    @Override
    public void init(Context context) {

    }

    @Override
    public void attach(final Context context) {

        final AppComponent appComponent = AppComponent.obtain(context);
        NullChecks.checkNotNull(appComponent);

        final IAppStaticConfig appStaticConfig = appComponent.getAppStaticConfig();
        NullChecks.checkNotNull(appStaticConfig);

        // Log output is on only when the config's isFirstLaunch returns true; the logcat capture
        // below uses the same flag for verbosity.
        LogUtils.setEnabled(appStaticConfig.isFirstLaunch());


        // app 全局异常捕获
        CrashHandler
                .getInstance(context, new CrashHandler.CrashLogProvider() {
                    @Override
                    public void handleCrashInfo(StringBuilder sb) {
                        // Puts the current username on the first line of each crash report.
                        sb.insert(0, UserInfoManager.getInstance(context).getUsername() + "\n");
                    }

                    @Override
                    public File getCrashLogDir() {
                        // The crash directory is resolved again each time the handler asks, from
                        // the secret key read at that moment.
                        final String secretKey = appStaticConfig.getSecretKey();
                        final ResourceFiles resourceFiles = new ResourceFiles(context, secretKey);
                        return resourceFiles.getCrashDir();
                    }
                })
                .setCustomHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        // The UMCrash call is wrapped so that a failure in it cannot stop the
                        // debug hook and the analytics flush below.
                        try {
                            UMCrash.generateCustomLog(e, "友盟");
                        } catch (Exception ignore) {
                        }
                        // The debug function is optional, so it is notified only when present.
                        if (appComponent.getDebugFunction() != null) {
                            appComponent
                                    .getDebugFunction()
                                    .onUncaughtException(t, e);
                        }

                        // Lets the analytics agent save its data before the process dies.
                        MobclickAgent.onKillProcess(context);
                    }
                })
                .install();


        UserInfoManager
                .getInstance(context)
                .addLoginListener(new UserInfoManager.LoginListener() {
                    @Override
                    public void onLogin(UserInfoManager manager, boolean visitor) {
                    }

                    @Override
                    public void onLogout(int logoutFrom) {
                        // 退出登录：清空做题历史记录和用户数据库
                        TopicRoleType.clearTopicRoleHistory(context);
                        // Role history is cleared on the callback thread, while the table reset is
                        // queued on ThreadPools' serial executor instead of running here.
                        ThreadPools.getSerialExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                UserDataDbAdapter.resetTables();
                            }
                        });
                    }
                });

        // DeviceInfoSyncTask is itself a login listener and is registered the same way as the
        // anonymous ones.
        UserInfoManager.getInstance(context)
                .addLoginListener(new DeviceInfoSyncTask(context));


        final String secretKey = appStaticConfig.getSecretKey();

        LogcatHelper
                .getInstance(context, new ResourceFiles(context, secretKey).getLogDir().getAbsolutePath())
                .setVerbose(appStaticConfig.isFirstLaunch())
                .start();

        UserInfoManager.getInstance(context)
                .addLoginListener(new UserInfoManager.LoginListener() {

                    @Override
                    public void onLogin(UserInfoManager manager, boolean visitor) {
                        // Runs for visitor and non-visitor logins alike.
                        dataSync(context);
                    }

                    @Override
                    public void onLogout(int logoutFrom) {
                    }
                });

        // Posted to the main looper with a one-second delay, so the first sync starts only after
        // attach has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dataSync(context);
            }
        }, 1000L);


        UserInfoManager.getInstance(context)
                .addLoginListener(CookieHelper.getInstance(context));

    }

    private static void dataSync(Context context) {
        SyncLauncher.syncAll(context);
    }
}
