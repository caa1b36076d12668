/*
 * Implements FeedbackEvents with no behaviour. addListener ignores the listener, so nothing
 * registered through this object is ever called by it. The constructor keeps only the attachment
 * store and ignores the client and event bus it receives.
 */
package com.taldeza.va.feedback.submit;

import com.taldeza.va.api.FileManager;
import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.feedback.FeedbackStore;

public class NoOpFeedbackEvents implements FeedbackEvents {
    private FeedbackStore attachments;

    public NoOpFeedbackEvents(FileManager apiClient, EventBus eventBus, FeedbackStore attachments) {
        this.attachments = attachments;
    }

    @Override
    public void addListener(Listener listener) {
    }
}
