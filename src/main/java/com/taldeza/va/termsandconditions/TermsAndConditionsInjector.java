/*
 * Static setters that each assign one field of a TermsBaseActivity directly: app config, event
 * bus, push listener or presenter. They rely on those fields being visible within this package.
 */
package com.taldeza.va.termsandconditions;

import com.taldeza.va.appconfig.AppConfigRepository;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.pushnotification.InAppPreferences;

public final class TermsAndConditionsInjector {

	public static void setAppConfigRepository(TermsBaseActivity targetActivity, AppConfigRepository appConfigRepository) {
		targetActivity.appConfigRepository = appConfigRepository;
	}

	public static void setEventBus(TermsBaseActivity targetActivity, EventBus eventBus) {
		targetActivity.eventBus = eventBus;
	}

	public static void setPushListener(TermsBaseActivity targetActivity, InAppPreferences pushListener) {
		targetActivity.pushListener = pushListener;
	}

	public static void setPresenter(TermsBaseActivity targetActivity, TermsAndConditionsContract presenter) {
		targetActivity.presenter = presenter;
	}

}
