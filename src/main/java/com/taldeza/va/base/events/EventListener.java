/*
 * Callback that EventBus calls with each posted event of its registered class.
 */
package com.taldeza.va.base.events;

public interface EventListener<T> {
    public void onEvent(T event);
}
