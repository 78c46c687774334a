/*
 * Installs a default uncaught-exception handler that writes a crash report to a log directory and
 * then ends the process. The report joins the app version, device model and SDK level, the fields
 * of android.os.Build and the stack trace, and the provider may change it before it is saved. A
 * restart is scheduled only when the log directory was not modified in the last 20 seconds. A
 * tracker of created activities lets the handler finish them before exit. Setup runs once, on the
 * main thread, through getInstance and then install.
 */
package com.tellenix.contract.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import checks.NullChecks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CrashHandler {
        private static final String TAG = "crash_handler";

        /**
         * Created lazily by getInstance. The Context kept is the application context, not the one
         * passed in.
         */
        @SuppressLint("StaticFieldLeak")
        private static CrashHandler instance = null;

        private final Context appContext;
        private final CrashLogProvider logProvider;
        /**
         * Optional extra handler, null until setCustomHandler is called; it runs after the report
         * is saved.
         */
        private Thread.UncaughtExceptionHandler customHandler;

        /**
         * Minute-precision stamp used in log file names.
         */
        private final DateFormat dateFormat = new SimpleDateFormat("yyMMdd_HH:mm", Locale.getDefault());
        /**
         * Registered with the Application in the constructor, so it sees every activity created
         * afterwards.
         */
        private final ActivityTracker activityTracker = new ActivityTracker();



        /**
         * Requires the main thread and a context that is the Application itself, because the
         * context is cast to Application to register the activity tracker; any other Context type
         * fails that cast.
         */
        private CrashHandler(Context context, CrashLogProvider crashLogProvider) {
            appContext = context.getApplicationContext();
            this.logProvider = crashLogProvider;
    
            NullChecks.checkNotNull(crashLogProvider);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new RuntimeException("must be main thread");
            }
            ((Application) context).registerActivityLifecycleCallbacks(activityTracker);
            // Old-log cleanup runs on its own thread and does not delay setup.
            cleanOldLogs();
        }

        private void cleanOldLogs() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        File[] files = logProvider.getCrashLogDir().listFiles();
                        // A directory with at most one file is left alone, so a single log is kept
                        // whatever its age. listFiles returns null when the directory is missing.
                        if (files == null || files.length <= 1) {
                            return;
                        }
                        for (File f : files) {
                            long timeDiff = System.currentTimeMillis() - f.lastModified();
                            // Deletes any file last modified more than three days ago, which is
                            // 259,200,000 ms.
                            if (timeDiff > TimeUnit.DAYS.toMillis(3)) {
                                f.delete();
                                Log.i(TAG, "日志文件超过三天被删除:" + f.getName());
                            }
                        }
                    } catch (Exception e) {
                        // Any failure here, such as a null directory from the provider, is only
                        // printed and does not stop setup.
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        /**
         * Joins the parts in a fixed order: package and version lines, the model, SDK and release
         * line, a newline, the Build field dump behind a model label, a newline, and finally the
         * stack trace.
         */
        private String buildCrashReport(Throwable throwable) {
            String appInfo = getAppInfo();
            String systemInfo = getBuildFieldsInfo();
            String errorInfo = stackTraceOf(throwable);
            String deviceInfo = getDeviceInfo();
            String build1 = "手机型号" + systemInfo;

            return appInfo + deviceInfo + "\n" + build1 + "\n" + errorInfo;
        }

        /*
         *  获取当前异常的堆信息
         */
        private String stackTraceOf(Throwable throwable) {
            StringWriter errors = new StringWriter();
            PrintWriter printWriter = new PrintWriter(errors);
            throwable.printStackTrace(printWriter);
            printWriter.close();
            final String errorInfo = errors.toString();
            return errorInfo;
        }

        private String getDeviceInfo() {

            StringBuilder sb = new StringBuilder();
            sb.append("手机型号:").append(android.os.Build.MODEL).append(",");
            sb.append("SDK版本:").append(android.os.Build.VERSION.SDK_INT).append(",");
            sb.append("系统版本:").append(android.os.Build.VERSION.RELEASE).append(",");
            return sb.toString();
        }


        /**
         * Double-checked lazy creation. After the first call, later calls return the same instance
         * and ignore their arguments.
         */
        public static CrashHandler getInstance(Context context, CrashLogProvider crashLogProvider) {
            if (instance == null) {
                synchronized (CrashHandler.class) {
                    if (instance == null) {
                        instance = new CrashHandler(context, crashLogProvider);
                    }
                }
            }
            return instance;
        }

        /*
         * 获取系统信息
         */
        private String getBuildFieldsInfo() {
            StringBuffer sb = new StringBuffer();
            try {
                // Reads every static field of Build by reflection and writes one name=value line
                // for each. A field whose value is null throws on toString, and the catch then
                // ends the dump while keeping the lines already appended.
                Field[] fields = Build.class.getDeclaredFields();
                for (Field field : fields) {
                    field.setAccessible(true);
                    sb.append(field.getName() + "=" + field.get(null).toString());
                    sb.append("\n");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return sb.toString();
        }

        /*
         * 程序信息
         */
        private String getAppInfo() {
            try {
                StringBuffer sb = new StringBuffer();
                PackageInfo pm = appContext.getPackageManager()
                        .getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pm != null) {
                    String versionName = pm.versionName == null ? "null" : pm.versionName;
                    String versionCode = pm.versionCode + "";
                    sb.append("软件包名: " + appContext.getPackageName()).append("\n").append("\n");
                    sb.append("versionName: " + versionName).append("\n");
                    sb.append("versionCode: " + versionCode).append("\n");
                    return sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the package lookup fails, so the report still starts with a fixed
            // fallback line.
            return "版本号未知";
        }

        /**
         * Runs on the crashing thread, before any custom handler.
         */
        private void handleCrash(Thread thread, Throwable ex) {
            ex.printStackTrace();
            Log.e("crash", Log.getStackTraceString(ex));
            //报告崩溃前APP日志存储文件上一次修改时间
            long lastModified = logProvider.getCrashLogDir().lastModified();
            // The report is handed to the provider as a StringBuilder, so whatever the provider
            // changes is what gets saved.
            StringBuilder crashReports = new StringBuilder(buildCrashReport(ex));
            //预留的方便APP自己的处理
            logProvider.handleCrashInfo(crashReports);

            saveCrashLog(crashReports.toString(), logProvider.getCrashLogDir());

            // Uses the time read before the save. After saving, the directory time is the present
            // moment, so checking it then would never allow a restart.
            restartAppIfNeeded(lastModified);
        }

        /**
         * 短时间内没有异常的情况下，进行重启
         *
         * @param lastCrashLogModified
         */
        private void restartAppIfNeeded(long lastCrashLogModified) {
            // For example, if the previous crash saved a log 8 s ago, 8,000 ms is not over 20,000
            // ms, so no restart is scheduled and crashes less than 20 s apart do not keep
            // relaunching the app. A missing directory reports 0, so the check passes.
            if (System.currentTimeMillis() - lastCrashLogModified > TimeUnit.SECONDS.toMillis(20)) {
                int pendingId = 0;
                // The launch intent is rebuilt to start the launcher activity in a fresh task,
                // clearing the old back stack.
                Intent intent = appContext.getPackageManager()
                        .getLaunchIntentForPackage(appContext.getPackageName())
                        .setAction(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // FLAG_IMMUTABLE is added from API 23, where it exists. FLAG_ONE_SHOT lets the
                // intent fire only once.
                final PendingIntent restartIntent =
                        PendingIntent.getActivity(appContext, pendingId, intent,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                        ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                                        : PendingIntent.FLAG_ONE_SHOT);
                AlarmManager mgr = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
                // Sets an RTC alarm five seconds from now. RTC does not wake a sleeping device, so
                // the launch may come later than that.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5), restartIntent);
            }
        }

        /**
         * 保存信息到文件中
         *
         * @param crash     崩溃信息
         * @param parentDir
         * @return 返回文件名称
         */
        private String saveCrashLog(String crash, File parentDir) {
            String fileName = null;
            FileOutputStream trace = null;
            try {
                final long timestamp = System.currentTimeMillis();
                // The name is crash_ plus the yyMMdd_HH:mm stamp plus the millisecond time, so two
                // crashes in the same minute still get different files.
                fileName = "crash_" + dateFormat.format(new Date()) + "_" + timestamp + ".log";
                File crashFile = new File(parentDir, fileName);
                File directory = crashFile.getParentFile();
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                trace = new FileOutputStream(crashFile);
                trace.write(crash.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (trace != null) {
                    try {
                        trace.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return fileName;
        }

        public CrashHandler setCustomHandler(Thread.UncaughtExceptionHandler customHandler) {
            this.customHandler = customHandler;
            return this;
        }

        /**
         * Replaces the process-wide default handler; any handler set earlier is neither kept nor
         * called.
         */
        public void install() {
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable ex) {
                    // The report is saved first, so the log exists even if the custom handler
                    // throws.
                    handleCrash(thread, ex);
                    //程序自己处理崩溃异常
                    try {
                        // Exceptions from the custom handler are caught, so the activities are
                        // still finished and the process still exits.
                        if (customHandler != null) {
                            customHandler.uncaughtException(thread, ex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Finishes the tracked activities and pauses one second, then exit(1) ends the
                    // process, whichever thread crashed.
                    activityTracker.finishAllActivities();
                    SystemClock.sleep(1000);
                    System.exit(1);
                }
            });
        }

        /**
         * Supplies the log directory, which is read several times per crash and during cleanup,
         * and receives the report text so it can add to or change it before saving.
         */
        public interface CrashLogProvider {

            File getCrashLogDir();

            void handleCrashInfo(StringBuilder crashReports);

        }

        private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

            /**
             * Weak references let finished activities be collected. Entries are only added, never
             * removed, and cleared ones are skipped when finishing.
             */
            private final List<WeakReference<Activity>> activities =
                    Collections.synchronizedList(new ArrayList());

            public void finishAllActivities() {
                for (WeakReference<Activity> activityWeakReference : activities) {
                    if (activityWeakReference.get() == null || activityWeakReference.get().isFinishing()) {
                        continue;
                    }
                    // finishAffinity finishes this activity and those below it in the same task
                    // that share its affinity.
                    ActivityCompat.finishAffinity(activityWeakReference.get());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only creation is tracked; the other callbacks do nothing.
                activities.add(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

        }

}
