/*
 * Proof item for an OFE submission. The type and url are fixed at construction, while the title
 * and photo attachments are filled in later through the setters.
 */
package com.taldeza.va.ofe.model;

import com.taldeza.va.attachments.PhotoAttachment;

import java.util.ArrayList;
import java.util.List;

public class OFEPresentableProof {

    public String proofTitle;
    /**
     * Starts empty, and setAttachments replaces the list reference rather than adding to it.
     */
    public List<PhotoAttachment> attachments = new ArrayList<>();

    public enum ProofType {
        WEB_LINK(1),
        IMAGE(2);

        /**
         * Numeric code for each type, 1 for WEB_LINK and 2 for IMAGE, read through getCode.
         */
        int code;

        ProofType(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    public final ProofType type;
    public final String url;

    public OFEPresentableProof(ProofType type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setAttachments(List<PhotoAttachment> attachments) {
        this.attachments = attachments;
    }

    public void setProofTitle(String title) {
        proofTitle = title;
    }
}
