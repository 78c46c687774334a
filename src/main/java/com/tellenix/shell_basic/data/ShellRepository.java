package com.tellenix.shell_basic.data;

import com.tellenix.shell_basic.bean.AdInfo;
import com.tellenix.shell_basic.bean.DailyTrainingInfo;

import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 题库页（TopicLibPresenter）的数据：首页轮播广告、每日一练的入口信息
 */
public class ShellRepository {

    interface Service {
        @GET("/xtk/pricead.do")
        Observable<AdInfo> getBannerAds(@Query("productType") String productType, @Query("username") String username);

        @GET("/testpaper/{productType}.do")
        @Headers("Cache-Control:no-store")
        Observable<DailyTrainingInfo> getDailyTrainingInfo(@Path("productType") String productType,
                                                           @Query("username") String username);
    }

    private final Service service;

    public ShellRepository(Retrofit.Builder retrofitBuilder) {
        service = retrofitBuilder.baseUrl("https://www.exam-app.example").build().create(Service.class);
    }

    public Observable<AdInfo> getAdInfo(String productType, String username) {
        return service.getBannerAds(productType, username).subscribeOn(Schedulers.io());
    }

    public Observable<DailyTrainingInfo> getDailyTrainingInfo(String productType, String username) {
        return service.getDailyTrainingInfo(productType, username).subscribeOn(Schedulers.io());
    }
}
