/*
 * Static setters that write dependencies straight into RegisterBaseActivity's fields, one field
 * per method. The fields must therefore be visible within this package. Each call overwrites any
 * earlier value, and a null argument is stored as given.
 */
package com.taldeza.va.register.view;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.v2.RegistrationPresenter;
import com.taldeza.va.v2.field.FieldPresenter;

import java.util.List;

public final class RegisterMembersInjector {
    public static void injectAppConfigRepository(RegisterBaseActivity instance, AppConfigRepository appConfigRepository) {
        instance.appConfigRepository = appConfigRepository;
    }
    
    public static void injectItems(RegisterBaseActivity instance, List<FieldPresenter> items) {
        instance.items = items;
    }
    
    public static void injectEventBus(RegisterBaseActivity instance, EventBus tracker) {
        instance.eventBus = tracker;
    }

    public static void injectPresenter(RegisterBaseActivity instance, RegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
