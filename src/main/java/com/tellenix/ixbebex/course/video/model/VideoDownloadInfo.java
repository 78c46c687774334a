/*
 * Represents one video download, both as a downloadinfo table row and as its JSON copy, with ids,
 * titles, progress, sizes, timestamps and the download status. The status is held twice, as the
 * raw int state and as a cached DownloadStatus. setDownloadStatus keeps the two in step and raises
 * a change flag that tells callers the status needs saving. Transient fields (the SDK exception,
 * the speed and the change flag) are skipped by Gson, so a JSON round trip loses them. create
 * builds a new record from a video bean, and copyProperties pushes most fields onto another
 * instance.
 */
package com.tellenix.ixbebex.course.video.model;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.bean.God;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.Md5Utils;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.OriginalVideoBean;

import sdk.error.SdkException;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 下载信息
 * <p>
 * 由于是DB数据，注意生命周期
 */
@Keep
public class VideoDownloadInfo extends God implements Comparable<VideoDownloadInfo> {
    private String chapterId; // 章节id
    @Deprecated
    private String courseId; // 课程id
    @Deprecated
    private String unitId; // 单元id
    /**
     * Row id of the downloadinfo table, filled by the row mapper from its autoincrement column.
     */
    private int id;
    private String videoId; // 保利威视视频id
    private String title; // 下载内容标题
    private int progress; // 下载进度
    /**
     * Holds the MD5 hex of the user name when the record is built through create; isUsernameMatch
     * compares against it.
     */
    private String downloadUserId; // 下载视频用户id
    @Deprecated
    private int state;
    /**
     * Both constructors set this to -1, and it stays -1 until setDefinition is called.
     */
    private int definition; // 当前下载视频清晰度
    private String path; // 下载目标路径
    /**
     * Only nonzero values are stored; see setCurrentFileSize.
     */
    private long currentFileSize; // 当前文件大小
    private long fileSize; // 要下载的文件大小
    private long updateTime; // 下载更新时间
    private long duration; // 视频时长
    private String chapterName; // 章节名
    private String className; // 课程名
    private String classId; // 课程id
    private long createTimeStamp; // 生成下载时间戳

    /**
     * Raised by addErrorRetryTimes and set back to 0 by resetErrorRetryTimes; copyProperties does
     * not copy it.
     */
    private int errorRetryTimes; // 错误重试次数

    /**
     * 下载状态
     * <p>
     * 需要和 {@link #state} 字段同步
     */
    private DownloadStatus mDownloadStatus;

    /**
     * 错误信息
     */
    private transient SdkException mDreamwinException;

    /**
     * 下载速度
     */
    private transient long downloadSpeed;

    /**
     * 下载状态是否发生了变化，不需要入库
     */
    private transient volatile boolean mDownloadStatusHasChange = true;


    private String imgUrl ; //视频封面图片

    /**
     * The row mapper uses this constructor in its fallback; updateTime stays 0, so such a record
     * sorts before any record with a time.
     */
    public VideoDownloadInfo(String videoId, String title) {
        this.videoId = videoId;
        this.title = title;
        this.definition = -1;
    }

    private VideoDownloadInfo(String videoId, String title, long updateTime) {
        this.videoId = videoId;
        this.title = title;
        this.definition = -1;
        this.updateTime = updateTime;
    }


    /**
     * updateTime and createTimeStamp come from two separate clock reads, so they may differ by a
     * few milliseconds.
     */
    public static VideoDownloadInfo create(OriginalVideoBean video) {
        VideoDownloadInfo videoDownloadInfo = new VideoDownloadInfo(video.getPolyvId(), video.getTitle(),
                System.currentTimeMillis());
        videoDownloadInfo.setCourseId(video.getCourseId());
        videoDownloadInfo.setUnitId(video.getUnitId());
        // A hash of the name is stored rather than the name itself, so isUsernameMatch hashes the
        // name it checks before comparing.
        videoDownloadInfo.setDownloadUserId(Md5Utils.md5Hex(UserInfoManager.getInstance().getUsername()));
        videoDownloadInfo.setChapterId(video.getChapterId());
        videoDownloadInfo.setCreateTimeStamp(System.currentTimeMillis());
        videoDownloadInfo.setChapterName(video.getChapterName());

        videoDownloadInfo.setClassId(video.getClassId());
        videoDownloadInfo.setClassName(video.getClassName());
        return videoDownloadInfo;
    }


    /**
     * The class has no no-argument constructor, so Gson allocates it without running field
     * initializers, and mDownloadStatusHasChange starts false here instead of true. A null str
     * returns null.
     */
    public static VideoDownloadInfo objectFromData(String str) {
        return new Gson().fromJson(str, VideoDownloadInfo.class);
    }

    public VideoDownloadInfo addErrorRetryTimes() {
        this.errorRetryTimes++;
        return this;
    }

    @Override
    public int compareTo(@NonNull VideoDownloadInfo another) {
        // The long difference is reduced to its sign. For example, updateTime 1000 against 3000
        // gives -1, and equal times give 0.
        long result = this.getUpdateTime() - another.getUpdateTime();
        if (result == 0) {
            return 0;
        } else {
            return result > 0 ? 1 : -1;
        }
    }

    /**
     * Copies into di, not from it. Definition, duration, errorRetryTimes and the exception are not
     * copied, and the zero-guarded size setters keep di's value when this object's size is 0.
     */
    public void copyProperties(VideoDownloadInfo di) {
        di.setCourseId(courseId);
        di.setChapterId(chapterId);
        di.setUnitId(unitId);
        di.setId(id);
        di.setVideoId(videoId);
        di.setTitle(title);
        di.setProgress(progress);
        di.setDownloadUserId(downloadUserId);
        di.setState(state);
        di.setCurrentFileSize(currentFileSize);
        di.setCreateTimeStamp(createTimeStamp);
        // setDownloadStatus returns early when di already holds the same status, which leaves the
        // state copied just above.
        di.setDownloadStatus(getDownloadStatus());
        di.setImgUrl(imgUrl);


        di.setDownloadSpeed(downloadSpeed);
        di.setFileSize(fileSize);
        di.setPath(path);
        di.setUpdateTime(updateTime);
        di.setChapterName(chapterName);

        di.setClassId(classId);
        di.setClassName(className);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends on the video id only, and TextUtils.equals treats two null ids as
        // equal.
        if (obj instanceof VideoDownloadInfo) {
            return TextUtils.equals(((VideoDownloadInfo) obj).getVideoId(), videoId);
        } else {
            return false;
        }
    }

    public String getChapterId() {
        // Null or empty ids read as "-1", so this getter never returns null.
        if (TextUtils.isEmpty(chapterId)) {
            return "-1";
        } else {
            return chapterId;
        }
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getClassId() {
        if (TextUtils.isEmpty(classId)) {
            return "-1";
        } else {
            return classId;
        }
    }

    public String getClassName() {
        return className;
    }

    @Deprecated
    public String getCourseId() {
        return courseId;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public long getCurrentFileSize() {
        return currentFileSize;
    }

    public int getDefinition() {
        return definition;
    }

    public long getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * 获取下载状态
     *
     * @return 下载状态，同步自 {@link #state} 字段
     */
    public DownloadStatus getDownloadStatus() {
        // The status is derived from state only once; after that the cached value is returned even
        // if state changes.
        if (mDownloadStatus == null) {
            mDownloadStatus = DownloadStatus.convertFromStatusCode(state);
        }
        return mDownloadStatus;
    }

    public String getDownloadUserId() {
        return downloadUserId;
    }

    public SdkException getDreamwinException() {
        return mDreamwinException;
    }

    public long getDuration() {
        return duration;
    }

    public int getErrorRetryTimes() {
        return errorRetryTimes;
    }

    /**
     * @return 总文件的大小 描述
     */
    public String getFielSizeDesc(Context ctx) {
        return Formatter.formatFileSize(ctx, fileSize);
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 获取已下载文件的大小 / 总文件的大小
     */
    public String getProgressText(Context ctx) {
        // Joins the two sizes with File.separator, giving text such as "1.0 MB/5.0 MB".
        return Formatter.formatFileSize(ctx, currentFileSize) + File.separator +
                Formatter.formatFileSize(ctx, fileSize);
    }

    /**
     * 获取State对应的状态码
     */
    @Deprecated
    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    @Deprecated
    public String getUnitId() {
        return unitId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isDownloadFileTimeout() {
        // True only when a creation time is set (above 10000, which excludes the 0 of records that
        // never got one) and more than 180 days have passed. For example, a record created 181
        // days ago returns true, and one created 179 days ago returns false.
        return createTimeStamp > 10000 && System.currentTimeMillis() - createTimeStamp > TimeUnit.DAYS.toMillis(180);
    }

    /**
     * @return return true if the downloadStatus==Finished
     */
    public boolean isDownloadFinish() {
        return this.getDownloadStatus() == DownloadStatus.Finished;
    }

    /**
     * setDownloadStatus and setState raise this flag, and only markDownloadStatusHaveNotChange
     * clears it.
     */
    public boolean isDownloadStatusHasChange() {
        return mDownloadStatusHasChange;
    }

    /**
     * 判断用户名是否匹配，如果下载任务没有 userId 则直接返回匹配
     *
     * @param username 用户名
     */
    public boolean isUsernameMatch(String username) {
        if (TextUtils.isEmpty(downloadUserId)) {
            return true;
        }
        // Both sides are hashes, because downloadUserId holds the hash written by create.
        return Md5Utils.isSimilar(this.downloadUserId, Md5Utils.md5Hex(username));
    }

    public void markDownloadStatusHasChange() {
        this.mDownloadStatusHasChange = true;
    }

    public void markDownloadStatusHaveNotChange() {
        this.mDownloadStatusHasChange = false;
    }

    public VideoDownloadInfo resetErrorRetryTimes() {
        errorRetryTimes = 0;
        return this;
    }

    public VideoDownloadInfo setChapterId(String chapterId) {
        this.chapterId = chapterId;
        return this;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Deprecated
    public VideoDownloadInfo setCourseId(String courseId) {
        this.courseId = courseId;
        return this;
    }

    public VideoDownloadInfo setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
        return this;
    }

    /**
     * 设置当前文件大小
     * <p>
     * 注意，为0时忽略设置
     */
    public void setCurrentFileSize(long currentFileSize) {
        // The zero guard means a 0 report can never overwrite a size that is already stored.
        if (currentFileSize == 0) {
            return;
        }

        this.currentFileSize = currentFileSize;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    /**
     * 设置当前的下载状态{@link DownloadStatus}，并同步 {@link #state} 字段
     *
     * @param newDownloadStatus 新的状态
     */
    public void setDownloadStatus(DownloadStatus newDownloadStatus) {
        // Enum identity comparison: repeating the current status leaves state and the change flag
        // untouched.
        if (newDownloadStatus == this.mDownloadStatus) {
            return;
        }
        this.mDownloadStatus = newDownloadStatus;
        this.state = newDownloadStatus.getStateCode();
        markDownloadStatusHasChange();
    }

    public VideoDownloadInfo setDownloadUserId(String userId) {
        this.downloadUserId = userId;
        return this;
    }

    /**
     * 设置当前的下载异常{@link SdkException}
     *
     * @param dreamwinException 下载异常
     */
    public VideoDownloadInfo setDreamwinException(SdkException dreamwinException) {
        this.mDreamwinException = dreamwinException;
        return this;
    }

    public void setDuration(long duration) {
        // Like the size setters, 0 is ignored, so a row with a 0 Duration column keeps the value
        // from the JSON.
        if (duration == 0) {
            return;
        }
        this.duration = duration;
    }

    /**
     * 设置文件大小，为0时忽略设置
     *
     * @param fileSize 文件大小
     */
    public void setFileSize(long fileSize) {
        if (fileSize == 0) {
            return;
        }

        this.fileSize = fileSize;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * 设置State对应的状态码
     * <p>
     * 应优先选择 {@link #setDownloadStatus(DownloadStatus)} 来修改状态
     *
     * @deprecated 推荐优先选择 {@link #setDownloadStatus(DownloadStatus)} 来修改状态, 请注意同步两个字段
     */
    @Deprecated
    public void setState(int state) {
        // The cached mDownloadStatus is left as it is, so once a status is cached,
        // getDownloadStatus keeps returning it after this call.
        this.state = state;
        markDownloadStatusHasChange();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public VideoDownloadInfo setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString() {
        return "VideoDownloadInfo{" +
                "chapterId='" + chapterId + '\'' +
                ", id=" + id +
                ", videoId='" + videoId + '\'' +
                ", title='" + title + '\'' +
                ", progress=" + progress +
                ", downloadUserId='" + downloadUserId + '\'' +
                ", state=" + state +
                ", definition=" + definition +
                ", path='" + path + '\'' +
                ", currentFileSize=" + currentFileSize +
                ", fileSize=" + fileSize +
                ", updateTime=" + updateTime +
                ", duration=" + duration +
                ", chapterName='" + chapterName + '\'' +
                ", className='" + className + '\'' +
                ", classId='" + classId + '\'' +
                ", createTimeStamp=" + createTimeStamp +
                ", mDownloadStatus=" + mDownloadStatus +
                ", mDreamwinException=" + mDreamwinException +
                ", downloadSpeed=" + downloadSpeed +
                ", mDownloadStatusHasChange=" + mDownloadStatusHasChange +
                ", imgUrl='" + imgUrl + '\'' +
                ", errorRetryTimes=" + errorRetryTimes +
                '}';
    }
}
