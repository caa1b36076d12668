/*
 * Assigns the presenter field of an add-proof activity from outside it, which only works within
 * this package.
 */
package com.taldeza.va.ofe.addproof;

public final class OFEAddProofPresenterInjector {
    public static void injectPresenter(OFEAddProofBaseActivity activity, AddProofPresenter presenter) {
        activity.presenter = presenter;
    }
}
