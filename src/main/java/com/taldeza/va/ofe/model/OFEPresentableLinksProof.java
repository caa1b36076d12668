/*
 * Proof that carries a list of web links instead of a single URL.
 */
package com.taldeza.va.ofe.model;

import java.util.ArrayList;
import java.util.List;

public class OFEPresentableLinksProof extends OFEPresentableProof {

    List<String> links = new ArrayList<>();

    public OFEPresentableLinksProof(ProofType type, List<String> urls) {
        // Passes an empty url to the parent, because the links list holds the addresses.
        super(type, "");
        this.links = urls;
    }

    public List<String> getLinks() {
        return links;
    }

}
