package com.tellenix.contract.util;

import androidx.annotation.i0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Wraps a single-thread executor, so tasks run one at a time in submission order.
 */
class DiskIOThreadExecutor implements Executor {

    private final Executor mDiskIO;

    public DiskIOThreadExecutor() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(@i0 Runnable command) {
        mDiskIO.execute(command);
    }
}
