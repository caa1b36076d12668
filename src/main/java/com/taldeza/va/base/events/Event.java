/*
 * Empty class with no fields, usable as an event type on EventBus.
 */
package com.taldeza.va.base.events;

public class Event {
}
