/*
 * Lists the classes that have finished video downloads and opens a class's video list when it is
 * tapped. When the view is created, it fetches the user's active courses and then reads the
 * finished downloads from the local database. It removes duplicate classes and, when a course list
 * exists, keeps only the classes that also appear in that list. The courseFetchFailed flag carries
 * the fetch result into later reloads. A download listener, added in onViewCreated and removed in
 * onDestroyView, puts a newly finished video's class at the top, or reloads everything when the
 * list is empty.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.mycourse.MyCourseBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.ToastUtils;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory;
import com.tellenix.ixbebex.course.video.model.DownloadedVideoInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.model.VideoDownloadedClass;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.tellenix.contract.rxjava1.ESSubscriber;
import com.tellenix.ixbebex.course.event.DeleteFinishedEvent;
import com.tellenix.ixbebex.course.download.core.DownloadListener2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoDownloadClassFragment extends BaseFragment {

    @BindView(R.id.state_layout)
    StateFrameLayout stateLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Classes of finished downloads in database order, one entry per video until showClasses
     * removes duplicates; this same list is passed to the adapter.
     */
    private List<VideoDownloadedClass> downloadedClasses = new ArrayList<>();
    private ClassListAdapter adapter = new ClassListAdapter();
    /**
     * Active classes from the last course fetch. It is empty when the fetch failed or returned
     * none, and then no intersection is applied.
     */
    private List<VideoDownloadedClass> courseClasses = new ArrayList<>();
    /** Whether the last course-list fetch failed; later reloads then show the downloads anyway. */
    private boolean courseFetchFailed;

    /**
     * Set in onCreateView and read by loadCourseClasses for the product type and user name, so the
     * fetch can run only after the view is created.
     */
    IAppInfoBridge appInfoBridge;

    private Unbinder unbinder;


    private void loadCourseClasses() {
        // Cleared first so that a failed or empty fetch leaves no classes behind from an earlier
        // call.
        courseClasses.clear();

        String productType = appInfoBridge.getProductInfo().getProductType();
        String username = appInfoBridge.getUserInfo().getUsername();

        Subscription subscription = ApiFactory.getService().fetchMyCourses(productType, username)
                .flatMap(new Func1<MyCourseBean, Observable<List<VideoDownloadedClass>>>() {
                    @Override
                    public Observable<List<VideoDownloadedClass>> call(MyCourseBean myCourseBean) {
                        List<VideoDownloadedClass> list = new ArrayList<>();
                        if (!com.tellenix.util.CollectionUtils.isEmpty(myCourseBean.classes)) {
                            for (MyCourseBean.ClassBean classBean : myCourseBean.classes) {
                                // Keeps only classes whose status is true, and turns the numeric
                                // id into a String to match the String class ids on download
                                // records.
                                if (classBean.status) {
                                    list.add(new VideoDownloadedClass(String.valueOf(classBean.classId), classBean.className));
                                }
                            }
                        }
                        return Observable.just(list);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<VideoDownloadedClass>>() {
                    @Override
                    public void onCompleted() {
                        // The download list is read only after the fetch ends, so showClasses sees
                        // the full course list. Success passes anyway=false, so downloads with no
                        // matching course lead to the empty message.
                        courseFetchFailed = false;
                        loadDownloadedVideos(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch passes anyway=true, so finished downloads still show
                        // without the course list, and so do later reloads.
                        courseFetchFailed = true;
                        loadDownloadedVideos(true);
                    }

                    @Override
                    public void onNext(List<VideoDownloadedClass> classBeans) {
                        courseClasses.addAll(classBeans);
                    }
                });

        getRequestManager().addSubscription(subscription);

    }

    /**
     * @param anyway 是否不管有没有班级列表，显示已缓存完成的视频
     */
    private void loadDownloadedVideos(final boolean anyway) {
        // Cleared so each load rebuilds the list from the database instead of appending to it.
        downloadedClasses.clear();
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<VideoDownloadInfo>>() {
            @Override
            public void call(Subscriber<? super List<VideoDownloadInfo>> subscriber) {
                // On the io scheduler, waits 300 ms, reads all finished records, sorts them by
                // VideoDownloadInfo's natural order and emits them as one list. concatMap then
                // splits that list into single records in the same order.
                SystemClock.sleep(300);

                List<VideoDownloadInfo> list = VideoDbManager.getInstance().listFinished();
                Collections.sort(list);
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).concatMap(new Func1<List<VideoDownloadInfo>, Observable<VideoDownloadInfo>>() {
            @Override
            public Observable<VideoDownloadInfo> call(List<VideoDownloadInfo> videoDownloadInfos) {
                return Observable.from(videoDownloadInfos);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ESSubscriber<VideoDownloadInfo>() {
                    @Override
                    public void onNext(VideoDownloadInfo videoDownloadInfo) {
                        if (videoDownloadInfo != null) {
                            VideoDownloadedClass d = null;
                            // Records saved with class id "-1" go under a "未分类" entry; the others
                            // use their stored class id and name. For example, records in classes
                            // 12, 12 and -1 give three entries, which showClasses later merges
                            // into two.
                            if (videoDownloadInfo.getClassId().equals("-1")) {
                                d = new VideoDownloadedClass("-1", "未分类");
                            } else {
                                d = new VideoDownloadedClass(videoDownloadInfo.getClassId(), videoDownloadInfo.getClassName());
                            }
                            downloadedClasses.add(d);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A read failure shows the error view and toasts the exception message, if
                        // there is one.
                        stateLayout.showErrorView();
                        if (e != null) {
                            ToastUtils.show(e.getMessage(), false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // No finished records at all gives the plain empty view; otherwise
                        // showClasses decides between the list and the empty message.
                        if (CollectionUtils.isEmpty(downloadedClasses)) {
                            stateLayout.showEmptyView();
                        } else {
                            stateLayout.showContentView();
                            showClasses(downloadedClasses, anyway);
                        }
                    }

                });
        getRequestManager().addSubscription(subscription);
    }

    public static VideoDownloadClassFragment newInstance() {
        Bundle args = new Bundle();

        VideoDownloadClassFragment fragment = new VideoDownloadClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes duplicates in place, then chooses what to show. Callers pass the downloadedClasses
     * field itself, so clearing and refilling the parameter changes the fragment's list.
     */
    private void showClasses(List<VideoDownloadedClass> downloadedClasses, boolean anyway) {

        //去除重复班级
        Set<VideoDownloadedClass> classSet = new LinkedHashSet<>(downloadedClasses.size());
        classSet.addAll(downloadedClasses);

        downloadedClasses.clear();
        downloadedClasses.addAll(classSet);


        // With a course list, only classes found in it stay: [A, B, C] against courses {A, C}
        // shows [A, C], and no overlap falls through to the empty message. Without a course list,
        // downloads show only when anyway is true.
        if (!com.tellenix.util.CollectionUtils.isEmpty(courseClasses)) {
            //和班级列表取交集
            downloadedClasses.retainAll(courseClasses);
            if (!com.tellenix.util.CollectionUtils.isEmpty(downloadedClasses)) {
                stateLayout.showContentView();
                adapter.setNewData(downloadedClasses);
                return;
            }
        } else if (anyway) {
            stateLayout.showContentView();
            adapter.setNewData(downloadedClasses);
            return;
        }
        stateLayout.showViewState(StateFrameLayout.ViewState.EMPTY, "没有下载完成的视频或视频已过期~", null);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadChanged(DeleteFinishedEvent event) {
        // Null events are ignored. Any other delete event reloads from the database and reuses the
        // last fetch outcome, without fetching courses again.
        if (null == event) {
            return;
        }

        loadDownloadedVideos(courseFetchFailed);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_download_class, container, false);

        unbinder = ButterKnife.bind(this, view);
        // Pairs with unregister in onDestroyView, so events arrive only while the view exists.
        EventBus.getDefault().register(this);
        appInfoBridge = AppComponent.obtain(requireContext()).getAppInfoBridge();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Matches addListener in onViewCreated, so the manager stops calling into this fragment
        // once its views are gone.
        VideoDownloadManager.getInstance().removeListener(downloadListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        VideoDownloadManager.getInstance().addListener(downloadListener);

        adapter.setListener(new ClassListAdapter.OnClassSelectListener() {
            @Override
            public void onClassSelected(VideoDownloadedClass videoDownloadedClass) {
                VideoDownloadedActivity.start(requireActivity(), videoDownloadedClass.classId);
            }
        });


        stateLayout.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload keeps the last fetch's outcome; the course list is not fetched again.
                loadDownloadedVideos(courseFetchFailed);
            }
        });

        loadCourseClasses();
    }

    /**
     * Acts only on the Finished status; progress updates and all other statuses are ignored.
     */
    DownloadListener2 downloadListener = new DownloadListener2() {
        @Override
        public void onProgressChanged(String videoId, VideoDownloadInfo downloadInfo) {
        }

        @Override
        public void onStatusChanged(String videoId, DownloadStatus status, final VideoDownloadInfo info) {
            if (status == DownloadStatus.Finished) {
                    // When the adapter is empty there are no rows to prepend to, so the whole list
                    // is rebuilt from the database.
                    if (CollectionUtils.isEmpty(adapter.getData())) {
                        loadDownloadedVideos(courseFetchFailed);
                    } else {
                        // Otherwise, on the io thread, the finished record is joined with its play
                        // record and reduced to its class id and name. On the main thread, that
                        // class is added at index 0 only if no equal class is already in
                        // downloadedClasses. With [A, B], a video in class C gives [C, A, B];
                        // another video in A changes nothing.
                        Observable.create(new Observable.OnSubscribe<VideoDownloadInfo>() {
                            @Override
                            public void call(Subscriber<? super VideoDownloadInfo> subscriber) {
                                subscriber.onNext(info);
                            }
                        }).map(new Func1<VideoDownloadInfo, DownloadedVideoInfo>() {
                            @Override
                            public DownloadedVideoInfo call(VideoDownloadInfo info) {
                                DownloadedVideoInfo video = new DownloadedVideoInfo(info);
                                video.setVideoPlayInfoBean(VideoRecordDaoFactory.create(requireContext()).findByVideoId(video.getVideoId()));
                                return video;
                            }
                        }).map(new Func1<DownloadedVideoInfo, VideoDownloadedClass>() {
                            @Override
                            public VideoDownloadedClass call(DownloadedVideoInfo info) {
                                 return new VideoDownloadedClass(info.getDownloadInfo().getClassId(), info.getDownloadInfo().getClassName());
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<VideoDownloadedClass>() {
                                    @Override
                                    public void call(VideoDownloadedClass videoDownloadInfo) {
                                        if (!downloadedClasses.contains(videoDownloadInfo)) {
                                            downloadedClasses.add(0,videoDownloadInfo);
                                            adapter.notifyItemInserted(0);
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable e) {
                                        // The fragment was detached meanwhile or the record lookup
                                        // failed: no row is added.
                                        e.printStackTrace();
                                    }
                                });
                    }
            }
        }
    };
}
