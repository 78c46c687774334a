package com.tellenix.ixbebex.course.video.storage;

import android.content.Context;

import java.io.File;

/**
 * Downloaded videos, in the app's files directory.
 */
public class InternalVideoStorage extends VideoStorage {
    public InternalVideoStorage(Context context) {
        super(new File(context.getFilesDir(), "videos"));
    }
}
