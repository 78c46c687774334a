/*
 * Builds the paper API service from the shared Retrofit builder with a fixed base URL; each call
 * creates a new Retrofit instance and proxy.
 */
package com.tellenix.ixbebex.topic;

import com.tellenix.net.services.ApiFactory;

import retrofit2.Retrofit;

public class TopicServiceFactory {

    private static Retrofit.Builder retrofitBuilder() {
        return ApiFactory.newRetrofitBuilder();
    }


    public static TopicPaperApi createTopicService() {
        return retrofitBuilder()
                .baseUrl("http://www.topics.example")
                .build()
                .create(TopicPaperApi.class);
    }


}
