/*
 * Loads one video class and exposes the page state, the class, the selected chapter and the tapped
 * comment as LiveData for the screen. setParams must run before loadClass, because the request
 * uses the stored user, product, class id and open flag. loadClass turns business failures in the
 * response body into ClassLoadException and stamps every video with its chapter and class
 * identity. On the main thread it then sets CONTENT, publishes the class and selects the chapter,
 * while any other failure becomes NET_ERROR. Subscriptions collect in disposables and are disposed
 * in onCleared.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.NonNull;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.VideoClassService;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.tellenix.ixbebex.course.comment.VideoChapterComment;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import oblelio.android.cvplayer.CVPlayer;

public class VideoClassViewModel extends AndroidViewModel {

    //------与View交互的数据---start---
    /**
     * 页面加载状态
     */
    public final MutableLiveData<Pair<StateFrameLayout.ViewState, String>> stateLiveData = new MutableLiveData<>();
    /**
     * Set only by selectChapter, and only when the chapter object differs, so observers are not
     * notified again for the chapter already shown.
     */
    public final MutableLiveData<VideoClass.Chapter> chapterLiveData = new MutableLiveData<>();

    /**
     * The fragment observes this and opens a reply page for each value.
     */
    public final MutableLiveData<VideoChapterComment.ChapterComment> chapterCommentLiveData = new MutableLiveData<>();
    /**
     * class用于展示课程的标题
     */
    public final MutableLiveData<VideoClass> classLiveData = new MutableLiveData<>();
    /**
     * The player the fragment created in onAttach, stored through setPlayer.
     */
    public CVPlayer player;
    //------与View交互的数据---end---

    final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Assigned by the fragment from its inflated layout and replaced each time that view is
     * recreated.
     */
    public HideInputMethodFrameLayout hideInputMethodLayout;
    private String userName;
    private String productType;
    private String classId;
    private String chapterId;
    private int isOpen;

    /**
     * Marks failures found in the response body and carries its code; onError turns it into
     * OTHER_ERROR with its message, while any other throwable becomes NET_ERROR.
     */
    static class ClassLoadException extends RuntimeException {
        final int code;

        ClassLoadException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public VideoClassViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Matches ids with TextUtils.equals, so a null id matches only a chapter whose id is null.
     * Returns early before the class is loaded, and uses setValue, so it must run on the main
     * thread. Example: chapters "a" and "b" with nothing selected and a request for "c" select
     * "a", but a chapter that is already selected stays selected when the id matches none.
     */
    public void selectChapter(String chapterId) {
        VideoClass videoClass = classLiveData.getValue();
        if (videoClass == null)
            return;
        List<VideoClass.Chapter> chapterList = videoClass.classBean.chapters;
        for (VideoClass.Chapter chapter : chapterList) {
            if (TextUtils.equals(chapterId, chapter.chapterId)) {
                if (this.chapterLiveData.getValue() != chapter) {
                    this.chapterLiveData.setValue(chapter);
                }
                break;
            }
        }
        if (chapterLiveData.getValue() == null) {
            // get(0) relies on loadClass having rejected a response whose chapter list is empty.
            VideoClass.Chapter firstChapter = videoClass.classBean.chapters.get(0);
            if (this.chapterLiveData.getValue() != firstChapter) {
                this.chapterLiveData.setValue(firstChapter);
            }
        }
    }

    void loadClass() {
        VideoClassService.getInstance().getVideoClass(userName, productType, classId, isOpen)
                .doOnSuccess(new Consumer<VideoClass>() {
                    @Override
                    public void accept(VideoClass videoClass) throws Exception {
                        // The expired-or-disabled check runs first, so even a code 200 response
                        // whose classBean status is false is rejected. Only code 200 with a class
                        // and at least one chapter passes, and throwing here sends the Single
                        // straight to onError.
                        if (videoClass.code == 8945 || (videoClass.classBean != null && !videoClass.classBean.status)) {
                            throw new ClassLoadException(videoClass.code, "课程过期或者已经被停用");
                        } else if (videoClass.code == 200) {
                            if (videoClass.classBean == null) {
                                throw new ClassLoadException(videoClass.code, "返回数据错误");
                            }
                            List<VideoClass.Chapter> chapters = videoClass.classBean.chapters;
                            if (chapters == null || chapters.isEmpty()) {
                                throw new ClassLoadException(videoClass.code, "章节为空");
                            }
                        } else {
                            throw new ClassLoadException(videoClass.code, "请求失败 code：" + videoClass.code);
                        }
                    }
                })
                .map(new Function<VideoClass, VideoClass>() {
                    @Override
                    public VideoClass apply(VideoClass videoClass) throws Exception {
                        // Runs only after validation, so classBean and chapters are non-null here;
                        // each video gets its chapter id and title and the class id and name
                        // copied onto it.
                        List<VideoClass.Chapter> chapters = videoClass.classBean.chapters;
                        for (VideoClass.Chapter chapter : chapters) {
                            for (VideoClass.Video video : chapter.videos) {
                                video.setChapterId(chapter.chapterId);
                                video.setChapterName(chapter.title);
                                video.setClassId(videoClass.classBean.classId);
                                video.setClassName(videoClass.classBean.className);
                            }
                        }
                        return videoClass;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<VideoClass>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the subscribing thread, before observeOn takes
                        // effect, so the state is posted rather than set.
                        disposables.add(d);
                        stateLiveData.postValue(Pair.create(StateFrameLayout.ViewState.LOADING, null));
                    }

                    @Override
                    public void onSuccess(VideoClass videoClass) {
                        // Delivered on the main thread after observeOn, so setValue is used.
                        // classLiveData must be set before selectChapter, which reads it and
                        // returns while it is null.
                        stateLiveData.setValue(Pair.create(StateFrameLayout.ViewState.CONTENT, null));
                        classLiveData.setValue(videoClass);
                        selectChapter(chapterId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // printStackTrace runs for every failure; only ClassLoadException carries
                        // a message to show, and everything else, such as a network failure, shows
                        // NET_ERROR without text.
                        if (e instanceof ClassLoadException) {
                            stateLiveData.postValue(Pair.create(StateFrameLayout.ViewState.OTHER_ERROR, e.getMessage()));
                        } else {
                            stateLiveData.postValue(Pair.create(StateFrameLayout.ViewState.NET_ERROR, null));
                        }
                    }
                });
    }

    /**
     * Only stores values for the next loadClass. Each attach of the fragment calls this again,
     * overwriting the previous values in the activity-scoped model.
     */
    void setParams(String userName, String productType, String classId, String chapterId, int isOpen) {
        this.userName = userName;
        this.productType = productType;
        this.classId = classId;
        this.chapterId = chapterId;
        this.isOpen = isOpen;
    }

    public void setPlayer(CVPlayer player) {
        this.player = player;
    }

}
