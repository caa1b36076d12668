/*
 * Implements the proof controller by forwarding each call unchanged to the repository given at
 * construction. It adds no caching, validation or state of its own.
 */
package com.taldeza.va.vhc.addproof;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public class AddProofControllerImpl implements AddProofController {
    private ProofItemRepository repository;

    public AddProofControllerImpl(ProofItemRepository repository) {
        this.repository = repository;
    }

    @Override
    public void removeProof(PhotoAttachment id) {
        repository.removeProof(id);
    }

    @Override
    public List<PhotoAttachment> getProofs() {
        return repository.getProofs();
    }

    @Override
    public PhotoAttachment createProof(String path) {
        return repository.createProof(path);
    }
}
