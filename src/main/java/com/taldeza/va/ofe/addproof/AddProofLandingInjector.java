/*
 * Sets the activity's package-private repository field from outside, so this injector must stay in
 * the activity's package.
 */
package com.taldeza.va.ofe.addproof;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class AddProofLandingInjector {
    public static void injectRepository(AddProofLandingActivity activity, AppConfigRepository repository) {
        activity.appConfigRepository = repository;
    }
}
