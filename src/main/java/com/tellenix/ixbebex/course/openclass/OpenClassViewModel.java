package com.tellenix.ixbebex.course.openclass;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.openclass.OpenClassBean;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory;
import com.tellenix.net.services.ApiService;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The open classes (left list) and their chapters (right list), and the class and chapter last studied. */
public class OpenClassViewModel extends AndroidViewModel {
    public final MutableLiveData<OpenClassBean> openClassData = new MutableLiveData<>();
    public final MutableLiveData<Pair<StateFrameLayout.ViewState, String>> viewState = new MutableLiveData<>();
    /** Positions of the class in the left list and of the chapter in the right list. */
    public final MutableLiveData<Pair<Integer, Integer>> selectedPosition = new MutableLiveData<>();

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ApiService apiService;
    private IAppInfoBridge appInfoBridge;

    public OpenClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void init(ApiService apiService, IAppInfoBridge appInfoBridge, VideoDbManager videoDbManager) {
        this.apiService = apiService;
        this.appInfoBridge = appInfoBridge;
        // A lesson played from here changes the records: the last studied chapter is looked up again.
        subscriptions.add(videoDbManager.observeChanges().observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> loadPosition()));
    }

    /** Loads the open classes; silent leaves the page as it is while loading. */
    public void loadData(boolean silent) {
        if (!silent) {
            viewState.setValue(Pair.create(StateFrameLayout.ViewState.LOADING, null));
        }
        Subscription subscription = apiService.fetchOpenClasses(AppProductManager.getCurrentProductType(),
                        appInfoBridge.getUserInfo().getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.classes == null || bean.classes.isEmpty()) {
                        viewState.setValue(Pair.create(StateFrameLayout.ViewState.EMPTY, "暂无公开课"));
                    } else {
                        // The position first: the page restores it when the data comes.
                        selectedPosition.setValue(positionOf(bean));
                        openClassData.setValue(bean);
                    }
                }, error -> viewState.setValue(Pair.create(StateFrameLayout.ViewState.NET_ERROR, null)));
        subscriptions.add(subscription);
    }

    /** Selects the class and chapter of the latest play record among the open classes' chapters (first ones when none). */
    public void loadPosition() {
        selectedPosition.setValue(positionOf(openClassData.getValue()));
    }

    private Pair<Integer, Integer> positionOf(OpenClassBean bean) {
        if (bean == null) {
            return Pair.create(0, 0);
        }
        List<String> chapterIds = new ArrayList<>();
        for (OpenClassBean.ClassBean classBean : bean.classes) {
            for (OpenClassBean.ClassBean.ChaptersBean chapter : classBean.chapters) {
                chapterIds.add(String.valueOf(chapter.chapterId));
            }
        }
        VideoPlayInfoBean latest = VideoRecordDaoFactory.create(getApplication())
                .findLatestByChapterIds(chapterIds.toArray(new String[0]));
        for (int left = 0; latest != null && left < bean.classes.size(); left++) {
            List<OpenClassBean.ClassBean.ChaptersBean> chapters = bean.classes.get(left).chapters;
            for (int right = 0; right < chapters.size(); right++) {
                if (String.valueOf(chapters.get(right).chapterId).equals(latest.getChapterId())) {
                    return Pair.create(left, right);
                }
            }
        }
        return Pair.create(0, 0);
    }

    @Override
    protected void onCleared() {
        subscriptions.clear();
    }
}
