/*
 * Stores one points condition from the points monitor network model as a Realm object. fromEntry
 * rejects a condition whose metadataTypeKey is 0 and copies its eight fields onto fields with
 * unrelated names. The getters read those fields back, and five of them replace null with an empty
 * string. PotentialPoints.fromEntry builds its conditions list from these entries.
 */
package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints.PointsCondition;

import io.realm.RealmObject;
import io.realm.PointsMonitorEntryRealmProxyInterface;

public class PointsMonitorEntry extends RealmObject implements DataModel, PointsMonitorEntryRealmProxyInterface {
    private String key;
    private String thresholdCode;
    private String unitName;
    private String unit;
    private String label;
    private Integer sortOrder;
    private String groupName;
    private String description;

    /**
     * condition must be non-null. A metadataTypeKey of 0 is treated as missing: the condition goes
     * to logDropped with 0 and the method returns null. Otherwise greaterThan goes to key,
     * greaterThanOrEqualTo to thresholdCode, lessThan to unitName, lessThanOrEqualTo to unit,
     * metadataTypeCode to label, metadataTypeKey to sortOrder, metadataTypeName to groupName and
     * unitOfMeasure to description.
     */
    public static PointsMonitorEntry fromEntry(PointsCondition condition) {
        if (condition.metadataTypeKey == 0) {
            ValidationLogger.logDropped(condition, 0, "required fields are null");
            return null;
        }

        PointsMonitorEntry pointsMonitorEntry = new PointsMonitorEntry();
        pointsMonitorEntry.realmSet$key(condition.greaterThan);
        pointsMonitorEntry.realmSet$thresholdCode(condition.greaterThanOrEqualTo);
        pointsMonitorEntry.realmSet$unitName(condition.lessThan);
        pointsMonitorEntry.realmSet$unit(condition.lessThanOrEqualTo);
        pointsMonitorEntry.realmSet$label(condition.metadataTypeCode);
        pointsMonitorEntry.realmSet$sortOrder(condition.metadataTypeKey);
        pointsMonitorEntry.realmSet$groupName(condition.metadataTypeName);
        pointsMonitorEntry.realmSet$description(condition.unitOfMeasure);
        return pointsMonitorEntry;
    }

    /**
     * The OrEmpty getters return an empty string for a null field, so callers can use the result
     * as text without a null check. For example, a condition without unitOfMeasure gives an empty
     * getDescriptionOrEmpty().
     */
    public String getDescriptionOrEmpty() {
        return realmGet$description() == null ? "" : realmGet$description();
    }

    /**
     * Reads key, which holds the condition's greaterThan value.
     */
    public String getCodeOrEmpty() {
        return realmGet$key() == null ? "" : realmGet$key();
    }

    /**
     * Reads thresholdCode, which holds greaterThanOrEqualTo.
     */
    public String getTypeOrEmpty() {
        return realmGet$thresholdCode() == null ? "" : realmGet$thresholdCode();
    }

    /**
     * Reads unitName, which holds lessThan.
     */
    public String getNameOrEmpty() {
        return realmGet$unitName() == null ? "" : realmGet$unitName();
    }

    /**
     * Reads unit, which holds lessThanOrEqualTo.
     */
    public String getUnitOrEmpty() {
        return realmGet$unit() == null ? "" : realmGet$unit();
    }

    /**
     * Has no empty-string fallback, so it may return null.
     */
    public String getLabel() {
        return realmGet$label();
    }

    /**
     * Returns sortOrder, which holds metadataTypeKey; fromEntry only builds entries where that key
     * is not 0.
     */
    public Integer getPoints() {
        return realmGet$sortOrder();
    }

    /**
     * Returns groupName, copied from metadataTypeName; it may be null.
     */
    public String getSortKey() {
        return realmGet$groupName();
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$thresholdCode() {
        return thresholdCode;
    }

    @Override
    public String realmGet$unitName() {
        return unitName;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public Integer realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$thresholdCode(String thresholdCode) {
        this.thresholdCode = thresholdCode;
    }

    @Override
    public void realmSet$unitName(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$sortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }
}
