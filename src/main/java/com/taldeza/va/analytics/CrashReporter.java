package com.taldeza.va.analytics;

import android.content.Context;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.UserProfileStore;
import com.taldeza.va.analytics.dispatcher.PendingEventNotifier;
import com.taldeza.va.analytics.event.AnalyticsEventSource;
import com.taldeza.va.analytics.observer.DynatraceEventObserver;
import com.taldeza.va.analytics.observer.FirebaseEventObserver;
import com.taldeza.va.base.utils.SecureStringStore;

/**
 * Hands analytics events to Firebase and Dynatrace. Each event is stamped with the member's
 * anonymous id as tracking id, the tenant as entity and the platform as client.
 */
public class CrashReporter {
    private final UserProfileStore profile;
    private final SecureStringStore idStore;
    private final AppPreferences preferences;
    private final PendingEventNotifier notifier = new PendingEventNotifier();

    public CrashReporter(Context context, UserProfileStore profile, SecureStringStore idStore, AppPreferences preferences) {
        this.profile = profile;
        this.idStore = idStore;
        this.preferences = preferences;
        notifier.addObserver(new FirebaseEventObserver(context));
        notifier.addObserver(new DynatraceEventObserver());
    }

    public synchronized void trackViewData(AnalyticsEventSource event) {
        event.setTrackingId(idStore.load(preferences));
        event.setEntity(String.valueOf(profile.getPolicyId()));
        event.setClient("Android");
        notifier.setEvent(event);
        notifier.run();
    }
}
