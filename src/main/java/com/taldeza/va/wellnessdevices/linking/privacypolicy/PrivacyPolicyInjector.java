/*
 * Assigns the event bus and presenter directly into the privacy policy activity's fields. It acts
 * as a static field injector, so both setters must run before the activity uses those fields.
 */
package com.taldeza.va.wellnessdevices.linking.privacypolicy;

import com.taldeza.va.base.events.EventBus;

public final class PrivacyPolicyInjector {
    public static void injectEventBus(WellnessDevicesPrivacyPolicyActivity activity, EventBus eventBus) {
        activity.eventBus = eventBus;
    }

    public static void injectPresenter(WellnessDevicesPrivacyPolicyActivity activity,
                                       PrivacyPolicyView eventBus) {
        activity.presenter = eventBus;
    }
}
