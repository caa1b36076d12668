package com.taldeza.va.vhc.measure;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.attachments.ActivityRecord;
import com.taldeza.va.attachments.ProgramRecord;
import com.taldeza.va.attachments.SectionRecord;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.cache.attribute.AttributeFeedbackRecord;
import com.taldeza.va.cache.attribute.AttributeGroupRecord;
import com.taldeza.va.cache.attribute.AttributeItemRecord;
import com.taldeza.va.vhc.MeasurementGroup;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.pointsevents.PotentialPointsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the measurement groups of the last potential-points answer (one group per points
 * category, holding that category's points types) and the results the member captures, one
 * CapturedGroup per measurement group with one CapturedField per health attribute.
 */
public class MeasureRepositoryImpl implements MeasureRepository {
    private final DataStore dataStore;
    private final DisabledFeatureFlags flags;
    private final VhcSummaryTexts texts;

    public MeasureRepositoryImpl(DataStore dataStore, DisabledFeatureFlags flags, VhcSummaryTexts texts) {
        this.dataStore = dataStore;
        this.flags = flags;
        this.texts = texts;
    }

    /**
     * The capture screen shows a hint under some groups, kept as the group's unit.
     */
    private String groupHint(int groupKey) {
        switch (groupKey) {
            case 8:
                return texts.getWaistCircumferenceCaptureMessage();
            case 9:
                return texts.getBloodGlucoseCaptureMessage();
            case 11:
                return texts.getCholesterolCaptureMessage();
            default:
                return "";
        }
    }

    @Override
    public void addGroup(PotentialPointsResponse value) {
        Map<Integer, MeasurementGroup> groups = new LinkedHashMap<>();
        if (value != null && value.eventTypes != null) {
            for (PotentialPointsResponse.PointsType type : value.eventTypes) {
                MeasurementGroup group = groups.get(type.categoryKey);
                if (group == null) {
                    group = new MeasurementGroup(type.categoryKey, type.categoryName, groupHint(type.categoryKey));
                    groups.put(type.categoryKey, group);
                }
                group.addReading(new SectionRecord(type));
            }
        }
        dataStore.replace(MeasurementGroup.class, new ArrayList<>(groups.values()));
    }

    @Override
    public List<MeasurementGroup> getRecords() {
        return dataStore.findAll(MeasurementGroup.class, records -> {
            List<MeasurementGroup> result = new ArrayList<>(records);
            Collections.sort(result, (a, b) -> Integer.compare(a.getGroupKey(), b.getGroupKey()));
            return result;
        });
    }

    private MeasurementGroup findGroup(int groupKey) {
        for (MeasurementGroup group : getRecords()) {
            if (group.getGroupKey() == groupKey) {
                return group;
            }
        }
        return null;
    }

    private static boolean isCaptured(CapturedField field) {
        return field.hasValue() || field.getCaptureType() == CapturedField.CaptureType.SELECTION;
    }

    /**
     * Only the groups with at least one captured value, in the order of their measurement groups.
     */
    @Override
    public List<CapturedGroup> getResults() {
        List<CapturedGroup> result = new ArrayList<>();
        for (CapturedGroup group : getPendingResults()) {
            if (!getFields(group).isEmpty()) {
                result.add(group);
            }
        }
        return result;
    }

    @Override
    public List<CapturedGroup> getPendingResults() {
        return dataStore.findAll(CapturedGroup.class, groups -> {
            List<CapturedGroup> result = new ArrayList<>(groups);
            Collections.sort(result, (a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
            return result;
        });
    }

    @Override
    public List<CapturedField> getFields(CapturedGroup group) {
        List<CapturedField> fields = new ArrayList<>();
        for (CapturedField field : group.getSortedFields()) {
            if (isCaptured(field)) {
                fields.add(field);
            }
        }
        return fields;
    }

    /**
     * The label of the one input a field has: its measurement title.
     */
    @Override
    public List<String> getErrors(MeasurementGroup group, String key) {
        return Collections.singletonList(texts.getTypeMeasurementTitle(Integer.parseInt(key)));
    }

    /**
     * The limits of the attribute in the first points type of the group that has it, one per unit
     * the value may be given in.
     */
    @Override
    public List<AttributeItemRecord> getValidations(MeasurementGroup group, String key) {
        List<AttributeItemRecord> result = new ArrayList<>();
        for (SectionRecord section : group.getReadings()) {
            for (AttributeGroupRecord attribute : section.getItems()) {
                if (String.valueOf(attribute.getCount()).equals(key) && result.isEmpty()) {
                    result.addAll(attribute.getItems());
                }
            }
        }
        return result;
    }

    @Override
    public void save(CapturedGroup groupResult) {
        dataStore.save(groupResult);
    }

    @Override
    public CapturedGroup findResult(MeasurementGroup group) {
        return dataStore.findFirst(CapturedGroup.class, found -> found, "order", group.getGroupKey());
    }

    private boolean isBloodPressure(CapturedMeasure item) {
        return String.valueOf(flags.getBloodPressureFieldId()).equals(item.getCategory());
    }

    /**
     * The stored fields a measure shows: the combined blood pressure measure stands for its
     * diastolic (value) and systolic (reference value) fields.
     */
    private List<CapturedField> fieldsOf(CapturedGroup group, CapturedMeasure item) {
        List<CapturedField> fields = new ArrayList<>();
        if (isBloodPressure(item)) {
            fields.add(group.findField(String.valueOf(flags.getDiastolicFieldId())));
            fields.add(group.findField(String.valueOf(flags.getSystolicFieldId())));
        } else {
            fields.add(group.findField(item.getCategory()));
        }
        fields.removeAll(Collections.singleton(null));
        return fields;
    }

    private interface FieldChange {
        void apply(List<CapturedField> fields);
    }

    private void change(GroupType groupType, CapturedMeasure item, FieldChange change) {
        dataStore.updateWhere(CapturedGroup.class, "groupTypeId", groupType.getId(), (CapturedGroup group) -> {
            if (group != null) {
                change.apply(fieldsOf(group, item));
            }
        });
    }

    private static Float parse(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Float.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The typed text becomes the value the input shows: the first value, or the second one (a
     * reference value, or the inches or pounds of a two-part unit). The value keeps the unit of
     * the measure's chosen result.
     */
    @Override
    public void updateValue(GroupType groupType, CapturedMeasure item, MeasureValue value, String name, boolean active) {
        Float number = parse(name);
        value.setValue(number);
        boolean first = value == item.getValue();
        change(groupType, item, fields -> {
            CapturedField field = isBloodPressure(item) ? fields.get(first ? 0 : 1) : fields.get(0);
            if (first || isBloodPressure(item)) {
                field.withPrimaryValue(number, active);
            } else {
                field.withSecondaryValue(number, active);
            }
            field.withUnit(item.getSelectedResult().getUnits());
        });
    }

    @Override
    public void clear() {
        dataStore.deleteAll(CapturedField.class);
        dataStore.deleteAll(CapturedGroup.class);
    }

    /**
     * A null comment (the "none" choice) leaves the field without a result.
     */
    @Override
    public void updateComment(GroupType groupType, CapturedMeasure item, String comment) {
        item.setComment(comment);
        change(groupType, item, fields -> {
            for (CapturedField field : fields) {
                field.reset(comment);
            }
        });
    }

    @Override
    public void updateDate(GroupType groupType, CapturedMeasure item, Date date) {
        item.setDate(date.getTime());
        change(groupType, item, fields -> {
            for (CapturedField field : fields) {
                field.withSize(date.getTime());
            }
        });
    }

    @Override
    public void updateResult(GroupType groupType, CapturedMeasure item, MeasureResult result) {
        change(groupType, item, fields -> {
            for (CapturedField field : fields) {
                field.withUnit(result.getUnits());
            }
        });
    }

    /**
     * The latest event of any points type in the group, or null when nothing was measured.
     */
    private static ProgramRecord latestEvent(MeasurementGroup group) {
        ProgramRecord latest = null;
        for (SectionRecord section : group.getReadings()) {
            for (ProgramRecord event : section.realmGetGroups()) {
                if (!event.getActivities().isEmpty() && (latest == null || event.getRemoteId() > latest.getRemoteId())) {
                    latest = event;
                }
            }
        }
        return latest;
    }

    /**
     * One state per measurement group named by the keys: its points (potential and earned), and,
     * once measured, the date and feedback of the latest reading (out of the healthy range when
     * any reading of it is). Its points value carries the group key.
     */
    @Override
    public List<FeedbackState> getFeedbackStates(List<Integer> keys) {
        List<FeedbackState> states = new ArrayList<>();
        for (MeasurementGroup group : getRecords()) {
            if (!keys.contains(group.getGroupKey())) {
                continue;
            }
            int potential = 0;
            int earned = 0;
            for (SectionRecord section : group.getReadings()) {
                potential += section.getStartDay();
                earned += section.getEndDay();
            }
            ProgramRecord event = latestEvent(group);
            Integer feedback = null;
            if (event != null) {
                for (ActivityRecord reading : event.getActivities()) {
                    for (AttributeFeedbackRecord record : reading.getItems()) {
                        if (feedback == null || feedback == 1) {
                            feedback = record.getTypeKeyText();
                        }
                    }
                }
            }
            Date date = new Date(event == null ? 0 : event.getRemoteId());
            states.add(new FeedbackState(group.getName(), event == null, feedback, date, group.getGroupKey(), potential, earned, event != null));
        }
        return states;
    }

    @Override
    public Map<String, String> getLabels(MeasurementGroup group) {
        Map<String, String> labels = new LinkedHashMap<>();
        for (SectionRecord section : group.getReadings()) {
            for (AttributeGroupRecord attribute : section.getItems()) {
                labels.put(String.valueOf(attribute.getCount()), texts.getTypeMeasurementTitle(attribute.getCount()));
            }
        }
        return labels;
    }

    @Override
    public String getGroupName(int groupText) {
        MeasurementGroup group = findGroup(groupText);
        return group == null ? "" : group.getName();
    }

    /**
     * The readings of the group's latest event: the attribute, its value, unit and date, the
     * feedback on it, where it came from, and the points of its points type.
     */
    @Override
    public List<MeasureDisplay> getDisplays(int typeId) {
        List<MeasureDisplay> displays = new ArrayList<>();
        MeasurementGroup group = findGroup(typeId);
        ProgramRecord latest = group == null ? null : latestEvent(group);
        if (latest == null) {
            return displays;
        }
        for (SectionRecord section : group.getReadings()) {
            for (ProgramRecord event : section.realmGetGroups()) {
                if (event.getRemoteId() != latest.getRemoteId()) {
                    continue;
                }
                String source = event.getSchedule() == null ? "" : event.getSchedule().getTitle();
                for (ActivityRecord reading : event.getActivities()) {
                    AttributeFeedbackRecord feedback = reading.getItems().isEmpty() ? null : reading.getItems().get(0);
                    displays.add(new MeasureDisplay(reading.getPoints(), source, "", section.getStartDay(), section.getEndDay(),
                            reading.realmGetSubtitle(), reading.getCategory(), reading.realmGetTitle(),
                            feedback == null ? null : feedback.getTypeKeyText(), feedback == null ? null : feedback.getTypeNameText()));
                }
            }
        }
        return displays;
    }
}
