package ixbebex.bokecc.vod;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

import ixbebex.bokecc.HttpUtil2;
import ixbebex.bokecc.SignedUrlBuilder;

/**
 * Sends one play-address request and shows the result in a dialog.
 */
public class PlayUrlFetchTask extends AsyncTask<Void, Void, String> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final OkHttpClient client;
    private final SignedUrlBuilder loader;

    private final String  videoId;
    private ProgressDialog progressDialog;
    private final Context context;
    /**
     * Holds the signed request URL set in fetchPlayUrl, not the server reply. If building that URL
     * fails, it is still null in the failure message.
     */
    private String response;

    public PlayUrlFetchTask(SignedUrlBuilder loader, OkHttpClient client, String videoId, Context context) {
        this.loader = loader;
        this.client = client;
        this.videoId = videoId;
        this.context = context;
    }

    @Override
    protected String doInBackground(Void[] voids) {
        try {
            // The returned value is the response body, not an address.
            String url = fetchPlayUrl(videoId);

            Log.e("sadasdas--->",url);
            // 此返回值会在主线程中传给 onPostExecute
            return "获取播放地址成功:\n" + response + "\n" + url;
        } catch (IOException e) {
            return "获取播放地址失败:\n" + response + "\n" + getStackTrace(e);
        }
    }

    public String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        String result = writer.getBuffer().toString();
        return result;
    }


    /**
     * Uses the same parameters and API as BokeccPlayUrlLoader, but with the device clock as
     * timestamp and without checking the error field.
     */
    String fetchPlayUrl(String videoId) throws IOException {

        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("videoid", videoId);
        parameters.put("hlsflag", String.valueOf(1));
        parameters.put("httpsflag", String.valueOf(1));
        parameters.put("authtimeout", String.valueOf(BokeccPlayUrlLoader.AUTH_TIMEOUT_SECONDS));
        // Stored before the request so the message can show the URL even when the request throws.
        String url = response = loader.buildUrl(
                BokeccPlayUrlLoader.API_URL,
                parameters,System.currentTimeMillis());

        String responseString = HttpUtil2.getString(client, url);
        return responseString;
    }

    @Override
    protected void onPostExecute(String msg) {
        super.onPostExecute(msg);
        // Dismiss errors are swallowed so the result dialog still appears.
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("请求结果")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * 获取播放地址
     *
     * {@link AsyncTask}默认使用{@link #SERIAL_EXECUTOR}串行执行，这里使用自己的线程池，不需要等待其它任务执行完成。
     */
    public void start() {
        executeOnExecutor(EXECUTOR, new Void[0]);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shown on the main thread before the background work starts, so it is normally set by
        // onPostExecute. The dialog cannot be cancelled.
        progressDialog = ProgressDialog.show(context, null, "加载中", true, false);
    }
}
