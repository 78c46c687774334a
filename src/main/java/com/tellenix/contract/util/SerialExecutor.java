/*
 * Runs every submitted task on one background thread, one after another in submission order, by
 * handing it to a single-thread executor.
 */
package com.tellenix.contract.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * a single executor.
 */
class SerialExecutor implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();


    public SerialExecutor() {
    }

    @Override
    public void execute(@NonNull Runnable command) {

        executor.execute(command);
    }
}
