package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.PointsEntryRealmProxyInterface;

import java.util.List;

/**
 * Stored points entry for a feature, shaped like ProductSubfeaturePoints but with public fields, a
 * key given by the caller and a condition list that is always created.
 */
public class PointsEntry extends RealmObject implements DataModel, PointsEntryRealmProxyInterface {
    public String featureId;
    public Integer earnedPoints;
    public int categoryId;
    public String name;
    public Integer potentialPoints;
    public Integer maximumPoints;
    public Integer minimumPoints;
    public String unit;
    public Integer status;
    public RealmList<PotentialPoints> potentialPointsList;
    public String label;
    public Integer limit;
    public String type;
    public int key;

    public static PointsEntry fromEntry(ProductFeaturePointsResponse.PointsEntry productSubfeaturePointsEntry, int key) {
        // The same six fields as in ProductSubfeaturePoints are required; they land in
        // earnedPoints, potentialPoints, maximumPoints, minimumPoints, status and limit, so none
        // of those is null here.
        if (productSubfeaturePointsEntry.categoryKey == null ||
                productSubfeaturePointsEntry.frequencyLimit == null ||
                productSubfeaturePointsEntry.maximumMembershipPeriodPoints == null ||
                productSubfeaturePointsEntry.pointsEarned == null ||
                productSubfeaturePointsEntry.potentialPoints == null ||
                productSubfeaturePointsEntry.typeKey == null) {
            ValidationLogger.d(productSubfeaturePointsEntry, productSubfeaturePointsEntry.typeKey, "required fields are null");
            return null;
        }
        PointsEntry record = new PointsEntry();
        record.w(productSubfeaturePointsEntry.categoryCode);
        record.F1(productSubfeaturePointsEntry.categoryKey);
        record.x3(productSubfeaturePointsEntry.categoryLimit);
        record.q(productSubfeaturePointsEntry.categoryName);
        record.N2(productSubfeaturePointsEntry.frequencyLimit);
        record.f2(productSubfeaturePointsEntry.maximumMembershipPeriodPoints);
        record.g1(productSubfeaturePointsEntry.pointsEarned);
        // Unlike ProductSubfeaturePoints, pointsEntryLimit is stored as the String unit, not as
        // sequence.
        record.w5(productSubfeaturePointsEntry.pointsEntryLimit);
        record.h1(productSubfeaturePointsEntry.potentialPoints);
        record.b(productSubfeaturePointsEntry.typeCode);
        record.H(productSubfeaturePointsEntry.typeKey);
        record.e(productSubfeaturePointsEntry.typeName);
        // The key comes from the caller, not the response; the repository passes it on through
        // getKey.
        record.D4(key);

        // The list is created before the loop, so Jb() is non-null even when the response has no
        // potential points; invalid ones are skipped.
        record.W8(new RealmList<PotentialPoints>());
        List<ProductFeaturePointsResponse.PotentialPointses> pointses = productSubfeaturePointsEntry.potentialPointses;
        if (pointses != null) {
            for (ProductFeaturePointsResponse.PotentialPointses potentialPointses : pointses) {
                PotentialPoints points = PotentialPoints.fromEntry(potentialPointses);
                if (points != null) {
                    record.Jb().add(points);
                }
            }
        }

        return record;
    }

    public int getKey() {
        return l2();
    }

    public RealmList<PotentialPoints> getPotentialPointsList() {
        return Jb();
    }

    /**
     * Returns limit, which holds typeKey.
     */
    public Integer getLimit() {
        return a();
    }

    @Override
    public String c() {
        return label;
    }

    @Override
    public Integer e0() {
        return minimumPoints;
    }

    @Override
    public Integer a2() {
        return maximumPoints;
    }

    /**
     * Returns status, which holds potentialPoints.
     */
    public Integer getStatus() {
        return t();
    }

    @Override
    public int f4() {
        return categoryId;
    }

    @Override
    public String r() {
        return name;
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
    public int l2() {
        return key;
    }

    @Override
    public void D4(int key) {
        this.key = key;
    }

    @Override
    public RealmList Jb() {
        return potentialPointsList;
    }

    @Override
    public void W8(RealmList potentialPointsList) {
        this.potentialPointsList = potentialPointsList;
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
    public void f2(Integer maximumPoints) {
        this.maximumPoints = maximumPoints;
    }

    @Override
    public void g1(Integer minimumPoints) {
        this.minimumPoints = minimumPoints;
    }

    @Override
    public void w5(String unit) {
        this.unit = unit;
    }

    /**
     * Here x2 returns the unit string, where ProductSubfeaturePoints returns the int sequence.
     */
    @Override
    public String x2() {
        return unit;
    }
}
