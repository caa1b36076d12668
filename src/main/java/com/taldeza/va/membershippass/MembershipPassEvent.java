/*
 * Message object carrying the result of a membership pass request and, optionally, the response
 * holding the profile image; the fields are public and the getters simply return them.
 */
package com.taldeza.va.membershippass;

import com.taldeza.va.membershippass.interactor.MembershipPassInteractor;
import com.taldeza.va.membershippass.model.MembershipPassResponse;

public class MembershipPassEvent {
    public enum Event {
        PROFILE_IMAGE_AVAILABLE_EVENT, REQUEST_MEMBERSHIP_PASS_STATUS
    }

    public MembershipPassInteractor.MembershipPassRequestResult requestResult;

    public MembershipPassInteractor.MembershipPassRequestResult getRequestResult() {
        return requestResult;
    }

    public MembershipPassResponse profileImage;

    public MembershipPassResponse getProfileImage() {
        return profileImage;
    }

    /**
     * Leaves profileImage null, so readers of getProfileImage must handle that case.
     */
    public MembershipPassEvent(MembershipPassInteractor.MembershipPassRequestResult requestResult, Event event) {
        this.requestResult = requestResult;
    }

    public MembershipPassEvent(MembershipPassResponse profileImage, MembershipPassInteractor.MembershipPassRequestResult requestResult, Event event) {
        this.requestResult = requestResult;
        this.profileImage = profileImage;
    }
}
