/*
 * Loads the user's course list for the course page and works out playback progress from the local
 * video database. loadCourses fetches from CourseRepository or reuses the cached response, and
 * annotates the chapters in resolveLastPlayInfo. It then publishes the list state to classesData
 * on the main thread and the last played video to lastPlayInfoData. A change of user or product
 * triggers a fresh network load, while a change in playback records re-annotates the cached
 * response without a request.
 */
package com.tellenix.shell_basic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.tellenix.bean.mycourse.MyCourseBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.viewmodel.BaseViewModel;
import com.tellenix.contract.viewmodel.LiveViewData;
import com.tellenix.shell_basic.m.CourseRepository;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.Logger;
import com.tellenix.video.db.VideoDBManager;
import com.tellenix.video.model.VideoPlayInfoBean;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 获取我的课程列表
 */
public class MyCourseViewModel extends BaseViewModel {

    public final LiveViewData<List<MyCourseBean.ClassBean>> classesData = new LiveViewData<>();
    /**
     * Last played video whose class is active, or null when none matches.
     */
    public final MutableLiveData<VideoPlayInfoBean> lastPlayInfoData = new MutableLiveData<>();

    /**
     * Written in doOnSuccess, possibly off the main thread, and read when loadCourses starts,
     * hence volatile.
     */
    private volatile MyCourseBean cachedBean;

    private final CourseRepository repository;
    private final IAppInfoBridge appInfo;

    private static final String TAG = "MyCourseViewModel";

    public MyCourseViewModel(@NonNull Application application) {
        super(application);
        repository = RepositoryFactory.getInstance(application).getCourseRepository();
        appInfo = AppComponent.obtain(getContext()).getAppInfoBridge();

        // The first emission is skipped, so only later user or product changes reload. These
        // streams are RxJava 1 and use its own main thread scheduler.
        addSubscription(appInfo.observeUserAndProduct().skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
                    @Override
                    public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> pair) {
                        loadCourses(false);
                    }
                }));
        addSubscription(appInfo.obVideoRecorderUnitChange().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collection<String>>() {
                    @Override
                    public void call(Collection<String> stringCollection) {
                        // Empty or null change sets are ignored; otherwise the cached response is
                        // re-annotated, or fetched if nothing is cached yet.
                        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(stringCollection)) {
                            System.out.println("$id 视频播放记录发生了变化".replace("$id", org.apache.commons.lang3.StringUtils.join(stringCollection, ",")));
                            loadCourses(true);
                        }
                    }
                }));
    }

    private void resolveLastPlayInfo(MyCourseBean myCourseBean) {
        VideoPlayInfoBean result = null;
        // Annotation runs only for a non-empty class list with code "200"; otherwise result stays
        // null and null is posted.
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(myCourseBean.classes) && myCourseBean.code.equals("200")) {
            VideoPlayInfoBean playInfoBean = VideoDBManager.getInstance(getContext()).getLastVideoPlayInfo();

            for (int i = 0; myCourseBean.classes != null && i < myCourseBean.classes.size(); i++) {
                final List<MyCourseBean.ClassBean.ChaptersBean> chapters = myCourseBean.classes.get(i).chapters;
                for (int j = 0; chapters != null && j < chapters.size(); j++) {
                    MyCourseBean.ClassBean.ChaptersBean chaptersBean = myCourseBean.classes.get(i).chapters.get(j);
                    // Each chapter gets its class id and its own latest play record from the
                    // database, and isLast is cleared before being set again below.
                    chaptersBean.classId = myCourseBean.classes.get(i).classId;
                    VideoPlayInfoBean videoPlayInfoBean = VideoDBManager.getInstance(getContext()).queryLastVideoPalyInfoByChapterId(String.valueOf(chaptersBean.chapterId));
                    chaptersBean.videoPlayInfoBean = videoPlayInfoBean;
                    chaptersBean.isLast = false;
                    if (videoPlayInfoBean == null) {
                        continue;
                    }
                    final List<MyCourseBean.ClassBean.ChaptersBean.VideosBean> videos = chaptersBean.videos;
                    for (int k = 0; videos != null && k < videos.size(); k++) {
                        //记录本章节最近播放视频的序号
                        if (videoPlayInfoBean.getVideoId().equals(chaptersBean.videos.get(k).polyvId)) {
                            // currentRecordIndex is 1-based: a matching video at k = 2 gives 3. A
                            // chapter with no matching video keeps whatever value it had.
                            chaptersBean.currentRecordIndex = k + 1;
                        }
                        //更新最近播放的课程的unitId值
                        if (playInfoBean != null && playInfoBean.getVideoId().equals(chaptersBean.videos.get(k).polyvId)) {
                            MyCourseBean.ClassBean classBean = myCourseBean.classes.get(i);
                            // Only an active class (status true) can supply the last played video,
                            // and its class id is written into the database bean's unit id. If
                            // several videos match, the last one visited wins.
                            if(classBean.status){
                                playInfoBean.setUnitId("" + classBean.classId);
                                result = playInfoBean;
                            }
                        }
                    }
                }
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(chapters)) {
                    ArrayList<MyCourseBean.ClassBean.ChaptersBean> newList = new ArrayList<>(chapters);
                    // The chapter with the newest update time is marked isLast. Chapters without a
                    // record count as time 0, so one chapter is marked even when none has been
                    // played.
                    MyCourseBean.ClassBean.ChaptersBean bean = Collections.max(newList, new Comparator<MyCourseBean.ClassBean.ChaptersBean>() {
                        @Override
                        public int compare(MyCourseBean.ClassBean.ChaptersBean o1, MyCourseBean.ClassBean.ChaptersBean o2) {
                            Long aTime = o1.videoPlayInfoBean == null ? 0 : o1.videoPlayInfoBean.getUpdateTime();
                            Long bTime = o2.videoPlayInfoBean == null ? 0 : o2.videoPlayInfoBean.getUpdateTime();
                            return aTime.compareTo(bTime);
                        }
                    });
                    bean.isLast = true;
                }
            }
        }

        // postValue because this may run off the main thread: doOnSuccess executes before the
        // observeOn switch.
        lastPlayInfoData.postValue(result);
    }

    /**
     * The cached bean is the same object annotated earlier, so re-resolving overwrites its chapter
     * fields in place.
     */
    private void loadCourses(boolean useAlternative) {
        // 有缓存且允许时直接使用缓存，否则重新请求
        (cachedBean != null && useAlternative ? Single.just(cachedBean)
                : repository.getCourses(appInfo.getProductInfo().getProductType(), appInfo.getUserInfo().getUsername()))
                .doOnSuccess(new Consumer<MyCourseBean>() {
                    @Override
                    public void accept(MyCourseBean myCourseBean) throws Exception {
                        cachedBean = myCourseBean;
                        resolveLastPlayInfo(myCourseBean);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .onTerminateDetach().subscribe(new SingleObserver<MyCourseBean>() {
            @Override
            public void onSuccess(MyCourseBean courseCase) {
                // A successful response with no classes shows the empty state rather than content.
                if (CollectionUtils.isEmpty(courseCase.classes)) {
                    classesData.setEmpty();
                } else {
                    classesData.setContent(courseCase.classes);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Logger.error(TAG, throwable);
                // Any failure, including one thrown while annotating in doOnSuccess, ends here as
                // the network error state.
                classesData.setNetError();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The disposable goes to the base class, and the loading state is shown before any
                // result arrives.
                addDisposable(d);
                classesData.setLoading();
            }
        });
    }

    public void refresh() {
        loadCourses(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume while classesData does not report success reloads from the network, which
        // retries after an error.
        if (!classesData.loadSuccess()) {
            refresh();
        }
    }
}
