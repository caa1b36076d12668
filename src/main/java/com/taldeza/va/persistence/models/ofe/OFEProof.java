package com.taldeza.va.persistence.models.ofe;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.ofe.model.OFEPresentableProof;

import java.util.UUID;

import io.realm.RealmObject;

/**
 * A stored OFE proof: its kind and the link or file it points to, under a new random id.
 */
public class OFEProof extends RealmObject implements DataModel {
    private String id;
    private int typeCode;
    private String title;

    public OFEProof() {
    }

    public OFEProof(OFEPresentableProof.ProofType type, String url) {
        id = UUID.randomUUID().toString();
        typeCode = type.getCode();
        title = url;
    }

    public OFEPresentableProof.ProofType getType() {
        return typeCode == OFEPresentableProof.ProofType.WEB_LINK.getCode() ? OFEPresentableProof.ProofType.WEB_LINK : OFEPresentableProof.ProofType.IMAGE;
    }

    public String getTitle() {
        return title;
    }
}
