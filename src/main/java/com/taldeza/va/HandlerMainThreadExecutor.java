/*
 * Runs runnables on the Android main thread. It runs them directly when already on that thread and
 * otherwise posts them to a main-looper Handler, whose pending posts cancel drops.
 */
package com.taldeza.va;

import android.os.Handler;
import android.os.Looper;

public class HandlerMainThreadExecutor implements MainThreadExecutor {
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public void execute(Runnable runnable) {
        if (isOnMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public void cancel() {
        // A null token clears every pending post.
        mainHandler.removeCallbacksAndMessages(null);
    }
}
