package com.taldeza.va.feedback;

/**
 * Outcome of sending feedback, posted by FeedbackInteractor. Only SUCCESSFUL and FAILED carry the
 * response body, which is the message shown for FAILED.
 */
public class SubmitFeedbackEvent {
    public enum Status { SUCCESSFUL, FAILED, CONNECTION_ERROR, GENERIC_ERROR }

    private final String message;
    private final Status status;

    public SubmitFeedbackEvent(Status status) {
        this(null, status);
    }

    public SubmitFeedbackEvent(String message, Status status) {
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }
}
