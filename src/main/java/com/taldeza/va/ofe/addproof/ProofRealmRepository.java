/*
 * Implements ProofRepository over a DataStore that holds two record types: IdentifiedEntity
 * records, returned as PhotoAttachment objects, and OFEProof records, returned as
 * OFEPresentableProof objects. Reads go through queryAndMap, which runs a query step and then a
 * mapping step. Writes go through save, updateWhere, saveAll and the remove calls.
 */
package com.taldeza.va.ofe.addproof;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.IdentifiedEntity;
import com.taldeza.va.persistence.models.ofe.OFEProof;
import com.taldeza.va.ofe.model.OFEPresentableProof;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProofRealmRepository implements ProofRepository {
    private DataStore database;

    public ProofRealmRepository(DataStore database) {
        this.database = database;
    }

    /**
     * The resolver decides which records the query returns. Each record is then wrapped in a new
     * PhotoAttachment in query order, so an empty result gives an empty list.
     */
    private List<PhotoAttachment> queryProofs(DataStore.ListResolver<IdentifiedEntity, RealmQuery<IdentifiedEntity>> resolver) {
        return database.queryAndMap(
                IdentifiedEntity.class,
                resolver,
                list -> {
                    List<PhotoAttachment> proofs = new ArrayList<>();
                    for (IdentifiedEntity proof : list) {
                        proofs.add(new PhotoAttachment(proof));
                    }
                    return proofs;
                }
        );
    }

    @Override
    public void addProof(PhotoAttachment proof) {
        database.removeWhere(IdentifiedEntity.class, "id", proof.getId());
    }

    @Override
    public List<PhotoAttachment> getProofs() {
        return queryProofs(RealmQuery::findAll);
    }

    @Override
    public PhotoAttachment findProof(String id) {
        IdentifiedEntity proof = new IdentifiedEntity(id);
        database.save(proof);
        return database.findFirstAndMap(
                IdentifiedEntity.class, PhotoAttachment::new,
                "id", proof.getUuid()
        );
    }

    @Override
    public List<PhotoAttachment> getSavedProofs() {
        // Keeps only records whose referenceId is null or empty; the or() between the two
        // conditions makes either one enough.
        return queryProofs((RealmQuery<IdentifiedEntity> query) -> {
            query.isNull("referenceId");
            query.or();
            query.isEmpty("referenceId");
            return query.findAll();
        });
    }

    @Override
    public void clearProofs() {
        // Both record types are wiped together, so attachments and presentable proofs are cleared
        // at once; refresh does the same.
        database.removeAll(IdentifiedEntity.class);
        database.removeAll(OFEProof.class);
    }

    @Override
    public void updateProof(PhotoAttachment proof, String filename) {
        database.updateWhere(IdentifiedEntity.class, "id", proof.getId(), proof1 -> {
            // The null check skips the rename when no record is passed in.
            if (proof1 != null) {
                proof1.setTitle(filename);
            }
        });
    }

    @Override
    public List<OFEPresentableProof> getPresentableProofs() {
        return database.queryAndMap(
                OFEProof.class, RealmQuery::findAll,
                proofs -> {
                    List<OFEPresentableProof> presentableProofs = new ArrayList<>();
                    for (OFEProof proof : proofs) {
                        // Each stored proof becomes a presentable one built from its type and
                        // title, keeping query order.
                        presentableProofs.add(new OFEPresentableProof(proof.getType(), proof.getTitle()));
                    }
                    return presentableProofs;
                }
        );
    }

    @Override
    public void saveProof(OFEPresentableProof proof) {
        // Wraps the single record in a one-element list because the store's write call takes a
        // collection.
        database.saveAll(Collections.singletonList(new OFEProof(proof.type, proof.url)));
    }

    @Override
    public void refresh() {
        database.removeAll(IdentifiedEntity.class);
        database.removeAll(OFEProof.class);
    }
}
