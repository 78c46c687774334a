/*
 * Supplies one process-wide OkHttpClient: the first call builds it with short timeouts, HTTPS
 * setup and a chain of interceptors, and every later call returns that same client. Application
 * interceptors run as login state, user token, then local host; network interceptors add the app's
 * user agent and then any debug interceptors. The token interceptor adds app, terminal and token
 * headers only on requests to the app's own hosts.
 */
package com.tellenix.contract_impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.text.TextUtils;

import checks.NullChecks;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.IOkHttpProvider;
import com.tellenix.contract.debug.IDebugFunction;
import com.tellenix.framework.net.HostManager;
import com.tellenix.framework.net.LocalHostInterceptor;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.fragment.LoginStateInterceptor;
import com.tellenix.util.AppStorage;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/basic_function/okhttp_provider")
public class OKHttpClientProviderImpl implements IOkHttpProvider {


    @Override
    public void init(Context context) {

    }

    /**
     * Static, so every instance of this provider shares the client; only the arguments of the call
     * that creates it take effect, and later arguments are ignored.
     */
    private static OkHttpClient okHttpClient;

    @Override
    public OkHttpClient getOkHttpClient(Context context, IAppStaticConfig appStaticConfig, @Nullable IDebugFunction debugFunction) {
        if (okHttpClient == null) {
            synchronized (OKHttpClientProviderImpl.class) {
                if (okHttpClient == null) {
                    okHttpClient = createOkHttpClient(context, appStaticConfig, debugFunction);
                }
            }
        }
        return okHttpClient;
    }

    private OkHttpClient createOkHttpClient(Context context, IAppStaticConfig appStaticConfig,
                                            @Nullable IDebugFunction debugFunction) {
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(appStaticConfig);

        final File cacheDirectory = new File(AppStorage.getInstance().getBaseDir(context), "OkHttpCache");

        // Application interceptors run once per call in the order added; network interceptors run
        // for each network request and see it after OkHttp fills in its default headers.
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new LoginStateInterceptor())
                .addNetworkInterceptor(new UserAgentInterceptor(appStaticConfig.getUserAgent()))
                .addInterceptor(new UserTokenInterceptor(context))
                .addInterceptor(new LocalHostInterceptor());

        OkhttpHttpsUtil.configHttps(builder);

        if (debugFunction != null) {
            // Debug interceptors are added after the user-agent one, so they see the extended
            // User-Agent header.
            for (Interceptor interceptor : debugFunction.getInterceptors()) {
                builder.addNetworkInterceptor(interceptor);
            }
        }

        return builder.build();
    }


    /**
     * Adds the configured string to the end of whatever User-Agent the request already carries.
     */
    private static final class UserAgentInterceptor implements Interceptor {
        private final String useragent;

        private UserAgentInterceptor(String useragent) {
            NullChecks.checkNotNull(useragent);
            this.useragent = useragent;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            final String originaUserAgent = originalRequest.header("User-Agent");
            // Removing before adding leaves a single header: an original A and a configured B go
            // out as A B.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", originaUserAgent + " " + useragent)
                    .build();
            return chain.proceed(requestWithUserAgent);
        }
    }

    private static final class UserTokenInterceptor implements Interceptor {
        private final Context context;
        private final String appVersionName;
        private final String deviceType;
        private final String appType;

        private UserTokenInterceptor(Context context) {
            this.context = context;
            // The appVersion header carries the build flavor from the static config, read once
            // when the interceptor is built.
            appVersionName = AppComponent.obtain(context).getAppStaticConfig().getFlavor();
            deviceType = "Android";
            appType = "TODAY_TO_EDU";
        }

        @Override
        @NonNull
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            final String host = request.url().host();
            // Matches the exact host or any subdomain. "xlearning.example" does not match, because
            // the suffix includes the dot. The app's own host (HostManager's base URL) gets it too.
            boolean needToken = host.equals("learning.example") || host.endsWith(".learning.example")
                    || host.equals(HttpUrl.get(HostManager.INSTANCE.getBaseUrl()).host());

            // Example: a request to a subdomain of learning.example passes the suffix test and
            // gains appVersion, appType TODAY_TO_EDU and appTerminal Android, plus token when one
            // is stored; the base URL is parsed again on each request.
            if (needToken) {
                // addHeader appends, so any header of the same name already on the request is kept
                // alongside these.
                Request.Builder builder = request.newBuilder()
                        .addHeader("appVersion", appVersionName)
                        .addHeader("appType", appType)
                        .addHeader("appTerminal", deviceType);

                String token = UserInfoManager.getInstance().getToken();
                // An empty or missing token sends the request with no token header at all, rather
                // than an empty one.
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("token", token);
                }
                return chain.proceed(builder.build());
            } else {

                return chain.proceed(request);
            }
        }
    }
}
