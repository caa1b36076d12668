/*
 * One cell of the proof grid: an optional attachment, selection-mode and checked flags, and a way
 * to draw itself into an ImageView.
 */
package com.taldeza.va.vhc.addproof;

import android.widget.ImageView;

import com.taldeza.va.attachments.PhotoAttachment;

public interface ProofListItem {
    void setSelectable(Boolean selectable);
    PhotoAttachment getProofItem();
    boolean isSelectable();
    void loadImage(ImageView view);
    void setChecked(Boolean checked);
    boolean isChecked();
}
