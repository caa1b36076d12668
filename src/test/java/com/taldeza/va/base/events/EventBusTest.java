/*
 * Checks an EventBus that delivers an event only to listeners registered for its exact class,
 * until they are removed. Registration, posting and removal each go through several method names
 * here. JUnit creates a new instance for each test, so every test gets a fresh bus and received
 * list.
 */
package com.taldeza.va.base.events;

import static org.junit.Assert.assertEquals;

import com.taldeza.va.base.networking.RequestFailedEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class EventBusTest {
    private final EventBus bus = new EventBus();
    private final List<Object> received = new ArrayList<>();

    @Test
    public void deliversToListenersOfTheExactClassUntilUnregistered() {
        EventListener<RequestFailedEvent> listener = received::add;
        bus.subscribe(RequestFailedEvent.class, listener);
        bus.addEventListener(Event.class, received::add);

        RequestFailedEvent failure = RequestFailedEvent.forAuthFailure();
        bus.publish(failure);
        bus.post(new Event() { });  // a subclass of Event reaches no Event listener
        assertEquals(1, received.size());
        // forAuthFailure builds a failure of type INVALID_USERNAME.
        assertEquals(RequestFailedEvent.Type.INVALID_USERNAME, ((RequestFailedEvent) received.get(0)).getType());

        bus.unsubscribe(RequestFailedEvent.class, listener);
        bus.dispatch(RequestFailedEvent.forGenericError());
        assertEquals(1, received.size());
    }

    @Test
    public void listenerRegisteredTwiceHearsEachEventTwice() {
        EventListener<String> listener = received::add;
        bus.register(String.class, listener);
        bus.addListener(String.class, listener);
        bus.publishEvent("x");
        assertEquals(2, received.size());
        // Removing a listener that was registered twice takes away only one of its entries, so "y"
        // arrives once and the count goes from 2 to 3.
        bus.removeListener(String.class, listener);
        bus.post("y");
        assertEquals(3, received.size());
    }
}
