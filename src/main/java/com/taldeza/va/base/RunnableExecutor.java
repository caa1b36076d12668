/*
 * Runs a Runnable in whatever way the implementation chooses.
 */
package com.taldeza.va.base;

public interface RunnableExecutor {
    public void execute(Runnable runnable);
}
