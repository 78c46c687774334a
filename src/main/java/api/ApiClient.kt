package api

import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The account service on the app's host and shared OkHttpClient.
 */
object ApiClient {

    private val service: ApiService by lazy { create() }

    @JvmStatic
    fun apiService(): ApiService = service

    @JvmStatic
    fun create(): ApiService {
        return Retrofit.Builder()
            .baseUrl(HostManager.getBaseUrl())
            .client(AppComponent.getInstance().okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
