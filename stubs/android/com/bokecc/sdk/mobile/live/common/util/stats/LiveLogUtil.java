// Stand-in for the live SDK (vendor AAR, not served): its playback and session statistics. The vendor's
// report server cannot be had, so each record goes to the log.
package com.bokecc.sdk.mobile.live.common.util.stats;

import android.util.Log;

import com.bokecc.stream.ali.CCBasePlayer;

import java.util.Map;

public final class LiveLogUtil {
    private static final String TAG = "LiveLogUtil";

    private LiveLogUtil() {
    }

    private static void record(String event, String values) {
        Log.d(TAG, event + ": " + values);
    }

    public static void log(String a0, String a1, String a2, String a3, String a4, String a5, String a6) {
        record("log", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6));
    }

    public static void log(int a0, String a1, String a2, String a3, int a4, long a5, String a6, String a7) {
        record("log", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7));
    }

    public static void log(int a0, String a1, String a2, int a3, String a4) {
        record("log", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4));
    }

    public static void log(int a0, String a1, String a2, String a3) {
        record("log", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3));
    }

    public static void logEvent(int a0, String a1, String a2, String a3, String a4, int a5, String a6, int a7, long a8, String a9, String a10, int a11, int a12, int a13, int a14, long a15, int a16) {
        record("logEvent", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11 + ", " + a12 + ", " + a13 + ", " + a14 + ", " + a15 + ", " + a16));
    }

    public static void logLifecycle(int a0, String a1, String a2, String a3, String a4, int a5, long a6, String a7, String a8) {
        record("logLifecycle", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8));
    }

    public static void logPlayFailure(String a0) {
        record("logPlayFailure", String.valueOf(a0));
    }

    public static void logPlaySuccess() {
        record("logPlaySuccess", "");
    }

    public static void logReconnectFailed(int a0, String a1, String a2, String a3, String a4, String a5, int a6, int a7, int a8, int a9, long a10, int a11, String a12) {
        record("logReconnectFailed", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11 + ", " + a12));
    }

    public static void logSocketConnect(int a0, String a1, String a2, String a3, int a4, long a5, String a6, String a7, int a8, int a9, int a10, int a11, long a12, int a13, String a14) {
        record("logSocketConnect", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11 + ", " + a12 + ", " + a13 + ", " + a14));
    }

    public static void logSocketDisconnect(int a0, String a1, String a2, String a3, String a4, String a5, int a6, int a7, int a8, int a9, long a10, int a11, String a12) {
        record("logSocketDisconnect", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11 + ", " + a12));
    }

    public static void logStart(int a0, String a1, String a2, String a3, String a4) {
        record("logStart", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4));
    }

    public static void logStop() {
        record("logStop", "");
    }

    public static void onBuffering() {
        record("onBuffering", "");
    }

    public static void onBufferingEnd() {
        record("onBufferingEnd", "");
    }

    public static void onPlayerCreate() {
        record("onPlayerCreate", "");
    }

    public static void onPlayerError(CCBasePlayer.CCPlayerError a0, String a1) {
        record("onPlayerError", String.valueOf(a0 + ", " + a1));
    }

    public static void onPlaying() {
        record("onPlaying", "");
    }

    public static void onPrepared() {
        record("onPrepared", "");
    }

    public static void onRestart() {
        record("onRestart", "");
    }

    public static void onStart() {
        record("onStart", "");
    }

    public static void onStop() {
        record("onStop", "");
    }

    public static void recordDigestSuccess() {
        record("recordDigestSuccess", "");
    }

    public static void recordDocInit() {
        record("recordDocInit", "");
    }

    public static void recordDocTimeout() {
        record("recordDocTimeout", "");
    }

    public static void recordError(String a0) {
        record("recordError", String.valueOf(a0));
    }

    public static void recordHistoryInfo(boolean a0) {
        record("recordHistoryInfo", String.valueOf(a0));
    }

    public static void release() {
        record("release", "");
    }

    public static void report(int a0, String a1, String a2, String a3, String a4, int a5, String a6, int a7, int a8, String a9, String a10, int a11, int a12, int a13, int a14, long a15, int a16) {
        record("report", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11 + ", " + a12 + ", " + a13 + ", " + a14 + ", " + a15 + ", " + a16));
    }

    public static void reportHeartBeat(int a0, String a1, String a2, String a3, String a4, String a5, long a6, int a7, int a8, int a9, String a10, String a11, int a12, int a13, int a14, int a15, long a16, int a17, String a18, Map<String, Integer> a19, String a20, int a21, String a22, String a23) {
        record("reportHeartBeat", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11 + ", " + a12 + ", " + a13 + ", " + a14 + ", " + a15 + ", " + a16 + ", " + a17 + ", " + a18 + ", " + a19 + ", " + a20 + ", " + a21 + ", " + a22 + ", " + a23));
    }

    public static void reportLiveStatistics(String a0, String a1, int a2, String a3, String a4, String a5, int a6, int a7, int a8, int a9, long a10, int a11) {
        record("reportLiveStatistics", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11));
    }

    public static void reportPlayDurationLog(int a0, String a1, String a2, String a3, String a4, int a5, String a6, long a7, String a8, long a9, String a10) {
        record("reportPlayDurationLog", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10));
    }

    public static void reportPlayFailedLog(int a0, String a1, String a2, String a3, String a4, int a5, String a6, long a7, String a8, String a9) {
        record("reportPlayFailedLog", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9));
    }

    public static void reportPlayResult(int a0, String a1, String a2, String a3, String a4, int a5, String a6, int a7, long a8, String a9, String a10, int a11, int a12, int a13, int a14, long a15, int a16) {
        record("reportPlayResult", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11 + ", " + a12 + ", " + a13 + ", " + a14 + ", " + a15 + ", " + a16));
    }

    public static void reportPlayStartLog(int a0, String a1, String a2, String a3, String a4, int a5, String a6, int a7, long a8, String a9, String a10, int a11, int a12, int a13, int a14, long a15, int a16) {
        record("reportPlayStartLog", String.valueOf(a0 + ", " + a1 + ", " + a2 + ", " + a3 + ", " + a4 + ", " + a5 + ", " + a6 + ", " + a7 + ", " + a8 + ", " + a9 + ", " + a10 + ", " + a11 + ", " + a12 + ", " + a13 + ", " + a14 + ", " + a15 + ", " + a16));
    }

    public static void reset() {
        record("reset", "");
    }
}
