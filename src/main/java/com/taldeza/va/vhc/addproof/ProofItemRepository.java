/*
 * Abstracts proof storage: listing, creation and deletion, plus a filtered listing, a bulk clear
 * and an update keyed by a new reference id.
 */
package com.taldeza.va.vhc.addproof;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public interface ProofItemRepository {
    void removeProof(PhotoAttachment id);

    List<PhotoAttachment> getProofs();

    PhotoAttachment createProof(String path);

    List<PhotoAttachment> getProofsWithReference();

    void clearProofs();

    void updateProofFile(PhotoAttachment file, String newReferenceId);
}
