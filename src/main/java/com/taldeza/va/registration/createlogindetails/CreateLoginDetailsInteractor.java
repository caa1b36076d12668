package com.taldeza.va.registration.createlogindetails;

/**
 * Registers the member's login details (the last step after the one-time code). The outcome is
 * posted on the event bus.
 */
public interface CreateLoginDetailsInteractor {
    enum RegistrationRequestResult {
        NONE, SUCCESSFUL, CONNECTION_ERROR, GENERIC_ERROR
    }

    class RegistrationSuccessEvent {
    }

    class RegistrationFailedEvent {
        private final RegistrationRequestResult requestResult;

        public RegistrationFailedEvent(RegistrationRequestResult requestResult) {
            this.requestResult = requestResult;
        }

        public RegistrationRequestResult getRequestResult() {
            return requestResult;
        }
    }

    void register(String email, String password, String insurerCode, String bornOn);
}
