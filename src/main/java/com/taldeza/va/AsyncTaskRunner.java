/*
 * Runs runnables as CompletableFutures on the injected ExecutorService, and runAllThenCallback
 * maps a list through RunnableFutureMapper and fires an optional callback once all of them finish.
 */
package com.taldeza.va;

import com.taldeza.va.base.RunnableExecutor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import java9.util.concurrent.CompletableFuture;
import java9.util.stream.StreamSupport;

public class AsyncTaskRunner implements RunnableExecutor {
    private final ExecutorService executor;

    public AsyncTaskRunner(ExecutorService executor) {
        this.executor = executor;
    }

    private CompletableFuture runAsync(Runnable runnable) {
        return CompletableFuture.runAsync(runnable, executor);
    }

    @Override
    public void execute(final Runnable runnable) {
        // A null callback is allowed because the completion lambda checks for it.
        runAllThenCallback(Collections.singletonList(runnable), null);
    }

    // Runs every runnable on the executor and calls back once all of them have finished.
    public void runAllThenCallback(List<Runnable> runnables, final OnCompleteCallback onCompleteCallback) {
        // allOf completes only when every future has completed; if any runnable throws, the
        // combined future fails and thenRun skips the callback. An empty list completes at once,
        // so the callback then runs on the calling thread.
        CompletableFuture.allOf((CompletableFuture[])
                StreamSupport.stream(runnables)
                    .map(new RunnableFutureMapper(this))
                    .toArray(CompletableFuture[]::new))
                .thenRun(() -> {
                    if (onCompleteCallback != null) {
                        onCompleteCallback.onComplete();
                    }
                });
    }

    public CompletableFuture submitRunnable(Runnable runnable){
        return runAsync(runnable);
    }

    public interface OnCompleteCallback {
        void onComplete();
    }
}
