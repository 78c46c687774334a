package com.bokecc.sdk.mobile.live.common.util.stats;

import android.content.Context;

import com.bokecc.sdk.mobile.live.DWLiveEngine;
import com.bokecc.sdk.mobile.live.common.util.NetworkUtils;
import com.bokecc.sdk.mobile.live.request2.DetailedFlagReportRequest;
import com.bokecc.sdk.mobile.live.request2.DetailedReportRequest;
import com.bokecc.sdk.mobile.live.request2.DetailedScoreReportRequest;
import com.bokecc.sdk.mobile.live.request2.FlagReportRequest;
import com.bokecc.sdk.mobile.live.request2.ScoreReportRequest;
import com.bokecc.sdk.mobile.live.request2.SimpleReportRequest;
import com.bokecc.sdk.mobile.live.request.ResponseCallback;

/**
 * Fire-and-forget reports. Each call is skipped silently when the network is unavailable. The
 * empty callbacks drop every response, so callers never learn whether a report arrived.
 */
public class ReportHelper {
    private static final boolean DEBUG = false;

    private static final String TAG = "ReportHelper";
    /**
     * A fixed page number and page size are sent as strings with every request.
     */
    private static final String PAGE_NUM = "1";
    private static final String PAGE_SIZE = "20";

    public static void reportSimple(String cmd, String status, String liveId){
        Context context = DWLiveEngine.getInstance().getContext();
        if(!NetworkUtils.isNetworkAvailable(context)){
            return;
        }

        new SimpleReportRequest(cmd, status, liveId, PAGE_NUM, PAGE_SIZE, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * 上报成绩
     */
    public static void reportWithScore(String cmd, String status, String liveId, float score, int type){
        Context context = DWLiveEngine.getInstance().getContext();
        if(!NetworkUtils.isNetworkAvailable(context)){
            return;
        }

        // The message field is always "-1" for score reports.
        String msg = "-1";
        // String.valueOf turns a score of 95f into "95.0". Type is sent as its decimal text.
        new ScoreReportRequest(cmd, status, liveId, PAGE_NUM, PAGE_SIZE, String.valueOf(score), msg, String.valueOf(type), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }
    
    public static void reportDetailed(String cmd, String status, String liveId, String resolverIp, String destIp){
        Context context = DWLiveEngine.getInstance().getContext();
        if(!NetworkUtils.isNetworkAvailable(context)){
            return;
        }

        new DetailedReportRequest(cmd, status, liveId, resolverIp, destIp, PAGE_NUM, PAGE_SIZE, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * 带成绩信息的详情上报
     */
    public static void reportDetailedWithScore(String cmd, String status, String liveId, String resolverIp, String destIp, float score, int type){
        Context context = DWLiveEngine.getInstance().getContext();
        if(!NetworkUtils.isNetworkAvailable(context)){
            return;
        }

        // The message is fixed to "-1" here as well.
        String msg = "-1";
        new DetailedScoreReportRequest(cmd, status, liveId, resolverIp, destIp, PAGE_NUM, PAGE_SIZE, String.valueOf(score), msg, String.valueOf(type), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * 带标志的详情上报
     * @param successFlag true 上报 "0"，false 上报 "1"
     */
    public static void reportDetailedFlag(String cmd, String status, String liveId, String resolverIp, String destIp, boolean successFlag){
        Context context = DWLiveEngine.getInstance().getContext();
        if(!NetworkUtils.isNetworkAvailable(context)){
            return;
        }
        String success = successFlag ? "0":"1";
        new DetailedFlagReportRequest(cmd, status, liveId, resolverIp, destIp, PAGE_NUM, success, PAGE_SIZE, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * 带标志的上报
     */
    public static void reportFlag(String cmd, String status, String liveId, boolean successFlag){
        Context context = DWLiveEngine.getInstance().getContext();
        if(!NetworkUtils.isNetworkAvailable(context)){
            return;
        }

        // As in reportDetailedFlag, true is sent as "0" and false as "1".
        String success = successFlag ? "0":"1";
        new FlagReportRequest(cmd, liveId, liveId, PAGE_NUM, success, PAGE_SIZE, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }
}
