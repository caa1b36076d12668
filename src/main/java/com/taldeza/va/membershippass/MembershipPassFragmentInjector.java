package com.taldeza.va.membershippass;

import com.taldeza.va.membershippass.presenter.MembershipPassView;

/**
 * Sets MembershipPassFragment's package-private presenter field for the dependency component.
 */
public final class MembershipPassFragmentInjector {
    public static void injectPresenter(MembershipPassFragment instance, MembershipPassView presenter) {
        instance.presenter = presenter;
    }
}
