/*
 * Assigns the app configuration repository to the help activity's repository field.
 */
package com.taldeza.va.vna.help;

import com.taldeza.va.appconfig.AppConfigRepository;

public final class VNAHelpActivityInjector {
    public static void injectRepository(VNAHelpActivity target, AppConfigRepository repository) {
        target.repository = repository;
    }
}
