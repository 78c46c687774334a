/*
 * Signs a video-info request, fetches it off the main thread, and shows the request URL with
 * either the JSON reply or the error stack trace in a modal dialog. The URL, timestamp included,
 * is built once in the constructor, so the signature reflects construction time, not the moment
 * the request runs. startFetch first runs onPreExecute, which shows a progress dialog.
 * doInBackground then runs on a shared cached pool. Finally onPostExecute, on the main thread,
 * closes the progress dialog and shows the result.
 */
package ixbebex.bokecc.polyvvod;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import ixbebex.bokecc.HttpUtil2;

/**
 * 拼接保利威签名的视频信息地址, 拉取视频信息, 并以对话框展示结果
 */

public class PolyvInfoFetchTask extends AsyncTask<Void, Void, String> {

    /**
     * 申请到的保利威用户id
     */
    private final String userId;
    /**
     * 申请到的保利威 secret key
     */
    private final String secret;
    /**
     * 保利威视频的视频id
     */
    private final String vid;

    /**
     * Set in onPreExecute and dismissed in onPostExecute.
     */
    private ProgressDialog progressDialog;
    private final Context context;

    private final String requestUrl;
    private final OkHttpClient client;
    /**
     * Shared by all instances; a cached pool lets several fetches run at once instead of queueing
     * on AsyncTask's default serial executor.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public PolyvInfoFetchTask(Context context, String vid, String userId, String secret, OkHttpClient client) {
        this.context = context;
        this.vid = vid;
        this.userId = userId;
        this.secret = secret;
        this.client = client;
        this.requestUrl = buildRequestUrl(vid);
    }

    private String buildRequestUrl(String vid) {
        // Uses the device clock, whereas the loaders take ptime from OnlineTimeStamp.
        String ptime = String.valueOf(System.currentTimeMillis());

        TreeMap<String, String> map = new TreeMap<>();
        map.put("vid", vid);
        map.put("ptime", ptime);
        map.put("format", "json");

        String urlTemplate = "http://api.polyv.net/v2/video/$userId/get-video-msg";
        // The signature covers the key-sorted pairs with the secret appended directly. For
        // example, vid v1 and ptime 1000 hash format=json&ptime=1000&vid=v1 followed by the
        // secret. The query lists the same pairs in a different order.
        String sign = HashUtil.sha1HexOfString(buildSignString(map));
        StringBuilder builder = new StringBuilder();
        builder.append(urlTemplate.replace("$userId", userId)).append("?")
                .append("vid").append("=").append(vid).append("&")
                .append("ptime").append("=").append(ptime).append("&")
                .append("format").append("=").append("json").append("&")
                .append("sign").append("=").append(sign);
        return builder.toString();
    }

    private String buildSignString(TreeMap<String, String> map) {
        Set<String> set = map.keySet();

        StringBuilder builder = new StringBuilder();

        Iterator<String> iterator = set.iterator();

        while (iterator.hasNext()) {
            String key = iterator.next();
            builder.append(key).append("=").append(map.get(key));
            if (iterator.hasNext()) {
                builder.append("&");
            }

        }
        builder.append(secret);
        return builder.toString();
    }


    @Override
    protected String doInBackground(Void... params) {
        try {
            // Only IOException becomes a failure message; other exceptions escape doInBackground.
            String videoInfoJson = fetchVideoInfo();
            Log.e("sadas---->",videoInfoJson);
            return "获取播放地址成功:\n" + requestUrl + "\n" + videoInfoJson;
        } catch (IOException e) {
            return "获取播放地址失败:\n" + requestUrl + "\n" + stackTraceToString(e);
        }
    }

    public String stackTraceToString(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.getBuffer().toString();
    }

    String fetchVideoInfo() throws IOException {
        return HttpUtil2.getString(client, requestUrl);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        Dialog dialog = progressDialog;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Skips the result dialog when the hosting activity is finishing or destroyed, so no
        // window is shown for an activity that is going away.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("请求结果")
                .setMessage(s)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * An AsyncTask instance can run only once, so each fetch needs a new task.
     */
    public void startFetch() {
        executeOnExecutor(EXECUTOR);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, null, "加载中", true, false);
    }
}
