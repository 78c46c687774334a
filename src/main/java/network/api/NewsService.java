/*
 * Retrofit declaration for a paged news request; its path begins with a slash, so it resolves from
 * the base URL's host root.
 */
package network.api;

import com.tellenix.shell_basic.bean.NewsPageBean;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface NewsService {
    /**
     * Interface fields are implicitly public static final constants.
     */
    String baseUrl = "http://www.courses.example";
    //新闻接口
    @GET("/qinfomation/{productType}.do")
    @Headers("Cache-Control:no-store")
    Observable<NewsPageBean> fetchNews(@Path("productType") String productType,
                                       @Query("username") String username,
                                       @Query("pageNo") int page);
}
