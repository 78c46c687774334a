package com.tellenix.ixbebex.course.video.storage;

import java.io.File;

/**
 * Where the file of each video lives.
 */
public abstract class VideoStorage {
    private final File dir;

    protected VideoStorage(File dir) {
        this.dir = dir;
    }

    public File getFile(String videoId) {
        return new File(dir, videoId + ".mp4");
    }
}
