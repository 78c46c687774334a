/*
 * Builds one OkHttpClient and shares it across the process, exposed as an IOkHttpProvider under an
 * ARouter route path. Method A uses double-checked locking on a volatile static field, so the
 * first successful caller's context and config decide the client and later arguments are ignored.
 * The builder gets fixed timeouts and then four interceptors in a set order. After that, b1.a_2's
 * instance, when one exists, may adjust the builder before it is built.
 */
package com.tellenix.ixbebex.net;

import android.content.Context;

import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.IOkHttpProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/app/okhttp_provider")
public class OKHttpClientProviderImpl implements IOkHttpProvider {

    /**
     * Static, so every provider instance returns the same client; volatile makes the fully built
     * client visible to threads that read it outside the lock.
     */
    private volatile static OkHttpClient client;

    @Override
    public void init(Context context) {
    }

    /**
     * client 进行整个 App 的单例
     */
    @Override
    public OkHttpClient A(Context context, IAppStaticConfig staticConfig) {
        if (client == null) {
            synchronized (OKHttpClientProviderImpl.class) {
                // The second null check stops two threads that both passed the first check from
                // each building a client.
                if (client == null) {
                    client = createClient(context, staticConfig);
                }
            }
        }
        return client;
    }

    private OkHttpClient createClient(Context context, IAppStaticConfig staticConfig) {
        // Validate.notNull throws on a null argument, which leaves client null, so a later call to
        // A tries again.
        org.apache.commons.lang3.Validate.notNull(context);
        org.apache.commons.lang3.Validate.notNull(staticConfig);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new com.tellenix.ui.fragment.b_2())
                .addInterceptor(new a_2())
                .addInterceptor(new e_2(staticConfig.getUserAgent()))
                .addInterceptor(new f_2(context));
        b1.a_2 instance = b1.a_2.getInstance();
        // getInstance may return null, in which case the builder is built with only the settings
        // above.
        if (instance != null) {
            instance.b(builder);
        }
        return builder.build();
    }
}
