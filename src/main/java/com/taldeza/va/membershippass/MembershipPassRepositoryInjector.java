/*
 * Assigns the given repository straight into the activity's package-private field, which this
 * class can reach only because it shares the package.
 */
package com.taldeza.va.membershippass;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class MembershipPassRepositoryInjector {
    public static void injectAppConfigRepository(MembershipPassBaseActivity activity, AppConfigRepository appConfigRepository) {
        activity.appConfigRepository = appConfigRepository;
    }
}
