/*
 * Contract between the onboarding presenters and the data store wrapper: attachment access,
 * primary and secondary section lists, a last-update date, and setters for pending and selected
 * onboarding items.
 */
package com.taldeza.va.snv.c.a;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.snv.c.b.OnboardingItem;
import com.taldeza.va.snv.model.OnboardingSection;

import java.util.Date;
import java.util.List;

public interface OnboardingDelegateApi {
    void addItem(PhotoAttachment item);

    List<PhotoAttachment> getItems();

    PhotoAttachment findItem(String path);

    void reload();

    Date getLastUpdated();

    List<OnboardingSection> getPrimarySections();

    void reset();

    void setSelectedItems(List<OnboardingItem> items);

    List<OnboardingSection> getSecondarySections();

    void setPendingItems(List<OnboardingItem> items);
}
