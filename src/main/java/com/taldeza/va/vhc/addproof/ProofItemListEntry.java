/*
 * Wraps one stored proof attachment as a grid entry. It keeps its selection-mode and checked flags
 * in memory only and loads its thumbnail from the attachment's path.
 */
package com.taldeza.va.vhc.addproof;

import android.net.Uri;
import android.widget.ImageView;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.support.ImageLoader;

public class ProofItemListEntry implements ProofListItem {
    private PhotoAttachment proof;
    /**
     * Both boxed flags start false. The setters accept null, after which isSelectable or isChecked
     * throw NullPointerException when unboxing.
     */
    private Boolean selectable = false;
    private Boolean checked = false;

    public ProofItemListEntry(PhotoAttachment proof) {
        this.proof = proof;
    }

    @Override
    public void setSelectable(Boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public PhotoAttachment getProofItem() {
        return proof;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void loadImage(ImageView view) {
        // The stored path is parsed as a URI string before being handed to the image loader.
        ImageLoader.loadUri(Uri.parse(getProofItem().getPath()), view);
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
