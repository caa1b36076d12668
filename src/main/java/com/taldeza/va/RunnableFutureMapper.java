/*
 * Raw java9 Function that turns each runnable into the future AsyncTaskRunner.submitRunnable
 * returns, for the stream in runAllThenCallback.
 */
package com.taldeza.va;

import java9.util.function.Function;

public final class RunnableFutureMapper implements Function {
    public final AsyncTaskRunner runner;

    public RunnableFutureMapper(AsyncTaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public final Object apply(Object runnable) {
        return runner.submitRunnable((Runnable) runnable);
    }

}
