/*
 * Pairs a display name with the photo attachments that serve as its proofs; the list reference is
 * stored as given.
 */
package com.taldeza.va.vhc.pending;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.List;

public class ProofGroup {
    public final String name;
    public final List<PhotoAttachment> proofs;

    public ProofGroup(String name, List<PhotoAttachment> proofs) {
        this.name = name;
        this.proofs = proofs;
    }
}
