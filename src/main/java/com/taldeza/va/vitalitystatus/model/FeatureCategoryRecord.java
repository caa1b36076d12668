/*
 * Converts one feature category from ProductFeaturePointsResponse into a Realm record holding its
 * totals, display data and features. fromInformation checks the same four fields as the feature
 * record, copies the scalars under this class's own field names, and builds the features list
 * through FeatureAndPointsRecord.fromInformation, skipping any feature that fails validation.
 * CappedPointsCalculator reads readCategoryId and readLimit when it resolves a category's limit.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.home.events.ProductFeaturePointsResponse;
import com.taldeza.va.support.ValidationLogger;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * Realm record for one feature category and its features. key (the category id) is the primary
 * key.
 */
public class FeatureCategoryRecord extends RealmObject implements DataModel {
    /**
     * Primary key holding the category id, so the id must be unique among stored categories.
     */
    @PrimaryKey
    private int key;
    public String code;
    private String name;
    /**
     * Boxed, so it stays null when the response has no pointsCategoryLimit; it is not one of the
     * required fields.
     */
    private Integer limit;
    private int points;
    /**
     * Holds the response's pointsEarningFlag.
     */
    private String description;
    /**
     * Filled from the response's potentialPoints.
     */
    private int maxPoints;
    /**
     * iconName, order and iconUrl take the response's typeCode, typeKey and typeName, in that
     * order.
     */
    private String iconName;
    private int order;
    private String iconUrl;
    private RealmList<FeatureAndPointsRecord> features;

    public static FeatureCategoryRecord fromInformation(ProductFeaturePointsResponse.ProductFeatureCategoryAndPointsInformation information) {
        // Key, pointsEarned and potentialPoints are unboxed into int setters, so a null in any
        // checked field rejects the category, and the error is logged under the possibly null key.
        if (information.key == null || information.pointsEarned == null || information.pointsEarningFlag == null || information.potentialPoints == null) {
            ValidationLogger.logValidationError(information, information.key, "required fields are null");
            return null;
        }
        FeatureCategoryRecord result = new FeatureCategoryRecord();
        result.setCode(information.code);
        result.setCategoryId(information.key);
        result.setName(information.name);
        result.setLimit(information.pointsCategoryLimit);
        result.setPoints(information.pointsEarned);
        result.setDescription(information.pointsEarningFlag);
        result.setMaxPoints(information.potentialPoints);
        result.setIconName(information.typeCode);
        result.setOrder(information.typeKey);
        result.setIconUrl(information.typeName);
        result.setFeatures(new RealmList<>());
        List<ProductFeaturePointsResponse.ProductFeatureAndPointsInformation> featureInformations = information.productFeatureAndPointsInformations;
        // A null feature list leaves features empty but not null.
        if (featureInformations != null)
            for (ProductFeaturePointsResponse.ProductFeatureAndPointsInformation featureinformation : featureInformations) {
                FeatureAndPointsRecord record = FeatureAndPointsRecord.fromInformation(featureinformation);
                if (record != null)
                    result.getFeatures().add(record);
            }
        return result;
    }

    /**
     * The read* methods forward to the getters. readLimit returns the boxed limit, so a caller
     * that unboxes it must handle null.
     */
    public RealmList<FeatureAndPointsRecord> readFeatures() {
        return getFeatures();
    }

    public String readCode() {
        return getCode();
    }

    public int readCategoryId() {
        return getCategoryId();
    }

    public String readName() {
        return getName();
    }

    public Integer readLimit() {
        return getLimit();
    }

    public int readPoints() {
        return getPoints();
    }

    public String readDescription() {
        return getDescription();
    }

    public int readMaxPoints() {
        return getMaxPoints();
    }

    /**
     * The category id is stored in the primary key field key.
     */
    public int getCategoryId() {
        return key;
    }

    public void setCategoryId(int categoryId) {
        this.key = categoryId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public RealmList<FeatureAndPointsRecord> getFeatures() {
        return features;
    }

    public void setFeatures(RealmList<FeatureAndPointsRecord> features) {
        this.features = features;
    }
}
