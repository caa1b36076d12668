/*
 * Writes the event bus and the presenter into a SubmissionErrorActivity's package-private fields,
 * which getEventBus and createPresenter then return unchanged.
 */
package com.taldeza.va.vhc;

import com.taldeza.va.base.events.EventBus;

public final class SubmissionInjector {
    public static void bindNavigation(SubmissionErrorActivity acivity, EventBus bindings) {
        acivity.navigation = bindings;
    }

    public static void bindPresenter(SubmissionErrorActivity activity, VHCTermsView presenter) {
        activity.presenter = presenter;
    }
}
