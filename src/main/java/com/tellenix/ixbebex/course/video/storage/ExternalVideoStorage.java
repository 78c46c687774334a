package com.tellenix.ixbebex.course.video.storage;

import android.content.Context;

import java.io.File;

/**
 * Cached videos, in the app's external cache directory (the internal one when there is none).
 */
public class ExternalVideoStorage extends VideoStorage {
    public ExternalVideoStorage(Context context) {
        super(new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "videos"));
    }
}
