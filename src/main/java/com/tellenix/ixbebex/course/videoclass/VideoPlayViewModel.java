/*
 * Tracks the videos of one chapter: fills in each video's saved progress and download record,
 * chooses which video plays first, and keeps progress and download state current during playback.
 * loadChapterVideos runs the database lookups on the io scheduler, then posts the chapter and the
 * first video id. bindPlayer registers progress, video-change and playback listeners on the
 * player, and a download listener stays registered with VideoDownloadManager from construction
 * until onCleared. Each callback maps a video id to its index in the current chapter; when the id
 * is found, it updates that Video in place and publishes a VideoIndexEvent with the id and index.
 */
package com.tellenix.ixbebex.course.videoclass;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.download.core.VideoDownloadManager;
import com.tellenix.ixbebex.course.video.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.db.VideoDbManager;
import com.tellenix.ixbebex.course.video.db.VideoRecordDao;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoFactory;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oblelio.android.cvplayer.CVPlayer;
import oblelio.android.cvplayer.EventDispatcher;

import com.tellenix.ixbebex.course.download.core.DownloadListener2;

public class VideoPlayViewModel extends AndroidViewModel {

    //------与View交互的数据---start---
    public CVPlayer player;
    /**
     * 监听章节数据的变化
     */
    public final MutableLiveData<VideoClass.Chapter> chapterLiveData = new MutableLiveData<>();
    /**
     * 视频发生切换的event
     */
    public final MutableLiveData<VideoIndexEvent> videoSwitchLiveData = new MutableLiveData<>();
    /**
     * 视频的播放进度变化
     */
    public final MutableLiveData<VideoIndexEvent> progressLiveData = new MutableLiveData<>();
    /**
     * 视频下载完成
     */
    public final MutableLiveData<VideoIndexEvent> downloadedLiveData = new MutableLiveData<>();
    /**
     * 进入章节时首先播放的视频id
     */
    public final MutableLiveData<String> firstVideoIdLiveData = new MutableLiveData<>();

    //------与View交互的数据---end---

    final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * 下载监听器
     */
    private final DownloadListener2 downloadListener = new DownloadListener2() {
        @Override
        public void onProgressChanged(final String videoId, final VideoDownloadInfo info) {


        }

        @Override
        public void onStatusChanged(String videoId, DownloadStatus status, VideoDownloadInfo info) {
            // Only Finished is handled, and nothing is posted when the video is not in the current
            // chapter (index -1); postValue delivers on the main thread whatever thread calls
            // back.
            if (status == DownloadStatus.Finished) {
                int index = indexOfVideo(videoId);
                if (index >= 0) {
                    VideoClass.Chapter chapter = chapterLiveData.getValue();
                    if (chapter != null) {
                        chapter.videos.get(index).videoDownloadInfo = info;
                    }
                    downloadedLiveData.postValue(new VideoIndexEvent(videoId, index));
                }
            }
        }
    };
    private final VideoRecordDao videoPlayInfoDao;
    private final EventDispatcher.ProgressListener progressListener = new EventDispatcher.ProgressListener() {
        @Override
        public void onProgress(String videoId, long position, long duration) {
            int index = indexOfVideo(videoId);
            if (index >= 0) {
                VideoClass.Chapter chapter = chapterLiveData.getValue();
                if (chapter != null && duration != 0) {
                    // Percent watched, truncated: position 45000 of duration 60000 gives
                    // 45000*100f/60000 = 75. A zero duration skips the update, but the event is
                    // still sent.
                    chapter.videos.get(index).progress = ((int) ((position * 100f) / duration));
                    chapter.videos.get(index).progressUpdateTime = System.currentTimeMillis();
                }
                progressLiveData.setValue(new VideoIndexEvent(videoId, index));
            }
        }
    };
    /**
     * The player's playIndex is not used; the index is recomputed from the id against the current
     * chapter, and ids outside it are dropped.
     */
    private final EventDispatcher.VideoChangeListener videoSwitchListener = new EventDispatcher.VideoChangeListener() {
        @Override
        public void onVideoChanged(int playIndex, String videoId) {
            int index = indexOfVideo(videoId);
            if (index >= 0) {
                videoSwitchLiveData.setValue(new VideoIndexEvent(videoId, index));
            }
        }
    };

    /**
     * Names a video both by id and by its position in chapterLiveData's list at the moment the
     * event was made.
     */
    static class VideoIndexEvent {
        public final String videoId;
        public final int index;

        VideoIndexEvent(String videoId, int index) {
            this.videoId = videoId;
            this.index = index;
        }
    }

    /**
     * Null record or zero duration gives 0, and a completed record gives 100 whatever its
     * position; otherwise the truncated percentage, e.g. 30000 of 120000 gives 25.
     */
    private static int calcProgress(@Nullable VideoPlayInfoBean videoPlayProgress) {
        if (videoPlayProgress == null || videoPlayProgress.getDuration() == 0)
            return 0;
        int progress = (int) (videoPlayProgress.getPosition() * 100f / videoPlayProgress.getDuration());
        Log.d("计算进度--->", videoPlayProgress.getVideoId() + "--->" + videoPlayProgress.getPosition() + "----》" + videoPlayProgress.getDuration());
        Log.d("计算进度--->", "算出来的进度--->" + progress);

        return videoPlayProgress.isCompleted() ? 100 : progress;
    }

    /**
     * For every onStateChanged call about a video of the current chapter, the state string is not
     * read; the video is set to 100 percent, stamped with the current time, and a progress event
     * is sent.
     */
    private final EventDispatcher.PlaybackListener completionListener = new EventDispatcher.PlaybackListener() {
        @Override
        public void onStateChanged(String videoId, @Nullable String state) {
            int index = indexOfVideo(videoId);
            if (index >= 0) {
                VideoClass.Chapter chapter = chapterLiveData.getValue();
                if (chapter != null) {
                    VideoClass.Video video = chapter.videos.get(index);
                    video.progress = (100);
                    video.progressUpdateTime = System.currentTimeMillis();
                }
                progressLiveData.setValue(new VideoIndexEvent(videoId, index));
            }
        }

        @Override
        public void onVideoEnded(String videoId) {

        }

        @Override
        public void onPositionChanged(String videoId, long position) {

        }
    };

    public VideoPlayViewModel(@NonNull Application application) {
        super(application);
        videoPlayInfoDao = VideoRecordDaoFactory.create(application);
        VideoDownloadManager.getInstance().addListener(downloadListener);
    }

    /**
     * Takes the video with the latest progressUpdateTime; Collections.max keeps the first of equal
     * maxima, so ties go to the earliest video in list order. If its saved record is completed,
     * the next video plays instead. The record lookup hits the database, so this must stay off the
     * main thread.
     */
    @WorkerThread
    @Nullable
    private VideoClass.Video findNextVideo(List<VideoClass.Video> videos) {
        if (videos == null || videos.isEmpty()) {
            return null;
        }

        VideoClass.Video video = Collections.max(videos, (videoA, videoB) -> compareProgressTime(videoA, videoB));
        //最近观看的视频已经看完，继续播放下一个（最后一个之后回到第一个）
        VideoPlayInfoBean videoProgressInfo = videoPlayInfoDao.findByVideoId(video.getVideoId());
        if (videoProgressInfo != null && videoProgressInfo.isCompleted()) {
            int lastIndex = videos.indexOf(video);
            // Wraps around: with three videos and the last one watched at index 2, (2 + 1) % 3 = 0
            // picks the first.
            int newIndex = (lastIndex + 1) % videos.size();
            return videos.get(newIndex);
        } else {
            return video;
        }
    }

    /**
     * 根据videoId，找到其在当前章节中的下标，找不到返回-1
     */
    private int indexOfVideo(String videoId) {
        VideoClass.Chapter value = this.chapterLiveData.getValue();
        for (int i = 0; value != null && i < value.videos.size(); i++) {
            if (TextUtils.equals(videoId, value.videos.get(i).getVideoId())) return i;
        }
        return -1;
    }


    /**
     * 比较最近观看的时间
     */
    private static int compareProgressTime(VideoClass.Video o1, VideoClass.Video o2) {
        // The long difference is reduced to -1, 0 or 1, because casting a large gap to int could
        // flip its sign.
        long result = o1.progressUpdateTime - o2.progressUpdateTime;
        return result == 0 ? 0 : result > 0 ? 1 : -1;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // The download manager is obtained through getInstance and outlives this model, so the
        // listener must be removed here or it keeps receiving callbacks.
        VideoDownloadManager.getInstance().removeListener(downloadListener);
        disposables.dispose();
    }


    /**
     * A null video list is replaced by an empty one stored back into the chapter, so the callbacks
     * can index chapter.videos. Videos are filled on the io scheduler, then the chapter is posted,
     * and a first video id is posted only if the list is not empty. Until that post lands,
     * indexOfVideo still matches against the previous chapter.
     */
    public void loadChapterVideos(VideoClass.Chapter chapter) {

        final VideoDbManager downloadDao = VideoDbManager.getInstance(getApplication());

        List<VideoClass.Video> videos = chapter.videos;

        if (videos == null) {
            videos = new ArrayList<>();
            chapter.videos = videos;
        }
        Observable.fromIterable(videos).subscribeOn(Schedulers.io()).doOnNext(video -> fillVideoInfo(chapter, downloadDao, video)).toList()
                .doOnSuccess(videos1 -> {
                    chapterLiveData.postValue(chapter);
                    VideoClass.Video video = findNextVideo(videos1);
                    if (video != null) {
                        firstVideoIdLiveData.postValue(video.getVideoId());
                    }
                }).doOnSubscribe(disposable -> disposables.add(disposable)).subscribe();

    }

    /**
     * Without a play record, progress and progressUpdateTime keep their current values, but the
     * download record is always overwritten with whatever the lookup returns.
     */
    private void fillVideoInfo(VideoClass.Chapter chapter, VideoDbManager downloadDao, VideoClass.Video video) throws Exception {
        video.setChapterId(chapter.chapterId);
        VideoPlayInfoBean videoPlayInfoBean = videoPlayInfoDao.findByVideoId(video.getVideoId());
        if (videoPlayInfoBean != null) {
            video.progress = calcProgress(videoPlayInfoBean);
            video.progressUpdateTime = videoPlayInfoBean.getUpdateTime();
        }
        video.videoDownloadInfo = downloadDao.findByVideoId(video.getVideoId());
    }

    /**
     * Progress, switch and completion events flow only after this call; they are matched against
     * chapterLiveData, so events arriving before a chapter is posted are dropped.
     */
    public void bindPlayer(CVPlayer player) {
        this.player = player;
        player.addProgressListener(progressListener);
        player.addVideoChangeListener(videoSwitchListener);
        player.addPlaybackListener(completionListener);
    }
}
