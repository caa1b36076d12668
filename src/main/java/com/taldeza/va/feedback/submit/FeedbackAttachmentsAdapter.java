/*
 * Implements FeedbackAttachments by passing each call straight to a FeedbackStore, so the store's
 * own storage and ordering decide the results. A path lookup becomes getById with the path used as
 * the id.
 */
package com.taldeza.va.feedback.submit;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.feedback.FeedbackStore;

import java.util.List;

public class FeedbackAttachmentsAdapter implements FeedbackAttachments {
    private FeedbackStore attachments;

    public FeedbackAttachmentsAdapter(FeedbackStore store) {
        this.attachments = store;
    }

    @Override
    public void addAttachment(PhotoAttachment attachment) {
        attachments.add(attachment);
    }

    @Override
    public List<PhotoAttachment> getAttachments() {
        return attachments.getAll();
    }

    @Override
    public PhotoAttachment findAttachment(String path) {
        return attachments.getById(path);
    }
}
