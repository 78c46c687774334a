/*
 * Declares an RxJava 1 stream of string collections, plus a read-only record of video progress:
 * position, duration, modification time, video and chapter ids, and title.
 */
package com.tellenix.contract.communicate;

import java.util.Collection;

import rx.Observable;

public interface ICourseDataManager {

    Observable<Collection<String>> obVideoRecorderUnitChange();

    interface IVideoRecorderInfo{
        long getCurrentPosition();

        long getDuration();

        long getModifyTime();

        String getVideoId();

        String getChapterId();

        String getTitle();
    }
}
