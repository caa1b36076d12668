/*
 * Hands the presenter to the fragment's package-visible field from outside the class.
 */
package com.taldeza.va.ofe.claimpoints.search;

public final class SearchEventTypeInjector {
    public static void injectPresenter(SearchEventTypeFragment target, SearchEventTypePresenter presenter) {
        target.presenter = presenter;
    }
}
