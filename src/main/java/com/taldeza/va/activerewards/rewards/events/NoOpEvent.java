/*
 * A single shared event instance; the private constructor prevents creating others.
 */
package com.taldeza.va.activerewards.rewards.events;

public class NoOpEvent {
    public static final NoOpEvent instance = new NoOpEvent();

    private NoOpEvent() {
    }
}
