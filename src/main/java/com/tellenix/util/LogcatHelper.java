/*
 * Copies this process's log output into daily files in a chosen directory. getInstance creates one
 * helper, which creates the directory and starts a background sweep of files older than three
 * days. start launches a LogcatThread that runs logcat through a shell, keeps lines containing the
 * process ID, and appends them with a timestamp to a file named after the date; stop only asks
 * that thread to end. setVerbose must come before start, because the thread fixes its command when
 * it is built.
 */
package com.tellenix.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <pre>
 * 日志保存到指定的目录下
 * </pre>
 *
 */
public class LogcatHelper {
    public static final String TAG = "ESLogcatHelper";

    /**
     * Created once; later getInstance calls return it and ignore their arguments.
     */
    private static LogcatHelper instance = null;

    private LogcatThread logcatThread = null;

    private boolean verbose = false;// 冗长;啰嗦;唠叨的
    /**
     * Read at construction; this ID is the string that kept log lines must contain.
     */
    private int processId = android.os.Process.myPid();
    private final File logDir;

    private LogcatHelper(Context context, String logDir) {
        this.logDir = new File(logDir);
        if (!this.logDir.exists()) {
            this.logDir.mkdirs();
        }
        deleteOldLogs();
    }

    /**
     * 删除过期的日志(日志保存3天)
     */
    private void deleteOldLogs() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {

                    File[] files =logDir.listFiles();
                    // A directory holding zero or one file is left alone, so a single file
                    // survives even when it is old.
                    if (files == null || files.length <= 1) {
                        return;
                    }
                    for (File file : files) {
                        long period = System.currentTimeMillis() - file.lastModified();
                        // Three days is 259,200,000 ms, compared against the time since each file
                        // was last modified.
                        if (period > (3 * 24 * 3600 * 1000L)) {
                            file.delete();
                            AppLogger.info("ESLogcatHelper", "日志文件超过三天被删除:" + file.getName());
                        }
                    }

                } catch (Exception e) {
                    AppLogger.errorWithStack("ESLogcatHelper", e);
                }
            }
        };

        Thread thread = new Thread(runnable);
        thread.start();
    }

    public static LogcatHelper getInstance(Context context, String logDir) {
        if (instance == null) {
            synchronized (LogcatHelper.class) {
                if (instance == null) {
                    instance = new LogcatHelper(context, logDir);
                }
            }
        }
        return instance;
    }

    /**
     * 设置为 true 时保存所有级别的日志, 否则等同于 logcat *:e *:i | grep "(pid)"
     *
     * @return :当前对象, 此方法必须在 {@link #start() } 之前调用
     */
    public LogcatHelper setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }


    public void start() {
        try {
            // After stop the field is null, so the next start builds a new thread with the current
            // verbose value.
            if (logcatThread == null) {
                logcatThread = new LogcatThread(String.valueOf(processId), logDir.getAbsolutePath(), verbose);
            }
            if (!logcatThread.isAlive()) {
                logcatThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void stop() {
        if (logcatThread == null) {
            return;
        }
        // This only clears the flag. The thread sees it after its next line is read, then destroys
        // the logcat process and closes its files.
        logcatThread.requestStop();
        logcatThread = null;
    }


    private static class LogcatThread extends Thread {
        private BufferedReader mReader = null;
        /**
         * volatile so the flag cleared by stop on another thread is seen by the reading loop.
         */
        private volatile boolean mRunning = true;
        String mCmds = null;
        private FileOutputStream mOutputStream = null;
        private Process mLogcatProc;
        private String filterTag;

        /**
         * @param filterTag 打印包含此字符串的日志
         * @param verbose true 为保存所有日志
         * @param logDir 日志保存的目录
         */
        public LogcatThread(String filterTag, String logDir, boolean verbose) {
            this.filterTag = filterTag;
            try {
                // One file per day, named yyyy-MM-dd.log and opened for append, so restarts on the
                // same day add to it. The date is fixed when the thread is built, so a run past
                // midnight keeps writing to the first day's file. If opening fails, lines are
                // still read but not written.
                mOutputStream = new FileOutputStream(new File(logDir, new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log"), true);
            } catch (FileNotFoundException e) {
                AppLogger.error(TAG, ""+e);
            }
            // Both commands pipe logcat through grep for the ID in parentheses; the non-verbose
            // form also passes the filter specs *:e *:i to logcat.
            mCmds = verbose ? "logcat | grep \"(" + this.filterTag + ")\"" : "logcat *:e *:i | grep \"(" + this.filterTag + ")\"";
        }

        public boolean isRunning() {
            return mRunning;
        }

        public void requestStop() {
            mRunning = false;
        }

        @Override
        public void run() {
            try {
                mLogcatProc = Runtime.getRuntime().exec(new String[]{"sh", "-c", mCmds});
                mReader = new BufferedReader(new InputStreamReader(mLogcatProc.getInputStream()), 1024);
                String line = null;
                // The loop ends when the flag is cleared or logcat's output closes. Empty lines
                // are skipped, and each kept line is prefixed with the local time to the
                // millisecond.
                while (mRunning && (line = mReader.readLine()) != null) {
                    if (!mRunning) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    if (mOutputStream != null && line.contains(filterTag)) {
                        mOutputStream.write((new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + "  " + line + "\n").getBytes());
                    }
                }

            } catch (IOException e) {
                AppLogger.error(TAG, "" + e);
            } finally {
                // Runs on every exit path: the process is destroyed and the reader and file
                // closed, with each close failure only logged.
                if (mLogcatProc != null) {
                    mLogcatProc.destroy();
                    mLogcatProc = null;
                }
                if (mReader != null) {
                    try {
                        mReader.close();
                        mReader = null;
                    } catch (IOException e) {
                        Log.e(TAG, "" + e);
                    }
                }
                if (mOutputStream != null) {
                    try {
                        mOutputStream.close();
                    } catch (IOException e) {
                        Log.e(TAG, "" + e);
                    }
                    mOutputStream = null;
                }
            }
        }

    }///LogcatThread

}
