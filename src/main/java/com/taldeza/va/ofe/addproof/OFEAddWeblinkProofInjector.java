/*
 * Sets the web-link screen's protected presenter field, which is reachable here because both
 * classes share a package.
 */
package com.taldeza.va.ofe.addproof;

public final class OFEAddWeblinkProofInjector {
    public static void injectPresenter(OFEAddWeblinkProofActivity activity, AddProofPresenter presenter) {
        activity.presenter = presenter;
    }
}
