/*
 * Creates the CommentService Retrofit client from an injected Retrofit.Builder pointed at
 * ApiUrls.BASE_URL.
 */
package com.tellenix.page.comment;

import com.tellenix.net.services.ApiUrls;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class CommentModule {
    @Provides
    CommentService provideApiService(Retrofit.Builder retrofitBuilder) {
        // A new Retrofit instance is built on every call.
        Retrofit retrofit = retrofitBuilder
                .baseUrl(ApiUrls.BASE_URL)
                .build();
        return retrofit.create(CommentService.class);
    }
}
