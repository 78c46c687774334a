/*
 * Routes each reported exception to one process-wide listener if one is set, and otherwise logs
 * its stack trace at error level.
 */
package com.tellenix.contract.util;

import android.util.Log;

/**
 * 底层调用上报，往上抛
 */
public class CrashReporter {
    private static ExceptionListener listener;

    public static void reportException(Exception e){
        if(listener!=null){
            listener.onException(e);
        }else{
            Log.e("自动上报异常",Log.getStackTraceString(e));
        }
    }

    /**
     * Replaces any earlier listener; passing null sends later reports back to logging.
     */
    public static void setListener(ExceptionListener l) {
        listener = l;
    }

    public interface ExceptionListener{
        void onException(Exception e);
    }
}
