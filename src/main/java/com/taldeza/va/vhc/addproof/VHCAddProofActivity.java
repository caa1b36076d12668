/*
 * Specialises the shared add-proof screen for this flow. On setup it injects its controller, then
 * routes proof listing and creation through that controller and opens details from the grid
 * adapter. Creating a proof refreshes the count display from a fresh query. Captures are written
 * to the proof folder through ProofFileStorage, and back navigation returns to the summary.
 */
package com.taldeza.va.vhc.addproof;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.taldeza.tawVitality.R;
import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.b3.proofs.AddProofActivity;

import java.util.List;

public class VHCAddProofActivity extends AddProofActivity {

    /*deliberately not private, to allow injection*/ AddProofController proofController;

    @Override
    protected void setupViews() {
        // proofController is assigned only by this injection, so it stays null until setupViews
        // has run.
        getComponent().injectVhcAddProof(this);
    }

    @Override
    public void onBackClick() {
        navigator.navigateToVhcSummary(this);
    }

    @Override
    public PhotoAttachment createProofFromPath(String path) {
        PhotoAttachment proof = proofController.createProof(path);
        if (proof == null) {
            return null;
        }

        // The count comes from a full re-query, so it already includes the new proof.
        int proofCount = proofController.getProofs().size();
        updateImageCount(proofCount);
        updateForCount(proofCount);

        return proof;
    }

    @Override
    public void updateImageCount(int numberOfItems) {
        super.updateImageCount(numberOfItems);

        // For zero items the base class text is kept; otherwise it is replaced by a message
        // formatted with the count and the fixed value 11.
        if (numberOfItems != 0) {
            imageCountView.setText(getString(R.string.proof_attachments_footnote_message_177, numberOfItems, 11));
        }
    }

    @Override
    public void openProofDetail(int position) {
        // The attachment at the tapped position is sent in the PROOF_ITEM_URI extra, so
        // PhotoAttachment must be Parcelable or Serializable for putExtra to accept it.
        startActivity(new Intent(this, VHCProofItemDetailActivity.class).putExtra("PROOF_ITEM_URI", proofAdapter.getProofItem(position)));
    }

    @Override
    protected Uri createCaptureUri() {
        return ProofFileStorage.getProofUri(this);
    }

    @Override
    protected List<PhotoAttachment> getProofs() {
        return proofController.getProofs();
    }
}
