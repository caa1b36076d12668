/*
 * Static helper that writes the presenter into the activity's package-private injected field.
 */
package com.taldeza.va.ofe.history;

public final class OFEHistoryActivityInjector {
    public static void injectPresenter(OFEHistoryActivity instance, OFEHistoryView presenter) {
        instance.presenter = presenter;
    }
}
