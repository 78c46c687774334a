/*
 * Reports the free bytes on the volume that holds the app's external cache directory.
 */
package com.tellenix.util;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    public static long getExternalCacheAvailableSize(Context context){
        File externalCacheDir = context.getExternalCacheDir();
        StatFs statFs = new StatFs(externalCacheDir.getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // The product is computed in long, e.g. 1,000,000 blocks of 4096 bytes gives
        // 4,096,000,000.
        return availableBlocks * blockSize;
    }

}
