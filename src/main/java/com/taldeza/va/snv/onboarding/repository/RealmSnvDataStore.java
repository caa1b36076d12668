/*
 * SnvDataStore backed by a DataStore wrapper over Realm, with all state held in that store.
 * IdentifiedEntity records are exposed as PhotoAttachment objects through insert, update, delete
 * and listing calls. Onboarding items are saved as ScoredItem records whose order value marks them
 * as confirmed (1) or unconfirmed (0), and the two getters filter all stored records on that
 * value. getDate parses the effective date of the first RenewalPeriod, falling back to the current
 * time.
 */
package com.taldeza.va.snv.onboarding.repository;

import com.taldeza.va.attachments.PhotoAttachment;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.devicedata.IdentifiedEntity;
import com.taldeza.va.devicedata.RenewalPeriod;
import com.taldeza.va.devicedata.ScoredItem;
import com.taldeza.va.snv.model.OnboardingSection;
import com.taldeza.va.snv.c.b.OnboardingItem;
import com.taldeza.va.support.AppLog;
import com.taldeza.va.datetime.DateFormatter;
import com.taldeza.va.utilities.date.formatting.SdfStringFormat;

import io.realm.RealmQuery;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class RealmSnvDataStore implements SnvDataStore {

    /**
     * Single store every read and write in this class goes through.
     */
    private DataStore realm;

    public RealmSnvDataStore(DataStore realm) {
        this.realm = realm;
    }

    /**
     * Runs the given query on IdentifiedEntity and wraps each result in a new PhotoAttachment in
     * result order; no matches gives an empty list.
     */
    private List<PhotoAttachment> queryAll(DataStore.ListResolver<IdentifiedEntity, RealmQuery<IdentifiedEntity>> query) {
        return realm.query(IdentifiedEntity.class, query, objects -> {
            List<PhotoAttachment> list = new ArrayList<>();
            for (IdentifiedEntity o : objects) {
                list.add(new PhotoAttachment(o));
            }
            return list;
        });
    }

    /**
     * The order argument is the only thing separating confirmed (1) from unconfirmed (0) entries;
     * each item is saved as its own one-element list.
     */
    private void addEntry(OnboardingItem item, int order) {
        ScoredItem entity = new ScoredItem(item, order, item.getPosition(), item.getUpdatedAt());
        realm.saveAll(Collections.singletonList(entity));
    }

    @Override
    public void delete(PhotoAttachment attachment) {
        // Removes the record whose "id" field equals the attachment's id.
        realm.deleteWhere(IdentifiedEntity.class, "id", attachment.getId());
    }

    @Override
    public List<PhotoAttachment> getAll() {
        return queryAll(RealmQuery::findAll);
    }

    @Override
    public PhotoAttachment insert(String referenceId) {
        // The entity is saved first, then read back by "id" equal to its uuid, so the returned
        // attachment is built from the stored record.
        IdentifiedEntity item = new IdentifiedEntity(referenceId);
        realm.save(item);
        return realm.findFirst(IdentifiedEntity.class, PhotoAttachment::new, "id", item.getUuid());
    }

    @Override
    public List<PhotoAttachment> getDistinctReferenceIds() {
        // Selects entities whose referenceId is null or an empty string; or() between the two
        // conditions lets either one match.
        return queryAll((query) -> {
            query.isNull("referenceId");
            query.or();
            query.isEmpty("referenceId");
            return query.findAll();
        });
    }
    @Override
    public void deleteAll() {
        // Clears only IdentifiedEntity records; ScoredItem entries are cleared separately by
        // deleteAllEntries.
        realm.deleteAll(IdentifiedEntity.class);
    }

    @Override
    public void update(PhotoAttachment attachment, String path) {
        // Sets the title to path on the record matching the attachment's id; a null item is
        // skipped.
        realm.updateWhere(IdentifiedEntity.class, "id", attachment.getId(), (item) -> {
            if (item != null) {
                item.setTitle(path);
            }
        });
    }

    /**
     * Reads the first RenewalPeriod and parses its effectiveFrom. True uses
     * DateFormatter.parseDate; false uses SimpleDateFormat with the dashed year-month-day pattern
     * in the JVM default time zone. A missing period, a null date or a parse failure returns the
     * current time, and a parse failure is also logged.
     */
    public Date readDate(boolean dateInLocalTimeZone) {
        return realm.readFirst(RenewalPeriod.class, period -> {
            String effectiveDate = null;
            if (period != null) {
                effectiveDate = period.getEffectiveFrom();
            }

            // Default used in every fallback case, so the result is never null.
            Date date = new Date();
            if (effectiveDate != null) {
                try {
                    date = dateInLocalTimeZone ? DateFormatter.parseDate(effectiveDate) : new SimpleDateFormat(SdfStringFormat.YEAR_MONTH_DAY_DASHED.getPattern()).parse(effectiveDate);
                } catch (ParseException e) {
                    AppLog.logError("NUFDateFormatter", "wrong date format: " + e.toString());
                }
            }
            return date;
        });
    }

    @Override
    public Date getDate() {
        // Local-time-zone parsing is the variant exposed through the interface.
        return readDate(true);
    }

    @Override
    public List<OnboardingSection> getUnconfirmed() {
        // Loads every ScoredItem and keeps those with order 0, turning each into an
        // OnboardingSection.
        return realm.findAll(ScoredItem.class, nufItems32s -> {
            List<OnboardingSection> sections = new ArrayList<>();
            for (ScoredItem item : nufItems32s) {
                if (item.getOrder() == 0) {
                    sections.add(new OnboardingSection(item));
                }
            }
            return sections;
        });
    }

    @Override
    public void deleteAllEntries() {
        realm.deleteAll(ScoredItem.class);
    }

    @Override
    public void addConfirmed(List<OnboardingItem> items) {
        // One save per item with order 1; an empty list writes nothing.
        for (OnboardingItem item : items) {
            addEntry(item, 1);
        }
    }

    @Override
    public List<OnboardingSection> getConfirmed() {
        // Same scan as getUnconfirmed, but keeps only order 1.
        return realm.findAll(ScoredItem.class, nufItems -> {
            List<OnboardingSection> onboardingSections = new ArrayList<>();
            for (ScoredItem item : nufItems) {
                if (item.getOrder() == 1) {
                    onboardingSections.add(new OnboardingSection(item));
                }
            }
            return onboardingSections;
        });
    }

    @Override
    public void addUnconfirmed(List<OnboardingItem> items) {
        for (OnboardingItem item : items) {
            addEntry(item, 0);
        }
    }
}
