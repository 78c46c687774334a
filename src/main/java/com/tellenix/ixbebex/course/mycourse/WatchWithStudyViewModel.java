package com.tellenix.ixbebex.course.mycourse;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.watchwithstudy.WatchWithStudyBean;
import com.tellenix.bean.watchwithstudy.WatchWithStudyBean.ListBean.CharpterListBean;
import com.tellenix.bean.watchwithstudy.WatchWithStudyTopicTimeBean;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.ICourseDataManager;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory;
import com.tellenix.net.services.ApiService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 边看边学：课程的章节与视频（上次的结果存在 storage 里，打开时先显示），最近的播放记录，以及播放前取视频的题目时间
 */
public class WatchWithStudyViewModel extends AndroidViewModel {
    public final MutableLiveData<StateFrameLayout.ViewState> viewState = new MutableLiveData<>();
    public final MutableLiveData<WatchWithStudyBean> courseData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    /** The topic times and the video to play; null when they could not be had. */
    public final MutableLiveData<Pair<WatchWithStudyTopicTimeBean, CharpterListBean.VideoBean>> playInfo = new MutableLiveData<>();
    /** The latest play record among the course's chapters; null when there is none. */
    public final MutableLiveData<ICourseDataManager.IVideoRecorderInfo> videoRecord = new MutableLiveData<>();
    /** The chapter to open: the one of the latest play record. */
    public final MutableLiveData<Integer> expandGroup = new MutableLiveData<>();

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final Gson gson = new Gson();
    private ApiService apiService;
    private SharedPreferences storage;
    private IAppInfoBridge appInfoBridge;

    public WatchWithStudyViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(ApiService apiService, SharedPreferences storage, IAppInfoBridge appInfoBridge) {
        this.apiService = apiService;
        this.storage = storage;
        this.appInfoBridge = appInfoBridge;
    }

    public void loadCourse(String username, String productType) {
        final String key = username + "|" + productType;
        if (courseData.getValue() == null && storage.contains(key)) {
            courseData.setValue(gson.fromJson(storage.getString(key, null), WatchWithStudyBean.class));
        }
        viewState.setValue(StateFrameLayout.ViewState.LOADING);
        subscriptions.add(apiService.fetchWatchWithStudy(username, productType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.list == null || bean.list.charpterList == null || bean.list.charpterList.isEmpty()) {
                        storage.edit().remove(key).apply();
                        viewState.setValue(StateFrameLayout.ViewState.EMPTY);
                        return;
                    }
                    storage.edit().putString(key, gson.toJson(bean)).apply();
                    viewState.setValue(StateFrameLayout.ViewState.CONTENT);
                    courseData.setValue(bean);
                    loadVideoRecord();
                }, error -> viewState.setValue(courseData.getValue() != null
                        ? StateFrameLayout.ViewState.CONTENT : StateFrameLayout.ViewState.NET_ERROR)));
    }

    /** The latest play record of the course's videos, with the video's title, and its chapter opened. */
    public void loadVideoRecord() {
        final WatchWithStudyBean bean = courseData.getValue();
        if (bean == null || bean.list == null || bean.list.charpterList == null) {
            return;
        }
        final List<String> chapterIds = new ArrayList<>();
        for (CharpterListBean chapter : bean.list.charpterList) {
            for (CharpterListBean.VideoBean video : chapter.videos) {
                chapterIds.add(video.chapterId);
            }
        }
        subscriptions.add(Observable.fromCallable(() -> VideoRecordDaoFactory.create(getApplication())
                        .findLatestByChapterIds(chapterIds.toArray(new String[0])))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(record -> {
                    for (int group = 0; record != null && group < bean.list.charpterList.size(); group++) {
                        for (CharpterListBean.VideoBean video : bean.list.charpterList.get(group).videos) {
                            if (video.ccId.equals(record.getVideoId())) {
                                videoRecord.setValue(new VideoRecord(record, video.title));
                                expandGroup.setValue(group);
                                return;
                            }
                        }
                    }
                    videoRecord.setValue(null);
                }, error -> videoRecord.setValue(null)));
    }

    /** Fetches the video's topic times, then hands both on to be played. */
    public void requestPlay(final CharpterListBean.VideoBean videoBean) {
        showLoading.setValue(true);
        subscriptions.add(apiService.fetchWatchWithStudyTopicTime(appInfoBridge.getUserInfo().getUsername(), videoBean.ccId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicTime -> {
                    showLoading.setValue(false);
                    playInfo.setValue(topicTime.code == 200 ? Pair.create(topicTime, videoBean) : null);
                }, error -> {
                    showLoading.setValue(false);
                    playInfo.setValue(null);
                }));
    }

    @Override
    protected void onCleared() {
        subscriptions.clear();
    }

    private static class VideoRecord implements ICourseDataManager.IVideoRecorderInfo {
        private final VideoPlayInfoBean record;
        private final String title;

        VideoRecord(VideoPlayInfoBean record, String title) {
            this.record = record;
            this.title = title;
        }

        @Override
        public long getCurrentPosition() {
            return record.getPosition();
        }

        @Override
        public long getDuration() {
            return record.getDuration();
        }

        @Override
        public long getModifyTime() {
            return record.getUpdateTime();
        }

        @Override
        public String getVideoId() {
            return record.getVideoId();
        }

        @Override
        public String getChapterId() {
            return record.getChapterId();
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
