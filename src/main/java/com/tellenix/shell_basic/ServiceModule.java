package com.tellenix.shell_basic;

import com.tellenix.framework.net.HostManager;

import dagger.Module;
import dagger.Provides;
import network.api.LiveService;
import network.api.NewsService;
import retrofit2.Retrofit;
import scope.FragmentScope;

/**
 * The services of the main screen's tabs, built from AppComponent's Retrofit builder: the mobile
 * API (live timetable, prices and ads) on the app's host, the web API (news) on its own host.
 */
@Module
public class ServiceModule {

    @Provides
    @FragmentScope
    static LiveService provideApiService(Retrofit.Builder builder) {
        return builder.baseUrl(HostManager.INSTANCE.getBaseUrl()).build().create(LiveService.class);
    }

    @Provides
    @FragmentScope
    static NewsService provideWebApiService(Retrofit.Builder builder) {
        return builder.baseUrl(NewsService.baseUrl).build().create(NewsService.class);
    }
}
