/*
 * Stands in for the trailing add-proof tile in the grid. It carries no attachment, never reports
 * itself selectable or checked, and ignores every state change and image request.
 */
package com.taldeza.va.vhc.addproof;

import android.widget.ImageView;

import com.taldeza.va.attachments.PhotoAttachment;

public class AddProofPlaceholderItem implements ProofListItem {
    @Override
    public void setSelectable(Boolean selectable) {}

    @Override
    public PhotoAttachment getProofItem() {
        return null;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void loadImage(ImageView view) { }

    @Override
    public void setChecked(Boolean checked) {

    }

    @Override
    public boolean isChecked() {
        return false;
    }
}
