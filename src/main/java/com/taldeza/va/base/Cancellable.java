/*
 * An executor that can also be cancelled; post and schedule both run through execute.
 */
package com.taldeza.va.base;

public interface Cancellable extends RunnableExecutor {
    void cancel();

    default void post(Runnable runnable) {
        execute(runnable);
    }

    default void schedule(Runnable runnable) {
        execute(runnable);
    }
}
