/*
 * Static setters that assign each dependency field of DeviceCashbackSummaryActivity. cashbackData,
 * eventBus and featureFlags are read in onCreate, onResume and proceedToNext, and submitter is
 * used on submission, so all of these must be set before those points.
 */
package com.taldeza.va.devicecashback.summary;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.benefit.store.BenefitRepository;
import com.taldeza.va.submission.UploadSubmitter;
import com.taldeza.va.healthinfo.VitalityAgePresenter;

public final class DeviceCashbackSummaryInjector {
    public static void injectCashbackData(DeviceCashbackSummaryActivity instance, BenefitRepository cashbackData) {
        instance.cashbackData = cashbackData;
    }

    public static void injectSubmitter(DeviceCashbackSummaryActivity instance, UploadSubmitter submitter) {
        instance.submitter = submitter;
    }

    public static void injectEventBus(DeviceCashbackSummaryActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFeatureFlags(DeviceCashbackSummaryActivity instance, DisabledFeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

	public static void injectHelper(DeviceCashbackSummaryActivity instance, VitalityAgePresenter helper) {
		instance.helper = helper;
	}
}
