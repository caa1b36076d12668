/*
 * Assigns a presenter and an event bus into a ForgotPasswordActivity's fields, one static method
 * per dependency, without constructing the activity.
 */
package com.taldeza.va.forgotpassword;

import com.taldeza.va.base.events.EventBus;

public final class ForgotPasswordActivityInjector {
    public static void injectPresenter(ForgotPasswordActivity instance, ForgotPasswordPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(ForgotPasswordActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
