/*
 * Blocking OkHttp helpers: each method builds one request and runs it synchronously on the calling
 * thread. A non-2xx status becomes an IOException that holds the status code, except for form
 * posts, which return null. A lazily created shared client serves callers that have none of their
 * own.
 */
package ixbebex.bokecc;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtil2 {

    private static OkHttpClient client;

    /**
     * Returns the whole body as text for a 2xx status; any other status throws before the body is
     * read.
     */
    public static String getString(OkHttpClient client, String url) throws IOException {

        Call call = client.newCall(new Request.Builder()
                .get()
                .url(url)
                .build());
        Response response = call.execute();
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            throw new IOException("网络错误, http status code:" + response.code());
        }
    }

    /**
     * Unlike getString, this hands back the live Response, so the caller owns its body and must
     * close it.
     */
    public static Response getResponse(OkHttpClient client, String url) throws IOException {

        Call call = client.newCall(new Request.Builder()
                .get()
                .url(url)
                .build());
        Response response = call.execute();
        if (response.isSuccessful()) {
            return response;
        } else {
            throw new IOException("网络错误, http status code:" + response.code());
        }
    }

    /**
     * Each map entry becomes one form field; a non-2xx status returns null instead of throwing, so
     * callers must check for null.
     */
    public static String postForm(OkHttpClient client, String url, Map<String, String> form) throws IOException {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        Call call = client.newCall(new Request.Builder()
                .post(builder.build())
                .url(url)
                .build());
        Response response = call.execute();
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            return null;
        }
    }

    /**
     * Creates the shared client on the first call and returns that same instance afterwards.
     */
    public static OkHttpClient getDefaultClient(){

        if (client ==null){
            synchronized (OkHttpClient.class){
                client=new OkHttpClient();
            }
        }
        return client;
    }

}
