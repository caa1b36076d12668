/*
 * Delegates each proof operation to a ProofRepository and keeps no list of its own, so every
 * screen sharing the repository sees the same proofs.
 */
package com.taldeza.va.ofe.addproof;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.ofe.model.OFEPresentableProof;

import java.util.List;

public class AddProofPresenterImpl implements AddProofPresenter {
    private ProofRepository repository;

    public AddProofPresenterImpl(ProofRepository repository) {
        this.repository = repository;
    }

    @Override
    public void addProof(PhotoAttachment photo) {
        repository.addProof(photo);
    }

    @Override
    public List<PhotoAttachment> getProofs() {
        return repository.getProofs();
    }

    @Override
    public PhotoAttachment findProof(String path) {
        // When exactly 11 proofs are stored, lookup returns null without consulting the
        // repository; with 10 or 12 the repository is asked.
        if (getProofs().size() == 11) {
            return null;
        }
        return repository.findProof(path);
    }

    @Override
    public void addWeblinkProof(String toString) {
        repository.saveProof(new OFEPresentableProof(OFEPresentableProof.ProofType.WEB_LINK, toString));
    }

    @Override
    public void addImageProof() {
        // Image proofs are saved with empty text, unlike web links, which carry the entered
        // string.
        repository.saveProof(new OFEPresentableProof(OFEPresentableProof.ProofType.IMAGE, ""));
    }

}
