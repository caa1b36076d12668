package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ProductSubfeaturePointsRealmProxyInterface;

/**
 * Stored record for one points entry of a subfeature. The setters file response values under field
 * names that differ from their source; fromEntry shows which value lands where.
 */
public class ProductSubfeaturePoints extends RealmObject implements DataModel, ProductSubfeaturePointsRealmProxyInterface {
    private String featureId;
    private Integer earnedPoints;
    private int categoryId;
    private String name;
    private Integer potentialPoints;
    private Integer maximumPoints;
    private Integer minimumPoints;
    private int sequence;
    private Integer status;
    private String label;
    private Integer limit;
    private String type;
    private RealmList<ProductSubfeaturePotentialPoints> conditions;

    public static ProductSubfeaturePoints fromEntry(ProductFeaturePointsResponse.ProductSubfeaturePointsEntry productSubfeaturePointsEntry) {
        // These six values end up in earnedPoints, potentialPoints, maximumPoints, minimumPoints,
        // status and limit, so records built here never hold null in those fields.
        if (productSubfeaturePointsEntry.categoryKey == null || productSubfeaturePointsEntry.frequencyLimit == null || productSubfeaturePointsEntry.maximumMembershipPeriodPoints == null || productSubfeaturePointsEntry.pointsEarned == null || productSubfeaturePointsEntry.potentialPoints == null || productSubfeaturePointsEntry.typeKey == null) {
            // The rejected entry is logged and null returned; the caller skips null results.
            ValidationLogger.d(productSubfeaturePointsEntry, productSubfeaturePointsEntry.typeKey, "required fields are null");
            return null;
        }
        ProductSubfeaturePoints record = new ProductSubfeaturePoints();
        // categoryCode goes to featureId, categoryKey to earnedPoints, categoryLimit to
        // categoryId, frequencyLimit to potentialPoints, pointsEarned to minimumPoints,
        // pointsEntryLimit to sequence, potentialPoints to status and typeKey to limit.
        record.w(productSubfeaturePointsEntry.categoryCode);
        record.F1(productSubfeaturePointsEntry.categoryKey);
        record.x3(productSubfeaturePointsEntry.categoryLimit);
        record.q(productSubfeaturePointsEntry.categoryName);
        record.N2(productSubfeaturePointsEntry.frequencyLimit);
        record.f2(productSubfeaturePointsEntry.maximumMembershipPeriodPoints);
        record.g1(productSubfeaturePointsEntry.pointsEarned);
        record.L9(productSubfeaturePointsEntry.pointsEntryLimit);
        record.h1(productSubfeaturePointsEntry.potentialPoints);
        record.b(productSubfeaturePointsEntry.typeCode);
        record.H(productSubfeaturePointsEntry.typeKey);
        record.e(productSubfeaturePointsEntry.typeName);

        // The list is created only when the response has one; otherwise mf() returns null, so
        // readers must check for null as well as empty.
        if (productSubfeaturePointsEntry.productSubfeaturePotentialPointses != null) {
            record.Ib(new RealmList<ProductSubfeaturePotentialPoints>());
            for (ProductFeaturePointsResponse.ProductSubfeaturePotentialPointses pointses : productSubfeaturePointsEntry.productSubfeaturePotentialPointses) {
                ProductSubfeaturePotentialPoints subfeaturePotentialPoints = ProductSubfeaturePotentialPoints.fromEntry(pointses);
                // Children that fail their own required-field check are dropped, so this list can
                // be shorter than the source list.
                if (subfeaturePotentialPoints != null) {
                    record.mf().add(subfeaturePotentialPoints);
                }
            }
        }
        return record;
    }

    @Override
    public Integer a2() {
        return maximumPoints;
    }

    @Override
    public Integer e0() {
        return minimumPoints;
    }

    /**
     * Unboxes limit, which holds typeKey; fromEntry guarantees it is non-null, and a null here
     * would throw.
     */
    public int getLimit() {
        return a();
    }

    @Override
    public int x2() {
        return sequence;
    }

    /**
     * Returns status, which fromEntry fills from potentialPoints.
     */
    public Integer getStatus() {
        return t();
    }

    @Override
    public String c() {
        return label;
    }

    @Override
    public String r() {
        return name;
    }

    @Override
    public int f4() {
        return categoryId;
    }

    @Override
    public RealmList<ProductSubfeaturePotentialPoints> mf() {
        return conditions;
    }

    @Override
    public String d() {
        return type;
    }

    @Override
    public String u() {
        return featureId;
    }

    @Override
    public Integer v() {
        return earnedPoints;
    }

    @Override
    public void w(String featureId) {
        this.featureId = featureId;
    }

    @Override
    public void F1(Integer earnedPoints) {
        this.earnedPoints = earnedPoints;
    }

    @Override
    public void x3(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void q(String name) {
        this.name = name;
    }

    @Override
    public Integer X1() {
        return potentialPoints;
    }

    @Override
    public void N2(Integer potentialPoints) {
        this.potentialPoints = potentialPoints;
    }

    @Override
    public Integer t() {
        return status;
    }

    @Override
    public void h1(Integer status) {
        this.status = status;
    }

    @Override
    public Integer a() {
        return limit;
    }

    @Override
    public void H(Integer limit) {
        this.limit = limit;
    }

    @Override
    public void b(String label) {
        this.label = label;
    }

    @Override
    public void e(String type) {
        this.type = type;
    }

    @Override
    public void Ib(RealmList conditions) {
        this.conditions = conditions;
    }

    @Override
    public void L9(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public void f2(Integer maximumPoints) {
        this.maximumPoints = maximumPoints;
    }

    @Override
    public void g1(Integer minimumPoints) {
        this.minimumPoints = minimumPoints;
    }

}
