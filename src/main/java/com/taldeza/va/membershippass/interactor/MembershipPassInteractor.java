/*
 * Contract for starting a membership pass request, plus the outcomes reported back.
 */
package com.taldeza.va.membershippass.interactor;

public interface MembershipPassInteractor {

    boolean execute();

    enum MembershipPassRequestResult {
        NONE, CONNECTION_ERROR, GENERIC_ERROR, SUCCESSFUL
    }
}
