/*
 * Stores one entry of a VitalityStatusResponse's points-to-next-status data as a Realm record.
 * Realm needs the no-argument constructor to create instances. The other constructor copies a
 * PointsToNextStatus, mapping pointsNeeded to categoryId, sortOrder to subfeatureId, statusPoints
 * to points, statusName to name and statusKey to featureId. The read* methods forward to the
 * getters.
 */
package com.taldeza.va.vitalitystatus.summary;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.featurepoints.VitalityStatusResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FeaturePointsRecord extends RealmObject implements DataModel {
    /**
     * Primary key; the copying constructor fills it from pointsNeeded, so that value must be
     * unique among stored records.
     */
    @PrimaryKey
    private int categoryId;
    private int points;
    private String name;
    private int featureId;
    private int subfeatureId;

    public int readFeatureId() {
        return getFeatureId();
    }

    public String readName() {
        return getName();
    }
    public int readCategoryId() {
        return getCategoryId();
    }
    public int readPoints() {
        return getPoints();
    }
    public int readSubfeatureId() {
        return getSubfeatureId();
    }

    public FeaturePointsRecord() {
    }

    public FeaturePointsRecord(VitalityStatusResponse.PointsToNextStatus pointsToNextStatus) {
        setCategoryId(pointsToNextStatus.pointsNeeded);
        setSubfeatureId(pointsToNextStatus.sortOrder);
        setPoints(pointsToNextStatus.statusPoints);
        setName(pointsToNextStatus.statusName);
        setFeatureId(pointsToNextStatus.statusKey);
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getFeatureId() {
        return featureId;
    }

    public int getSubfeatureId() {
        return subfeatureId;
    }

    public void setSubfeatureId(int subfeatureId) {
        this.subfeatureId = subfeatureId;
    }

    public int getPoints() {
        return points;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCategoryId(int pointsNeeded) {
        categoryId = pointsNeeded;
    }
}
