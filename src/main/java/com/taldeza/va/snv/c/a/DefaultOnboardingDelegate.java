/*
 * Concrete delegate that adds nothing to the base delegate; it only passes the data store up.
 */
package com.taldeza.va.snv.c.a;

import com.taldeza.va.snv.onboarding.repository.SnvDataStore;

public class DefaultOnboardingDelegate extends OnboardingDelegate {

    public DefaultOnboardingDelegate(SnvDataStore presenter) {
        super(presenter);
    }
}
