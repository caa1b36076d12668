/*
 * Contract for the resend-insurer-code step: callers feed in text, check readiness and call next
 * to submit. They learn the outcome from getResult, or from SuccessEvent and ResultEvent posted on
 * the event bus.
 */
package com.taldeza.va.resend_insurer_code.interactor;

public interface ResendInsurerCodeInteractor {
    void setInput(CharSequence text);

    boolean hasInput();

    boolean isSubmitting();

    boolean isReady();

    TextSource getTextSource();

    ResendInsurerCodeResult getResult();

    void next();

    enum ResendInsurerCodeResult {
        NONE,
        CONNECTION_ERROR,
        GENERIC_ERROR,
        EMAIL_NOT_REGISTERED_ERROR,
        EMAIL_ALREADY_REGISTERED_ERROR,
        SUCCESSFUL
    }

    interface TextSource extends com.taldeza.va.v2.form.TextValue {
    }

    class SuccessEvent {
    }

    class ResultEvent {
        private ResendInsurerCodeResult result;

        /**
         * With no argument, an event reports GENERIC_ERROR.
         */
        public ResultEvent() {
            this(ResendInsurerCodeResult.GENERIC_ERROR);
        }

        public ResendInsurerCodeResult getResult() {
            return result;
        }

        public ResultEvent(ResendInsurerCodeResult result) {
            this.result = result;
        }

    }
}
