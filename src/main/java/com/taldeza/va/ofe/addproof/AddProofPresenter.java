/*
 * Operations the add-proof screens use to list, add and look up photo proofs and to record image
 * or web-link proofs.
 */
package com.taldeza.va.ofe.addproof;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public interface AddProofPresenter {

    void addProof(PhotoAttachment photo);

    List<PhotoAttachment> getProofs();

    PhotoAttachment findProof(String path);

    void addWeblinkProof(String toString);

    void addImageProof();
}
