/*
 * Storage contract for two separate sets of data: the benefit goals, read or replaced as a whole,
 * and photo attachments, which are added, listed, removed and given a reference string.
 */
package com.taldeza.va.benefit.store;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public interface BenefitRepository {
    List<BenefitGoal> getGoals();

    void replaceGoals(List<BenefitGoal> goals);

    void remove(PhotoAttachment photoAttachment);

    List<PhotoAttachment> getAll();

    PhotoAttachment add(String photoFile);

    List<PhotoAttachment> getAllWithReference();

    void setReference(PhotoAttachment photoAttachment, String healthAttributeReference);
}
