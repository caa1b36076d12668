/*
 * Saves the product feature points response into a DataStore and answers queries over the stored
 * records. loadResponse calls ensureClass for ten record classes, then converts the response with
 * FeatureCategoryListRecord.fromResponse and saves the result. The other public methods read
 * FeatureCategoryRecord, FeatureAndPointsRecord or SubfeatureRecord rows by their key field and
 * turn them into EarningMethodEntry or EarningPointsItem lists. The DataStore passed to the
 * constructor is the only state. Category summaries combine several lookups per record, including
 * a fresh category query for hasPoints.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.networking.parsing.ResponseParser;
import com.taldeza.va.vitalitystatus.earningpoints.EarningMethodEntry;
import com.taldeza.va.vitalitystatus.earningpoints.EarningPointsItem;
import com.taldeza.va.wellnessdevices.model.DeviceReadingGroup;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class VitalityStatusRepository implements EarningPointsSource {
    private final DataStore realm;

    public VitalityStatusRepository(DataStore realm) {
        this.realm = realm;
    }

    /**
     * Returns false when the converter gives null or realm.save reports failure. Because &&
     * short-circuits, save is never called with a null record.
     */
    private <T extends DataModel, U> boolean validateWith(U responseItem, ResponseParser.ItemConverter<T, U> converter) {
        T record = converter.convert(responseItem);

        return record != null && realm.save(record);
    }

    /**
     * Turns any RuntimeException from conversion or saving into false, so loadResponse's caller
     * sees a failed load instead of an exception.
     */
    private Boolean validateResponse(ProductFeaturePointsResponse response) {
        try {
            return validateWith(response, FeatureCategoryListRecord::fromResponse);
        } catch (RuntimeException re) {
            return false;
        }
    }

    @Override
    public boolean loadResponse(ProductFeaturePointsResponse response) {
        // These calls run before the null checks below, so they happen even when the response is
        // null.
        realm.ensureClass(FeatureCategoryListRecord.class);
        realm.ensureClass(FeatureCategoryRecord.class);
        realm.ensureClass(FeatureAndPointsRecord.class);
        realm.ensureClass(ProductSubfeaturePotentialPoints.class);
        realm.ensureClass(ProductSubfeaturePoints.class);
        realm.ensureClass(SubfeatureConditionsRecord.class);
        realm.ensureClass(SubfeatureEventTypeRecord.class);
        realm.ensureClass(SubfeatureRecord.class);
        realm.ensureClass(PointsEntry.class);
        realm.ensureClass(EventTypeRecord.class);

        // A null response or null categories returns false without converting or saving anything.
        return response != null && response.categories != null && validateResponse(response);
    }

    @Override
    public boolean hasFeatures() {
        // Runs the full getAllFeatures query and summary mapping only to test whether at least one
        // category exists.
        return getAllFeatures().size() > 0;
    }

    @Override
    public List<EarningMethodEntry> getAllFeatures() {
        // Maps every stored FeatureCategoryRecord through toSummaries, giving one
        // EarningMethodEntry per record.
        return realm.queryAll(FeatureCategoryRecord.class, this::toSummaries);
    }

    @Override
    public List<EarningMethodEntry> getFeaturesFor(int category) {
        // Looks up the FeatureAndPointsRecord whose key equals category; the mapper turns a null
        // record into an empty list. Each subfeature becomes an EarningMethodEntry whose boolean
        // argument is false.
        return realm.queryOne(FeatureAndPointsRecord.class,
                featureAndPointsRecord -> {
                    List<EarningMethodEntry> earningMethodEntryList = new ArrayList<>();
                    if (featureAndPointsRecord != null && featureAndPointsRecord.readSubfeatures().size() > 0) {
                        for (SubfeatureRecord subfeatureRecord : featureAndPointsRecord.readSubfeatures()) {
                            earningMethodEntryList.add(new EarningMethodEntry(subfeatureRecord.readDescription(), subfeatureRecord.readLimit(), false, subfeatureRecord.readSubfeatureId(), subfeatureRecord.readName(), subfeatureRecord.readUnit()));
                        }
                    }
                    return earningMethodEntryList;
                },
                "key", category);
    }

    @Override
    public List<EarningPointsItem> getEventEntriesFor(int feature) {
        // Finds every SubfeatureRecord with key equal to feature and flattens their
        // ProductSubfeaturePoints into EarningPointsItem values. Each value holds the entry's
        // status, its limit and the subfeature's category id. Records with null or empty entry
        // lists add nothing.
        return realm.queryList(SubfeatureRecord.class,
                query -> {
                    query.equalTo("key", feature);
                    return query.findAll();
                },
                featureRecordList -> {
                    List<EarningPointsItem> earningPointsResponseEntry = new ArrayList<>();
                    List<SubfeatureRecord> entryList = featureRecordList;
                    if (entryList != null && entryList.size() > 0) {
                        for (SubfeatureRecord subfeatureRecord : entryList) {
                            if (subfeatureRecord.readPointsEntries() != null &&
                                    subfeatureRecord.readPointsEntries().size() > 0) {
                                for (ProductSubfeaturePoints productSubfeaturePoints : subfeatureRecord.readPointsEntries()) {
                                    earningPointsResponseEntry.add(new EarningPointsItem(productSubfeaturePoints.getStatus(), productSubfeaturePoints.getLimit(), subfeatureRecord.readCategoryId()));
                                }
                            }
                        }
                    }

                    return earningPointsResponseEntry;
                });
    }

    /**
     * Builds the summary for one category. The target and limit come from resolveTarget and
     * resolveLimit, hasPoints runs a new lookup by the category key, and isTargetMet compares
     * stored points with the target.
     */
    private EarningMethodEntry toPointsSummary(FeatureCategoryRecord record) {
        int categoryKey = record.readCategoryId();

        return new EarningMethodEntry(record.readName(),
                resolveTarget(record),
                resolveLimit(record),
                hasPoints(categoryKey),
                isTargetMet(record),
                record.readCategoryId(),
                record.readCode(),
                record.readDescription());
    }

    @Override
    public String getCategoryName(int feature) {
        // Returns an empty string when no category has that key, otherwise that category's name.
        return realm.queryValue(FeatureCategoryRecord.class, "key", feature, it -> it == null ? "" : it.readName());
    }

    @Override
    public String getIconUrl(int feature) {
        // Returns readFeatureName() of the FeatureAndPointsRecord with that key, or an empty
        // string when none matches.
        return realm.queryValue(FeatureAndPointsRecord.class, "key", feature, it -> it == null ? "" : it.readFeatureName());
    }

    @Override
    public List<EarningMethodEntry> getSubfeaturesFor(int category) {
        // Collects the features of every FeatureCategoryRecord with the given key and skips
        // categories whose feature list is null. The boolean argument is true only when the
        // feature has at least one subfeature.
        return realm.queryList(FeatureCategoryRecord.class,
                query -> {
                    query.equalTo("key", category);
                    return query.findAll();
                },
                it -> {
                    List<EarningMethodEntry> list = new ArrayList<>();
                    if (it.size() > 0) {
                        for (int i = 0; i < it.size(); i++) {
                            RealmList<FeatureAndPointsRecord> featuresAndPoints = it.get(i).readFeatures();
                            if (featuresAndPoints != null) {
                                for (FeatureAndPointsRecord feature : featuresAndPoints) {
                                    EarningMethodEntry earningMethodEntry =
                                            new EarningMethodEntry(feature.readFeatureName(),
                                                    feature.readCategoryCode(),
                                                    feature.readSubfeatures().size() > 0,
                                                    feature.readFeatureId(),
                                                    feature.readCode(),
                                                    feature.readDescription());
                                    list.add(earningMethodEntry);
                                }
                            }
                        }
                    }
                    return list;
                });
    }

    /**
     * Used only by hasPoints. It fetches the category through findRecord and maps each feature
     * with the boolean false. The record and its feature list are used without null checks, so a
     * category with that key must exist.
     */
    private List<EarningMethodEntry> getSubfeatures(int category) {
        FeatureCategoryRecord featureCategoryRecord = findRecord(category);
        List<FeatureAndPointsRecord> featuresRecordList = featureCategoryRecord.readFeatures();
        List<EarningMethodEntry> subfeatures = new ArrayList<>();
        for (FeatureAndPointsRecord featureAndPointsRecord : featuresRecordList) {
            EarningMethodEntry earningMethodEntry = new EarningMethodEntry(
                    featureAndPointsRecord.readFeatureName(),
                    featureAndPointsRecord.readCategoryCode(),
                    false,
                    featureAndPointsRecord.readFeatureId(),
                    featureAndPointsRecord.readCode(),
                    featureAndPointsRecord.readDescription());
            subfeatures.add(earningMethodEntry);
        }
        return subfeatures;
    }

    private FeatureCategoryRecord findRecord(int categoryKey) {
        // RealmObjectMapper returns the record unchanged, so the caller receives the
        // FeatureCategoryRecord itself.
        return realm.queryOne(FeatureCategoryRecord.class, RealmObjectMapper.INSTANCE, "key", categoryKey);
    }

    /**
     * True when the category with that key has at least one feature.
     */
    private boolean hasPoints(int category) {
        return getSubfeatures(category).size() > 0;
    }

    /**
     * For example, readPoints() of 120 against a target of 100 is met, and equal values also count
     * as met.
     */
    private boolean isTargetMet(FeatureCategoryRecord entry) {
        int target = resolveTarget(entry);
        return entry.readPoints() >= target;
    }

    /**
     * Falls back to readMaxPoints() when the limit is 0 or negative. A limit of 0 with max points
     * of 300 gives a target of 300, while a limit of 50 gives 50.
     */
    protected int resolveTarget(FeatureCategoryRecord entry) {
        return resolveLimit(entry) > 0 ? resolveLimit(entry) : entry.readMaxPoints();
    }

    protected int resolveLimit(FeatureCategoryRecord entry) {
        throw null;
    }

    /**
     * Keeps the input order and summarises each record on its own.
     */
    private List<EarningMethodEntry> toSummaries(List<FeatureCategoryRecord> categories) {
        List<EarningMethodEntry> list = new ArrayList<>();
        for (FeatureCategoryRecord record : categories) {
            EarningMethodEntry entry = toPointsSummary(record);
            list.add(entry);
        }
        return list;
    }

    /**
     * For every FeatureAndPointsRecord with the given key, adds one DeviceReadingGroup per
     * PotentialPoints of each PointsEntry. Null lists are skipped at both levels.
     */
    private List<DeviceReadingGroup> getConditions(int category) {
        return realm.queryList(FeatureAndPointsRecord.class,
                query -> {
                    query.equalTo("key", category);
                    return query.findAll();
                },
                it -> {
                    List<DeviceReadingGroup> list = new ArrayList<>();
                    for (FeatureAndPointsRecord feature : it) {
                        RealmList<PointsEntry> pointsEntries = feature.readPointsEntries();
                        if (pointsEntries != null) {
                            for (PointsEntry pointsEntry : pointsEntries) {
                                RealmList<PotentialPoints> potentialPointsList = pointsEntry.getPotentialPointsList();
                                if (potentialPointsList != null) {
                                    for (PotentialPoints potentialPoint : potentialPointsList) {
                                        list.add(new DeviceReadingGroup(potentialPoint));
                                    }
                                }
                            }
                        }
                    }
                    return list;
                });
    }

    @Override
    public List<EarningPointsItem> getPointsEntriesFor(int categoryKey) {
        // Finds the FeatureAndPointsRecord rows whose key equals categoryKey and hands them to
        // toEarningPoints.
        return realm.queryList(FeatureAndPointsRecord.class,
                query -> {
                    query.equalTo("key", categoryKey);
                    return query.findAll();
                },
                it -> toEarningPoints(categoryKey, it));
    }

    @Override
    public Integer getCategoryLimit(int categoryKey) {
        // Returns 0 when no category matches, the limit when it is positive, and otherwise
        // readMaxPoints(). For example, a limit of 0 with max points of 250 gives 250.
        return realm.queryValue(
                FeatureCategoryRecord.class,
                "key",
                categoryKey,
                record -> record == null ? 0 : record.readLimit() > 0 ? record.readLimit() : record.readMaxPoints()
        );
    }

    /**
     * Builds one EarningPointsItem per PointsEntry from its status, limit and key. The conditions
     * come from getConditions(categoryKey), a separate query repeated for every entry, so each
     * entry gets a list built from all features of that category.
     */
    private List<EarningPointsItem> toEarningPoints(int categoryKey, List<FeatureAndPointsRecord> featureList) {
        ArrayList<EarningPointsItem> earningPoints = new ArrayList<>();
        if (featureList != null && featureList.size() > 0) {
            for (FeatureAndPointsRecord feature : featureList) {
                if (feature.readPointsEntries() != null && feature.readPointsEntries().size() > 0) {
                    for (PointsEntry pointsEntry : feature.readPointsEntries()) {
                        earningPoints.add(new EarningPointsItem(
                                pointsEntry.getStatus(),
                                pointsEntry.getLimit(),
                                getConditions(categoryKey),
                                pointsEntry.getKey()));
                    }
                }
            }
        }
        return earningPoints;
    }
}
