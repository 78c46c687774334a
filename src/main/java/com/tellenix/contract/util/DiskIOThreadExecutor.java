/*
 * Wraps a single-thread executor so disk tasks run one at a time, in submission order, on one
 * background thread; AppExecutors uses it as the default disk executor.
 */
package com.tellenix.contract.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class DiskIOThreadExecutor implements Executor {

    private final Executor mDiskIO;

    public DiskIOThreadExecutor() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(@NonNull Runnable command) {
        mDiskIO.execute(command);
    }
}
