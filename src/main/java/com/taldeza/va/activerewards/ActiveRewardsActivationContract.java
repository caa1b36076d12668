/*
 * Declares how a screen starts activation and checks for an in-flight request, plus the event
 * types posted with the outcome.
 */
package com.taldeza.va.activerewards;

public interface ActiveRewardsActivationContract {

    void activate();
    boolean isActivationPending();

    class ActivationSuccess {}
    class ActivationFailure {
        ActivationErrorType error;

        /**
         * Without an argument the failure defaults to GENERIC.
         */
        public ActivationFailure() {
            this(ActivationErrorType.GENERIC);
        }

        public ActivationFailure(ActivationErrorType error) {
            this.error = error;
        }

        public ActivationErrorType getError() {
            return error;
        }
    }
}
