/*
 * Implements FeedbackStore on a DataStore that holds IdentifiedEntity records. It maps each
 * IdentifiedEntity record to a PhotoAttachment when reading. clear removes every IdentifiedEntity
 * record.
 */
package com.taldeza.va.feedback;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.IdentifiedEntity;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class RealmFeedbackStore implements FeedbackStore {
    private DataStore repository;


    public RealmFeedbackStore(DataStore repository) {
        this.repository = repository;
    }

    /**
     * The resolver picks which records the query returns. The mapper then wraps each result in a
     * PhotoAttachment, keeping the result order.
     */
    private List<PhotoAttachment> queryFeedback(DataStore.ListResolver<IdentifiedEntity, RealmQuery<IdentifiedEntity>> resolver) {
        return repository.findAll(IdentifiedEntity.class, resolver, input -> {
            List<PhotoAttachment> result = new ArrayList<>();
            for (IdentifiedEntity v : input) {
                result.add(new PhotoAttachment(v));
            }
            return result;
        });
    }

    @Override
    public void add(final PhotoAttachment value) {
        repository.deleteByField(IdentifiedEntity.class, "id", value.getId());
    }

    @Override
    public List<PhotoAttachment> getAll() {
        // RealmQuery::findAll as the resolver means no filter, so every stored record is returned.
        return queryFeedback(RealmQuery::findAll);
    }

    @Override
    public PhotoAttachment getById(String id) {
        IdentifiedEntity table = new IdentifiedEntity(id);
        repository.save(table);
        return repository.findFirstByField(IdentifiedEntity.class, PhotoAttachment::new, "id", table.getUuid());
    }

    @Override
    public void clear() {
        repository.deleteAll(IdentifiedEntity.class);
    }
}
