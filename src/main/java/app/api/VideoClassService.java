package app.api;

import com.tellenix.ixbebex.course.videoclass.VideoClass;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.net.services.ApiUrls;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 视频课堂接口：一个课程（class）的章节和视频。
 */
public class VideoClassService {
    private static volatile VideoClassService instance;
    private final Api api;

    interface Api {
        @FormUrlEncoded
        @POST("/timeTable/v4.5.0/showVideoClass.do")
        Single<VideoClass> getVideoClass(@Field("username") String username,
                                         @Field("productType") String productType,
                                         @Field("classId") String classId,
                                         @Field("isOpen") int isOpen);
    }

    private VideoClassService() {
        api = ApiFactory.newBuilder().baseUrl(ApiUrls.API_BASE_URL).build().create(Api.class);
    }

    public static VideoClassService getInstance() {
        if (instance == null) {
            synchronized (VideoClassService.class) {
                if (instance == null) {
                    instance = new VideoClassService();
                }
            }
        }
        return instance;
    }

    /**
     * @param isOpen 1 for an open class (公开课), 0 for a bought one
     */
    public Single<VideoClass> getVideoClass(String username, String productType, String classId, int isOpen) {
        return api.getVideoClass(username, productType, classId, isOpen).subscribeOn(Schedulers.io());
    }
}
