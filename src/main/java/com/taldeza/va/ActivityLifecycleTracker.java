/*
 * Writes a verbose log line for each step of every activity, and counts the activities that are
 * started but not yet stopped. When that count rises from zero or falls back to zero, it also logs
 * the app moving to the foreground or to the background.
 */
package com.taldeza.va;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.taldeza.va.support.AppLog;

/**
 * Logs each activity's lifecycle steps, and counts the started activities so that the app's
 * moves to and from the foreground are logged too.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "Lifecycle";
    /**
     * Activities started and not yet stopped. When one activity opens another, the new one starts
     * before the old one stops, so the count stays above zero and no background line is logged.
     */
    private int started;

    private void log(Activity activity, String step) {
        AppLog.logVerbose(TAG, activity.getClass().getSimpleName() + " " + step);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the count before this start, so only a start from zero logs
        // the foreground line.
        if (started++ == 0) {
            AppLog.logVerbose(TAG, "app in foreground");
        }
        log(activity, "started");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        log(activity, "stopped");
        if (--started == 0) {
            AppLog.logVerbose(TAG, "app in background");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
