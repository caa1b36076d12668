/*
 * Declares the storage contract for health check measurements. Implementations add groups from a
 * potential points response and list measurement groups and captured or pending results. They read
 * fields, errors, validations, labels, displays, feedback states and group names, save and find
 * captured groups, and update one measure's value, comment, date or selected result within a group
 * type.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.va.cache.attribute.AttributeItemRecord;
import com.taldeza.va.vhc.MeasurementGroup;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface MeasureRepository {

    void addGroup(PotentialPointsResponse value);

    List<MeasurementGroup> getRecords();

    List<CapturedGroup> getResults();

    List<CapturedGroup> getPendingResults();

    List<CapturedField> getFields(CapturedGroup group);

    List<String> getErrors(MeasurementGroup group, String key);
    List<AttributeItemRecord> getValidations(MeasurementGroup group, String key);

    void save(CapturedGroup groupResult);

    CapturedGroup findResult(MeasurementGroup group);

    void updateValue(GroupType groupType, CapturedMeasure item, MeasureValue value, String name, boolean active);

    void clear();

    void updateComment(GroupType groupType, CapturedMeasure item, String comment);

    void updateDate(GroupType groupType, CapturedMeasure item, Date date);

    List<FeedbackState> getFeedbackStates(List<Integer> keys);

    void updateResult(GroupType groupType, CapturedMeasure item, MeasureResult result);

    Map<String, String> getLabels(MeasurementGroup group);

    String getGroupName(int groupText);

    List<MeasureDisplay> getDisplays(int typeId);
}
