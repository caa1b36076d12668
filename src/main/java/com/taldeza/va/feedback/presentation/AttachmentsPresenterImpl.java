/*
 * Shows feedback photo attachments held in a FeedbackAttachments store, with maxAttachments as the
 * cap. start pushes the list, the count and the add-button state to the view. Taps are routed by
 * position, and the position equal to the list size is the slot after the last photo. Adds go into
 * the store, and then the count is shown again. setView must run before any other callback,
 * because only start checks the view for null.
 */
package com.taldeza.va.feedback.presentation;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.feedback.submit.FeedbackAttachments;
import com.taldeza.va.vhc.addproof.ProofListItem;

import java.util.ArrayList;
import java.util.List;

public class AttachmentsPresenterImpl implements AttachmentsPresenter {
    private FeedbackAttachments attachments;
    private AttachmentsView view;
    /**
     * Upper bound on stored attachments. addAttachment and onAttachmentClicked both compare the
     * store size against it.
     */
    private int maxAttachments = 5;

    public AttachmentsPresenterImpl(FeedbackAttachments attachments) {
        this.attachments = attachments;
    }

    @Override
    public void start() {
        List<PhotoAttachment> attachmentList = attachments.getAttachments();
              if (view != null) {
            view.showAttachments(attachmentList);
            view.showAttachmentCount(attachmentList.size());
            updateAddButton(attachmentList.size());
            view.hideProgress();
        }
    }
    @Override
    public void onAttachmentClicked(int position) {
        // With five stored, tapping position 5 (the slot after them) reports the limit. The same
        // tap with fewer than five stored offers add options, and any lower position opens that
        // photo.
        if (isAtMaxAttachments() && isLastAttachment(position)) {
            view.showAttachmentLimitReached();
        } else if (isLastAttachment(position)) {
            view.showAddAttachmentOptions();
        } else {
            view.openAttachment(position);
        }
    }


    @Override
    public PhotoAttachment addAttachment(String path) {
        int count = attachments.getAttachments().size();
       
        // The cap is checked before the lookup, so with five already stored a new path is never
        // looked up and null comes back.
        if (count >= maxAttachments) {
            return null;
        }
        PhotoAttachment attachment = attachments.findAttachment(path);
        if (attachment == null) {
            return null;
        }
        // The lookup stores the picked attachment, so the count is read again after it.
        count = attachments.getAttachments().size();
        view.showAttachmentCount(count);
        updateAddButton(count);
        return attachment;
    }

    @Override
    public void addSelectedAttachments( ArrayList<ProofListItem> items) {
            // Only checked items are copied into the store, and the cap is not applied on this
            // path.
            for (ProofListItem file : items) {
                if (file.isChecked()) {
                    this.attachments.addAttachment(file.getProofItem());
                }
            }

        int count = attachments.getAttachments().size();

        view.showAttachmentCount(count);

        if (count<1)
            view.showAttachments(this.attachments.getAttachments());
    }

    private boolean isLastAttachment(int position) {
        return (position == attachments.getAttachments().size());
    }

    private boolean isAtMaxAttachments() {
        return attachments.getAttachments().size() >= maxAttachments;
    }

    /**
     * Shows the max-reached state only when count is exactly one above the cap, which is six with
     * the default. Every other count, five included, hides the add button.
     */
    private void updateAddButton(int count) {
        if (count == maxAttachments + 1) {
            view.showMaxAttachmentsReached();
        } else {
            view.hideAddAttachmentButton();
        }
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onViewCreated(boolean shouldRefresh) {
    }

    @Override
    public void pause(boolean hasBeenDestroyed) {
    }

    @Override
    public void setView(AttachmentsView view) {
        this.view = view;
    }
}
