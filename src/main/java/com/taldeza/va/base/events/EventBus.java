/*
 * Delivers events to listeners keyed by the event's class name. register and unregister change the
 * map under a lock on it, and unregister drops a list once it is empty. post only reads the map
 * under that lock, then calls the listeners outside it over a copy-on-write list. Listeners run
 * synchronously on the posting thread, in registration order.
 */
package com.taldeza.va.base.events;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    
    /**
     * Lookup is by exact runtime class name, so a listener registered for a supertype gets no
     * subclass events; a listener added twice is called twice per event.
     */
    private final HashMap<String, CopyOnWriteArrayList<EventListener>> listeners = new HashMap<>();
    
    public <T> void register(Class<T> eventClass, EventListener<T> listener) {
        synchronized (listeners) {
            CopyOnWriteArrayList<EventListener> eventListeners = listeners.get(eventClass.getName());
            if (eventListeners == null) {
                eventListeners = new CopyOnWriteArrayList<>();
                listeners.put(eventClass.getName(), eventListeners);
            }
            eventListeners.add(listener);
        }
    }
    
    public <T> void post(T event) {
        CopyOnWriteArrayList<EventListener> eventListeners;
        synchronized (listeners) {
            eventListeners = listeners.get(event.getClass().getName());
        }

        if (eventListeners == null) {
            return;
        }
        
        // Iterates a snapshot, so listeners that register or unregister during delivery affect
        // only the next post.
        for (EventListener<T> listener : eventListeners) {
            listener.onEvent(event);
        }
    }

    public <T> void unregister(Class<T> eventClass, EventListener<T> listener) {
        synchronized (listeners) {
            CopyOnWriteArrayList<EventListener> eventListeners = listeners.get(eventClass.getName());
            if (eventListeners == null) {
                return;
            }
            eventListeners.remove(listener);
            if (eventListeners.isEmpty()) {
                listeners.remove(eventClass.getName());
            }
        }
    }

    // The other names callers use for register, unregister and post.

    public <T> void subscribe(Class<T> eventClass, EventListener<T> listener) {
        register(eventClass, listener);
    }

    public <T> void addListener(Class<T> eventClass, EventListener<T> listener) {
        register(eventClass, listener);
    }

    public <T> void addEventListener(Class<T> eventClass, EventListener<T> listener) {
        register(eventClass, listener);
    }

    public <T> void unsubscribe(Class<T> eventClass, EventListener<T> listener) {
        unregister(eventClass, listener);
    }

    public <T> void removeListener(Class<T> eventClass, EventListener<T> listener) {
        unregister(eventClass, listener);
    }

    public <T> void removeEventListener(Class<T> eventClass, EventListener<T> listener) {
        unregister(eventClass, listener);
    }

    public <T> void publish(T event) {
        post(event);
    }

    public <T> void publishEvent(T event) {
        post(event);
    }

    public <T> void dispatch(T event) {
        post(event);
    }
}
