/*
 * Realm-backed BenefitRepository that goes through DataStore for every read and write. Photo
 * attachments are stored as IdentifiedEntity rows keyed by "id" and turned into PhotoAttachment
 * objects inside the query callbacks. Goals are stored as SimpleItem rows and converted to and
 * from BenefitGoal.
 */
package com.taldeza.va.benefit.store;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.IdentifiedEntity;
import com.taldeza.va.goal.model.SimpleItem;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmBenefitRepository implements BenefitRepository {
    private DataStore dataStore;

    public RealmBenefitRepository(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Converts the rows inside the results callback, so callers get a plain list of
     * PhotoAttachment objects rather than live query results.
     */
    private List<PhotoAttachment> queryAll(DataStore.ListResolver<IdentifiedEntity, RealmQuery<IdentifiedEntity>> queryResolver) {
        return dataStore.query(IdentifiedEntity.class, queryResolver, realmResults -> {
            List<PhotoAttachment> list = new ArrayList<>();
            for (IdentifiedEntity identifiedEntity : realmResults) {
                list.add(new PhotoAttachment(identifiedEntity));
            }
            return list;
        });
    }

    @Override
    public void remove(PhotoAttachment photoAttachment) {
		dataStore.deleteWhere(IdentifiedEntity.class, "id", photoAttachment.getId());
    }

    @Override
    public List<PhotoAttachment> getAll() {
        return queryAll(RealmQuery::findAll);
    }

    @Override
    public PhotoAttachment add(final String photoFile) {
        // Reads the attachment back by matching the entity's uuid against the "id" field, so the
        // returned object reflects what the store holds after the insert.
        IdentifiedEntity identifiedEntity = new IdentifiedEntity(photoFile);
        dataStore.insert(identifiedEntity);
        return dataStore.queryFirst(IdentifiedEntity.class, PhotoAttachment::new, "id", identifiedEntity.getUuid());
    }

    @Override
    public List<PhotoAttachment> getAllWithReference() {
        return queryAll(realmQuery -> {
            realmQuery.isNull("referenceId");
            realmQuery.or();
            realmQuery.isEmpty("referenceId");
            return realmQuery.findAll();
        });
    }

    @Override
    public void setReference(final PhotoAttachment photoAttachment, final String healthAttributeReference) {
        // The null check skips the update when the callback receives no entity for the given id.
        dataStore.updateFirst(IdentifiedEntity.class, "id", photoAttachment.getId(), identifiedEntity -> {
            if (identifiedEntity != null) {
                identifiedEntity.setTitle(healthAttributeReference);
            }
        });
    }

    @Override
    public List<BenefitGoal> getGoals() {

        // Returns every stored goal, converted one by one through the BenefitGoal(SimpleItem)
        // constructor.
        return dataStore.findAll(SimpleItem.class, list -> {
            List<BenefitGoal> goals = new ArrayList<>();
            for (SimpleItem item : list) {
                goals.add(new BenefitGoal(item));
            }
            return goals;
        });
    }

    @Override
    public void replaceGoals(List<BenefitGoal> goals) {
        // Clears every stored goal first, so the store ends up holding only the given list; an
        // empty list leaves no goals.
        dataStore.deleteAll(SimpleItem.class);

        for (BenefitGoal goal : goals) {
            saveGoal(goal);
        }
    }

    /**
     * Each goal is inserted on its own as a one-element list.
     */
    private void saveGoal(BenefitGoal goal) {
        SimpleItem simpleItem = new SimpleItem(goal);
        dataStore.insertAll(Collections.singletonList(simpleItem));
    }

}
