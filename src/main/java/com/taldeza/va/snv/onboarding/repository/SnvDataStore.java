/*
 * Storage contract for SNV data: photo attachments that can be inserted, updated, deleted and
 * listed, kept apart from onboarding items, which are added and read back as confirmed or
 * unconfirmed sections, plus a single stored date.
 */
package com.taldeza.va.snv.onboarding.repository;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.snv.c.b.OnboardingItem;

import java.util.Date;
import java.util.List;

public interface SnvDataStore {

    void delete(PhotoAttachment attachment);

    List<PhotoAttachment> getAll();

    PhotoAttachment insert(String reference);

    List<PhotoAttachment> getDistinctReferenceIds();

    void deleteAll();

    void update(PhotoAttachment attachment, String reference);

    Date getDate();

    List<OnboardingSection> getUnconfirmed();

    void deleteAllEntries();

    void addConfirmed(List<OnboardingItem> items);

    List<OnboardingSection> getConfirmed();

    void addUnconfirmed(List<OnboardingItem> items);
}
