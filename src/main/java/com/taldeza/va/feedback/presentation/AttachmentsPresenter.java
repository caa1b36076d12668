/*
 * Declares the contract between a photo attachments screen and its presenter. The view reports
 * taps by position, and the presenter answers through the nested view interface to open a photo,
 * offer add options, report limits or show the list and count.
 */
package com.taldeza.va.feedback.presentation;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.Presenter;
import com.taldeza.va.vhc.addproof.ProofListItem;

import java.util.ArrayList;
import java.util.List;

public interface AttachmentsPresenter extends Presenter<AttachmentsPresenter.AttachmentsView> {
    void onAttachmentClicked(int position);

    PhotoAttachment addAttachment(String path);
    void addSelectedAttachments(ArrayList<ProofListItem> items);

    interface AttachmentsView {
        void openAttachment(int position);

        void showMaxAttachmentsReached();

        void showAddAttachmentOptions();

        void showAttachmentLimitReached();

        void showAttachmentCount(int count);

        void showAttachments(List<PhotoAttachment> attachments);

        void hideAddAttachmentButton();
        void hideProgress();
    }
}
