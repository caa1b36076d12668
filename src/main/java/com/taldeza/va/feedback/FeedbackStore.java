/*
 * Storage contract for photo attachments: add one, list all, look one up by id, and clear.
 */
package com.taldeza.va.feedback;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public interface FeedbackStore {
    void add(PhotoAttachment photoAttachment);

    List<PhotoAttachment> getAll();

    PhotoAttachment getById(String id);

    void clear();
}
