/*
 * Abstracts photo attachment storage so presenters can add attachments, list them and look one up
 * by path.
 */
package com.taldeza.va.feedback.submit;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public interface FeedbackAttachments {
    void addAttachment(PhotoAttachment attachment);

    List<PhotoAttachment> getAttachments();

    PhotoAttachment findAttachment(String path);
}
