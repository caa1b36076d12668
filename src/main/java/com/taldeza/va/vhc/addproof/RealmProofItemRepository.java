/*
 * Persists proofs as IdentifiedEntity records in the DataStore and converts each fetched record
 * into a PhotoAttachment. Deletes, updates and the read-back after creation all match on the id
 * field. Creation saves a new entity and then reads it back, so callers receive the stored form.
 */
package com.taldeza.va.vhc.addproof;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.IdentifiedEntity;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class RealmProofItemRepository implements ProofItemRepository {
    private DataStore realm;

    public RealmProofItemRepository(DataStore realm) {
        this.realm = realm;
    }

    /**
     * The modifier decides which results the query returns. The mapper then builds a fresh list
     * with one PhotoAttachment per entity, in result order.
     */
    private List<PhotoAttachment> queryProofs(DataStore.ListResolver<IdentifiedEntity, RealmQuery<IdentifiedEntity>> queryModifier) {
        return realm.queryList(IdentifiedEntity.class, queryModifier, entities -> {
            List<PhotoAttachment> proofs = new ArrayList<>();
            for (IdentifiedEntity entity : entities) {
                proofs.add(new PhotoAttachment(entity));
            }

            return proofs;
        });
    }

    @Override
    public void removeProof(PhotoAttachment item) {
        realm.deleteWhere(IdentifiedEntity.class, "id", item.getId());
    }

    @Override
    public List<PhotoAttachment> getProofs() {
        // Returns every stored proof, whatever its reference id.
        return queryProofs(RealmQuery::findAll);
    }

    @Override
    public PhotoAttachment createProof(String path) {
        IdentifiedEntity proof = new IdentifiedEntity(path);

        realm.save(proof);

        // Matches the id field against the new entity's uuid. If this yields null, the activity
        // returns early without updating its count.
        return realm.queryFirst(IdentifiedEntity.class, PhotoAttachment::new, "id", proof.getUuid());
    }

    @Override
    public List<PhotoAttachment> getProofsWithReference() {
        // The or() between the two conditions makes this match entities whose referenceId is
        // either null or empty. The result is an empty list when nothing matches.
        return queryProofs((RealmQuery<IdentifiedEntity> query) -> {
            query.isNull("referenceId");
            query.or();
            query.isEmpty("referenceId");
            return query.findAll();
        });
    }

    @Override
    public void clearProofs() {
        realm.deleteAll(IdentifiedEntity.class);
    }

    @Override
    public void updateProofFile(PhotoAttachment file, String newReferenceId) {
        // Writes newReferenceId into the entity's title. The null check skips the write when no
        // entity has this id.
        realm.updateWhere(IdentifiedEntity.class, "id", file.getId(), entity -> {
            if (entity != null) {
                entity.setTitle(newReferenceId);
            }
        });
    }
}
