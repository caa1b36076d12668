package com.taldeza.va.vitalitystatus.model;

import com.taldeza.va.support.ValidationLogger;
import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.wellnessdevices.pointsmonitor.network.PotentialPoints.PointsCondition;

import io.realm.RealmObject;
import io.realm.PointsMonitorEntryRealmProxyInterface;

/**
 * Stored form of one points condition. The setters file condition values under other field names;
 * fromEntry shows which value lands where.
 */
public class PointsMonitorEntry extends RealmObject implements DataModel, PointsMonitorEntryRealmProxyInterface {
    private String key;
    private String thresholdCode;
    private String unitName;
    private String unit;
    private String label;
    private Integer sortOrder;
    private String groupName;
    private String description;

    public static PointsMonitorEntry fromEntry(PointsCondition condition) {
        // A zero metadataTypeKey makes the condition get logged and dropped, so built entries
        // never have a sortOrder of 0.
        if (condition.metadataTypeKey == 0) {
            ValidationLogger.d(condition, 0, "required fields are null");
            return null;
        }

        PointsMonitorEntry pointsMonitorEntry = new PointsMonitorEntry();
        // greaterThan goes to key, greaterThanOrEqualTo to thresholdCode, lessThan to unitName,
        // lessThanOrEqualTo to unit, metadataTypeCode to label, metadataTypeKey to sortOrder,
        // metadataTypeName to groupName and unitOfMeasure to description.
        pointsMonitorEntry.u3(condition.greaterThan);
        pointsMonitorEntry.x4(condition.greaterThanOrEqualTo);
        pointsMonitorEntry.U4(condition.lessThan);
        pointsMonitorEntry.P4(condition.lessThanOrEqualTo);
        pointsMonitorEntry.c1(condition.metadataTypeCode);
        pointsMonitorEntry.Y1(condition.metadataTypeKey);
        pointsMonitorEntry.y1(condition.metadataTypeName);
        pointsMonitorEntry.x(condition.unitOfMeasure);
        return pointsMonitorEntry;
    }

    /**
     * The OrEmpty getters return "" for null; getLabel and getSortKey can still return null.
     */
    public String getDescriptionOrEmpty() {
        return y() == null ? "" : y();
    }

    public String getCodeOrEmpty() {
        return X0() == null ? "" : X0();
    }

    public String getTypeOrEmpty() {
        return E1() == null ? "" : E1();
    }

    public String getNameOrEmpty() {
        return V0() == null ? "" : V0();
    }

    public String getUnitOrEmpty() {
        return z1() == null ? "" : z1();
    }

    public String getLabel() {
        return n1();
    }

    /**
     * Returns sortOrder, which holds metadataTypeKey.
     */
    public Integer getPoints() {
        return J1();
    }

    public String getSortKey() {
        return O1();
    }

    @Override
    public String X0() {
        return key;
    }

    @Override
    public String E1() {
        return thresholdCode;
    }

    @Override
    public String V0() {
        return unitName;
    }

    @Override
    public String y() {
        return description;
    }

    @Override
    public String z1() {
        return unit;
    }

    @Override
    public String n1() {
        return label;
    }

    @Override
    public Integer J1() {
        return sortOrder;
    }

    @Override
    public String O1() {
        return groupName;
    }

    @Override
    public void u3(String key) {
        this.key = key;
    }

    @Override
    public void x4(String thresholdCode) {
        this.thresholdCode = thresholdCode;
    }

    @Override
    public void U4(String unitName) {
        this.unitName = unitName;
    }

    @Override
    public void x(String description) {
        this.description = description;
    }

    @Override
    public void P4(String unit) {
        this.unit = unit;
    }

    @Override
    public void c1(String label) {
        this.label = label;
    }

    @Override
    public void Y1(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void y1(String groupName) {
        this.groupName = groupName;
    }
}
