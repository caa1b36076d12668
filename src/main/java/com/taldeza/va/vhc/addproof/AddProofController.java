/*
 * Declares the operations the add-proof screen uses to list, create and delete photo proofs.
 */
package com.taldeza.va.vhc.addproof;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public interface AddProofController {
    void removeProof(PhotoAttachment proofItem);
    List<PhotoAttachment> getProofs();
    PhotoAttachment createProof(String path);
}
