/*
 * Binds the shared SQLite template to the video database helper and the lock held in
 * VideoDbManager.dbLock.
 */
package com.tellenix.ixbebex.course.video.db;

import com.tellenix.contract.AppComponent;

class VideoDownloadDao extends SQLiteTemplate {

    public VideoDownloadDao() {
        super(VideoDbOpenHelper.getInstance(AppComponent.getInstance().getContext()), VideoDbManager.dbLock);
    }


}
