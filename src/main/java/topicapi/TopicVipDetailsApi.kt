package topicapi

import appcontext.AppContextProvider
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.ixbebex.topic.entity.TopicVIPDetails
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 题库 VIP 的价格与说明，与题库购买页（TopicPayActivity）读的是同一个接口。
 */
interface TopicVipDetailsApi {

    @GET("xtk/topicPrice.do")
    suspend fun getTopicVipDetails(@Query("productType") productType: String): TopicVIPDetails

    companion object {
        @JvmStatic
        fun getService(): TopicVipDetailsApi = Retrofit.Builder()
            .baseUrl(HostManager.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(AppComponent.obtain(AppContextProvider.getContext()).getOkHttpClient())
            .build()
            .create(TopicVipDetailsApi::class.java)
    }
}
