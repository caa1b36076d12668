/*
 * Contract between the membership pass presenter and its screen. Display lists the drawing calls
 * the presenter makes.
 */
package com.taldeza.va.membershippass.presenter;

import com.taldeza.va.base.Presenter;

public interface MembershipPassView extends Presenter<MembershipPassView.Display> {
    interface Display {
        void showPlaceholder(String placeholder);
        void showCachedDetails(String photoPath);

        void showPassDetails(long partyId, String tierName, String name, String membershipNumber, String tierStatus, String membershipDate, String membershipType);

        /**
         * Unlike showPassDetails, the last argument is an int. The presenter passes a string
         * resource id for the status description.
         */
        void showMembershipCard(long partyId, String tierName, String name, String membershipNumber, String tierStatus, String membershipDate, int membershipType);

        void showEmptyState();
    }

    long getPartyId();

    void onStop(boolean isFinishing);

    /** No pass to show. */
    void onEmpty();
}
