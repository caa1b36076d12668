/*
 * Provider that returns a new ActivityLifecycleTracker on every get() or create() call, while the
 * single factory instance is built lazily by the holder class on the first getInstance().
 */
package com.taldeza.va;

public final class ActivityLifecycleTrackerFactory implements javax.inject.Provider {
    @Override
    public ActivityLifecycleTracker get() {
        return create();
    }

    public static ActivityLifecycleTrackerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ActivityLifecycleTracker create() {
        return new ActivityLifecycleTracker();
    }

    private static final class InstanceHolder {
        private static final ActivityLifecycleTrackerFactory INSTANCE = new ActivityLifecycleTrackerFactory();
    }
}
