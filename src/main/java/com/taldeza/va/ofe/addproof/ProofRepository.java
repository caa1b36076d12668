/*
 * Storage contract for proofs, holding photo attachments and presentable image or web-link proofs
 * side by side. It also has calls to clear and refresh the store and to update a proof with a
 * voucher identifier.
 */
package com.taldeza.va.ofe.addproof;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.ofe.model.OFEPresentableProof;

import java.util.List;

public interface ProofRepository {

    void addProof(PhotoAttachment photo);

    List<PhotoAttachment> getProofs();

    PhotoAttachment findProof(String path);

    List<PhotoAttachment> getSavedProofs();

    void clearProofs();

    void updateProof(PhotoAttachment proof, String voucherIdentifier);

    List<OFEPresentableProof> getPresentableProofs();

    void saveProof(OFEPresentableProof toString);

    void refresh();
}
