/*
 * Declares the feedback back end used by the presenter: submitting, counting and clearing
 * attachments, and fetching options. Fetch results come back through the Callback set with
 * setCallback.
 */
package com.taldeza.va.feedback.submit;

public interface FeedbackSubmitter {
    void submitFeedback(int feedbackType, String comment, String contactNumber, String email);

    void clearAttachments();

    int getAttachmentCount();

    void setCallback(Callback callback);

    void fetchFeedbackOptions();

    interface Callback {
        void onSuccess(String result);

        void onConnectionError();

        void onError();
    }
}
