/*
 * Lazily builds one OkHttp client with a five-second connect timeout and hands that same instance
 * to every caller of getClient.
 */
package com.tellenix.ixbebex.course;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientHolder {

    private static volatile OkHttpClient sharedClient;

    private OkHttpClientHolder() {
    }

    private static OkHttpClient createClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(5, TimeUnit.SECONDS);
        return builder.build();
    }

    public static OkHttpClient getClient() {
        // The volatile field plus the second null check inside the lock keep two racing threads
        // from each building a client.
        if (sharedClient == null) {
            synchronized (OkHttpClientHolder.class) {
                if (sharedClient == null) {
                    sharedClient = createClient();
                }
            }
        }
        return sharedClient;
    }
}
