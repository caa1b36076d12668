/*
 * Cancellable marker that HandlerMainThreadExecutor implements on Android's main looper.
 */
package com.taldeza.va;

import com.taldeza.va.base.Cancellable;

public interface MainThreadExecutor extends Cancellable {
}
