/*
 * Wraps a PlayInfo2 and adds the mutable per-play state: the resolved media Uris and source type,
 * position, duration, completion and play timestamps. Id, title, role and limit getters read
 * through to the wrapped object. Progress lives in volatile fields that PlayerStateHandler updates
 * from engine events and stored records. Because the class also implements PlayStatus, the same
 * object is passed to PlayInfoSource.applyRecord to save it, and copyProgressFrom pulls a loaded
 * PlayStatus back in.
 */
package oblelio.android.cvplayer;

import android.net.Uri;
import android.text.TextUtils;


public final class PlayItem implements PlayInfo2, PlayStatus {
    /**
     * Supplies the id, title, role and limit values; those getters read it on each call.
     */
    private final PlayInfo2 cvPlayerInfo;
    /**
     * 字幕的下载链接
     */
    public volatile String subtitleDownloadUrl;
    /**
     * Written by PlayerStateHandler.preparePlay when it picks a source. playUri keeps an earlier
     * value when only the type changes.
     */
    public volatile Uri playUri;
    public volatile MediaSourceType mediaSourceType;
    public volatile Uri audioUri;
    /**
     * 清单列表索引
     */
    public final int index;
    /**
     * 是不是最后一个条目
     */
    public final boolean isPlayListLast;
    /**
     * 播放进度是否修改过
     */
    private volatile boolean positionModified;
    /**
     * 开始时间戳
     */
    private volatile long startPlayTime;
    /**
     * 暂停时间戳
     */
    private volatile long stopPlayTime;
    private volatile long currentPosition;
    private volatile long duration;
    /**
     * 是否完成
     */
    private volatile boolean completed;

    PlayItem(PlayInfo2 cvPlayerInfo, int index, boolean isPlayListLast) {
        this.cvPlayerInfo = cvPlayerInfo;
        this.index = index;
        this.isPlayListLast = isPlayListLast;
    }

    /**
     * Always returns 0; the start and stop timestamps carry the timing instead.
     */
    @Deprecated
    @Override
    public long getPlayedTime() {
        return 0;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }

    public long getStartPlayTime() {
        return startPlayTime;
    }

    public long getStopPlayTime() {
        return stopPlayTime;
    }

    public boolean isOnlineAudio() {
        return mediaSourceType == MediaSourceType.ONLINE_AUDIO;
    }

    public boolean hasAudioUri() {
        return audioUri != null;
    }

    public boolean hasSubtitle() {
        return !TextUtils.isEmpty(getSubTitleUrl());
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getLimitWatchPosition() {
        return cvPlayerInfo.getLimitWatchPosition();
    }

    @Override
    public String getPolyvId1() {
        return cvPlayerInfo.getPolyvId1();
    }

    @Override
    public int getRoleType() {
        return cvPlayerInfo.getRoleType();
    }

    @Override
    public String getSubTitleUrl() {
        return cvPlayerInfo.getSubTitleUrl();
    }

    @Override
    public String getTitle() {
        return cvPlayerInfo.getTitle();
    }

    @Override
    public String getVideoId() {
        return cvPlayerInfo.getVideoId();
    }

    /**
     * A role type of -1 marks an item the user may not play, and preparePlay then shows a purchase
     * notice instead of starting it.
     */
    public boolean isRoleValid() {
        return cvPlayerInfo.getRoleType() != -1;
    }

    public boolean isPositionModified() {
        return positionModified;
    }

    /**
     * Both marks return this so calls can chain, and each overwrites the previous
     * epoch-millisecond value.
     */
    public PlayItem markStartPlayTime() {
        startPlayTime = System.currentTimeMillis();
        return this;
    }

    public PlayItem markStopPlayTime() {
        stopPlayTime = System.currentTimeMillis();
        return this;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * The flag only goes from false to true. Once it is set, every later saveRecord on this item
     * persists the item.
     */
    public void markPositionModified() {
        positionModified = true;
    }

    /**
     * Copies the three progress values only; the modified flag and the timestamps are left
     * unchanged.
     */
    public void copyProgressFrom(PlayStatus playStatus) {
        setCurrentPosition(playStatus.getCurrentPosition());
        setDuration(playStatus.getDuration());
        setCompleted(playStatus.isCompleted());
    }

    /**
     * This text also becomes the PlayerException message.
     */
    @Override
    public String toString() {
        return "PlayItem{" +
                "cvPlayerInfo=" + cvPlayerInfo +
                ", subtitleDownloadUrl='" + subtitleDownloadUrl + '\'' +
                ", playUri=" + playUri +
                ", mediaSourceType=" + mediaSourceType +

                ", index=" + index +
                ", isPlayListLast=" + isPlayListLast +

                ", positionHadModify=" + positionModified +
                ", position=" + currentPosition +
                ", duration=" + duration +
                ", completed=" + completed +
                ", startPlayTime=" + startPlayTime +
                ", stopPlayTime=" + stopPlayTime +
                '}';
    }
}
