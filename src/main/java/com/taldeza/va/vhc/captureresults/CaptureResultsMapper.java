/*
 * Turns the stored measurement groups of a health check into display models. For each
 * MeasurementGroup in the repository, it fetches or builds and saves a CapturedGroup, converts
 * that group's fields into CapturedMeasure objects through a builder, and wraps them in a
 * MeasureGroup. Labels, error texts, validation ranges and detail tags all come from
 * MeasureRepository, keyed by group and field label. VhcSummaryTexts supplies unit symbols and
 * message formats, and DisabledFeatureFlags supplies field ids and field type codes. Blood
 * pressure groups take a separate path that merges the systolic and diastolic fields into one
 * measure.
 */
package com.taldeza.va.vhc.captureresults;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.UnitsOfMeasure;
import com.taldeza.va.base.utils.NumberUtils;
import com.taldeza.va.base.utils.MeasurementRangeUtils;
import com.taldeza.va.cache.attribute.AttributeItemRecord;
import com.taldeza.va.cache.attribute.AttributeTagRecord;
import com.taldeza.va.support.Timing;
import com.taldeza.va.vhc.MeasurementGroup;
import com.taldeza.va.vhc.captureresults.models.CapturedField;
import com.taldeza.va.vhc.captureresults.models.CapturedGroup;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.data.VhcSummaryTexts;
import com.taldeza.va.vhc.measure.CapturedMeasure;
import com.taldeza.va.vhc.measure.MeasureGroup;
import com.taldeza.va.vhc.measure.MeasureRepository;
import com.taldeza.va.vhc.measure.MeasureResult;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CaptureResultsMapper {
    /**
     * Source of labels, error messages, validation records and stored groups, and also where a
     * newly built group is saved.
     */
    protected MeasureRepository captureData;
    protected VhcSummaryTexts resources;
    /**
     * Supplies the configured height, blood pressure, systolic and diastolic field ids, and maps a
     * numeric field key to the type code that the is...Field checks compare against.
     */
    protected DisabledFeatureFlags config;

    public CaptureResultsMapper(MeasureRepository captureData,
                                VhcSummaryTexts resources,
                                DisabledFeatureFlags config) {
        this.captureData = captureData;
        this.resources = resources;
        this.config = config;
    }

    /**
     * Maps a section key to its GroupType; any key not listed, e.g. 13, yields UNKNOWN, so a group
     * is still created and its fields are still mapped.
     */
    private CapturedGroup createGroup(int sectionKey, String sectionName) {
        switch (sectionKey) {
            case 7:
                return new CapturedGroup(GroupType.BODY_MASS_INDEX, sectionKey, sectionName);
            case 8:
                return new CapturedGroup(GroupType.WAIST_CIRCUMFERENCE, sectionKey, sectionName);
            case 9:
                return new CapturedGroup(GroupType.BLOOD_GLUCOSE, sectionKey, sectionName);
            case 10:
                return new CapturedGroup(GroupType.BLOOD_PRESSURE, sectionKey, sectionName);
            case 11:
                return new CapturedGroup(GroupType.CHOLESTEROL, sectionKey, sectionName);
            case 12:
                return new CapturedGroup(GroupType.HBA1C, sectionKey, sectionName);
            case 18:
                return new CapturedGroup(GroupType.URINE_PROTEIN, sectionKey, sectionName);
            case 39:
                return new CapturedGroup(GroupType.OTHER_BLOOD_LIPID, sectionKey, sectionName);
            default:
                return new CapturedGroup(GroupType.UNKNOWN, sectionKey, sectionName);
        }
    }

    /**
     * Builds one measure for a plain field. The field's label string is the key, and the display
     * label is looked up in the group's label map, giving null when absent. The field's size,
     * selected option and primary/secondary values fill the date, comment and range. The info icon
     * is chosen before the validation ranges and tag texts are appended.
     */
    private CapturedMeasure createField(MeasurementGroup section,
                                        CapturedField field) {
        long startMs = Timing.startTimer();
        String fieldKey = field.getLabel();
        String label = captureData.getLabels(section).get(fieldKey);
        UnitsOfMeasure unit = field.getUnitOfMeasure();

        CapturedMeasure.CapturedMeasureBuilder builder =
                new CapturedMeasure.CapturedMeasureBuilder(fieldKey,
                        label);

        builder.setUnits(unit, resources.getUnitSymbol(unit));
        builder.setDate(field.getSize());
        builder.setComment(field.getSelectedOption());
        builder.setRange(field.getPrimaryValue(), field.getSecondaryValue());

        // Only one or two error messages are used: two set both labels, one sets the first and
        // leaves the second null, and zero or three or more leave the labels unset.
        List<String> errorMessages = captureData.getErrors(section, fieldKey);

        if (errorMessages.size() == 2) {
            builder.setLabels(errorMessages.get(0), errorMessages.get(1));
        } else if (errorMessages.size() == 1) {
            builder.setLabels(errorMessages.get(0), null);
        }

        setInfoIcon(builder, fieldKey);

        // Plain fields pass no root range, so addConvertedValues builds primary and secondary
        // ranges only for the compound foot-inch and stone-pound units.
        addFieldValues(section, field, builder);
        addAdditionalInfo(section, builder, fieldKey);

        Timing.stopTimer(startMs);
        return builder.build();
    }

    /**
     * Blood pressure (group key 10) yields at most one combined measure; other groups map each
     * field in getSortedFields order.
     */
    private List<CapturedMeasure> createFieldsForGroup(MeasurementGroup section,
                                                       CapturedGroup sectionData) {

        if (section.getGroupKey() == 10)
            return createCombinedFields(section, sectionData);

        List<CapturedMeasure> result = new ArrayList<>();
        List<CapturedField> models = sectionData.getSortedFields();

        for (CapturedField model : models) {

            // In group 11 the label is parsed as an integer and labels 7 and 8 are dropped; a
            // non-numeric label here throws NumberFormatException.
            if (section.getGroupKey() == 11 && isExcludedField(Integer.valueOf(model.getLabel()))) {
                continue;
            }
            result.add(createField(section,model));
        }
        return result;
    }

    /**
     * Each tag on each validation record adds one detail text, using the tag value as the key and
     * as the third argument and its translation as the text; records with null or empty tags add
     * nothing.
     */
    private void addAdditionalInfo(MeasurementGroup section, CapturedMeasure.CapturedMeasureBuilder builder, String fieldKey) {
        List<AttributeItemRecord> validations = captureData.getValidations(section, fieldKey);

        for (AttributeItemRecord validation : validations) {
            OrderedRealmCollection<AttributeTagRecord> tags = validation.getTags();
            if (tags ==null||tags.isEmpty())
                continue;

            for (AttributeTagRecord tag : tags) {
                String resKey = tag.getValue();
                builder.addDetailText(resKey, translate(resKey), resKey);
            }
        }
    }

    /**
     * Builds a fresh group from the keys of the repository's label map; in group 7 the key equal
     * to the configured height field id is skipped, e.g. "42" when that id is 42.
     */
    private CapturedGroup buildGroup(MeasurementGroup measurementGroup) {
        CapturedGroup group = createGroup(measurementGroup.getGroupKey(), measurementGroup.getName());
        for (String field : captureData.getLabels(measurementGroup).keySet()) {
            if (measurementGroup.getGroupKey() == 7 && String.valueOf(config.getHeightFieldId()).equals(field)) {
                continue;
            }
            group.addField(field);
        }
        return group;
    }

    /**
     * Reuses the stored group for this record so captured values carry over; only when findResult
     * returns null is a group built and passed to save before being returned.
     */
    private CapturedGroup getOrCreateGroup(MeasurementGroup measurementGroup) {
        CapturedGroup results = captureData.findResult(measurementGroup);
        if (results == null) {
            results = buildGroup(measurementGroup);
            captureData.save(results);
        }
        return results;
    }

    private String translate(String unitsKey) {
        return resources.getResultForSymbol(unitsKey);
    }

    private boolean isExcludedField(int key) {
        // The list is rebuilt on each call and compared as Integers, so only 7 and 8 match.
        List<Integer> excludedFields = Arrays.asList(8, 7);
        return excludedFields.contains(key);
    }

    /**
     * True when the configured type code for the numeric key is 12; a non-numeric key throws
     * NumberFormatException.
     */
    private boolean isHba1cField(String key) {
        return config.getFieldType(Integer.valueOf(key)) == 12;
    }

    /**
     * Merges the diastolic and systolic fields into one measure keyed by the configured blood
     * pressure field id and labelled with the group name. The diastolic field supplies the unit
     * and date. Its primary value and the systolic primary value form the range, and their two
     * labels become the builder labels.
     */
    protected CapturedMeasure createCombinedField(MeasurementGroup measurementGroup,
                                                  CapturedField diastolic,
                                                  CapturedField systolic) {
        String key = String.valueOf(config.getBloodPressureFieldId());
        String label = measurementGroup.getName();
        UnitsOfMeasure unit = diastolic.getUnitOfMeasure();

        CapturedMeasure.CapturedMeasureBuilder builder =
                new CapturedMeasure.CapturedMeasureBuilder(key, label);

        builder.setUnits(unit, resources.getUnitSymbol(unit));
        builder.setDate(diastolic.getSize());
        builder.setRange(diastolic.getPrimaryValue(), systolic.getPrimaryValue());

        Map<String, String> labels = captureData.getLabels(measurementGroup);

        String sf = labels.get(diastolic.getLabel());
        String rf = labels.get(systolic.getLabel());

        builder.setLabels(sf, rf);
        setInfoIcon(builder, key);

        // This root range carries the diastolic label with a zeroed config; passing it makes
        // addConvertedValues attach a primary range with that label to every diastolic validation
        // result.
        MeasureResult.ResultRange rootRange =
                new MeasureResult.ResultRange(sf, new MeasurementConfig(0.0f, 0.0f, ""));

        // Diastolic ranges are added through addResult, while systolic ranges go through
        // addMeasurementValues, which calls updateResult and titles each one by the systolic
        // field's range title.
        addConvertedValues(measurementGroup, diastolic, builder, rootRange);
        addMeasurementValues(measurementGroup, systolic, builder);

        return builder.build();
    }

    /**
     * Looks up both halves by their configured ids; if either is absent the list is empty,
     * otherwise it holds exactly one combined measure.
     */
    protected List<CapturedMeasure> createCombinedFields(MeasurementGroup section,
                                                         CapturedGroup sectionData) {
        List<CapturedMeasure> result = new ArrayList<>();
        CapturedField systolic = sectionData.findField(String.valueOf(config.getSystolicFieldId()));
        CapturedField diastolic = sectionData.findField(String.valueOf(config.getDiastolicFieldId()));

        if (systolic == null || diastolic == null)
            return result;

        result.add(createCombinedField(section, diastolic, systolic));
        return result;
    }

    /**
     * For each validation record of the field, reads the key as the upper bound and the label as
     * the lower bound, formats the range message, and passes a MeasureResult titled by the range
     * title for the field's numeric label to updateResult. A non-numeric bound or label throws
     * NumberFormatException.
     */
    protected void addMeasurementValues(MeasurementGroup section, CapturedField field, CapturedMeasure.CapturedMeasureBuilder builder) {
        List<AttributeItemRecord> validations = captureData.getValidations(section, field.getLabel());

        for (AttributeItemRecord validation : validations) {
            UnitsOfMeasure unit = validation.getUnitOfMeasure();
            String upper = validation.getKey();
            String lower = validation.getLabel();
            Float high = upper == null ? null : Float.valueOf(upper);
            Float low = lower == null ? null : Float.valueOf(lower);
            String unitName = resources.getUnitSymbol(unit);
            String categoryName = resources.getRangeMeasurementTitle(Integer.parseInt(field.getLabel()));
            // With no lower bound the smaller-than message uses the upper bound, e.g. upper "140"
            // and no lower gives formatValue(smaller, 140.0); with no upper bound the bigger-than
            // message uses the lower bound; with both, the range message gets high then low.
            String formattedValue = (low == null) ? MeasurementRangeUtils.formatValue(resources.getRangeSmallerError(), high)
                    : (high == null) ? MeasurementRangeUtils.formatValue(resources.getRangeBiggerError(), low)
                    : MeasurementRangeUtils.formatRange(resources.getErrorRangeMessage(), high, low);

            MeasureResult item = new MeasureResult(unit, unitName, categoryName,
                    new MeasurementConfig(high,
                            low,
                            formattedValue));
            builder.updateResult(item);
        }
    }

    /**
     * Fetches or creates the stored group for one record and maps its fields, then lets the
     * factory pick the MeasureGroup variant from the group type that createGroup set.
     */
    public MeasureGroup buildSection(MeasurementGroup section) {
        long startMs = Timing.startTimer();
        CapturedGroup sectionData = getOrCreateGroup(section);
        List<CapturedMeasure> fields = createFieldsForGroup(section, sectionData);
        Timing.stopTimer(startMs);
        return MeasureGroup.MeasureGroupFactory.forType(section, sectionData.getGroupType(), fields);
    }

    /**
     * Returns one MeasureGroup per repository record, in the order getRecords gives them; no
     * records gives an empty list.
     */
    List<MeasureGroup> buildSections() {
        long startMs = Timing.startTimer();
        List<MeasureGroup> result = new ArrayList<>();
        List<MeasurementGroup> records = captureData.getRecords();
        for (MeasurementGroup measurementGroup : records) {
            result.add(buildSection(measurementGroup));
        }
        Timing.stopTimer(startMs);
        return result;
    }

    protected void addFieldValues(MeasurementGroup section,
                                  CapturedField field,
                                  CapturedMeasure.CapturedMeasureBuilder builder) {
        addConvertedValues(section, field, builder, null);
    }

    /**
     * Adds one MeasureResult per validation record of the field, categorised by the unit's label.
     * Each result carries the overall range plus optional primary and secondary sub-ranges. A
     * primary range exists only when a root range is given, and both exist for the foot-inch and
     * stone-pound units, which replace any root-based primary.
     */
    protected void addConvertedValues(MeasurementGroup section,
                                      CapturedField field,
                                      CapturedMeasure.CapturedMeasureBuilder builder,
                                      MeasureResult.ResultRange rootRange) {
        List<AttributeItemRecord> validations = captureData.getValidations(section, field.getLabel());

        for (AttributeItemRecord validation : validations) {
            UnitsOfMeasure unit = validation.getUnitOfMeasure();
            String upper = validation.getKey();
            String lower = validation.getLabel();
            MeasureResult.ResultRange secondary = null;
            Float high = upper == null ? null : Float.valueOf(upper);
            Float low = lower == null ? null : Float.valueOf(lower);
            String unitName = resources.getUnitSymbol(unit);
            String categoryName = resources.getUnitLabel(unit);

            String formattedValue = (low == null) ? MeasurementRangeUtils.formatValue(resources.getRangeSmallerError(), high)
                    : (high == null) ? MeasurementRangeUtils.formatValue(resources.getRangeBiggerError(), low)
                    : MeasurementRangeUtils.formatRange(resources.getErrorRangeMessage(), high, low);
            // With a root range, the primary range reuses the root's label but takes this record's
            // bounds and message.
            MeasureResult.ResultRange primary = (rootRange != null)
                    ? new MeasureResult.ResultRange(rootRange.getLabel(), new MeasurementConfig(high,
                    low,
                    formattedValue))
                    : null;

            // Foot-inch bounds are split. The foot range holds the floor of each bound, e.g. 6.5
            // becomes 6, and its message switches to the compound format when both bounds exist.
            // The inch range takes the leniently parsed bound strings, defaulting to 0 and 11 when
            // a bound is missing, and is linked to the foot range with 11 passed to setParent.
            if (unit.getKey().equals(UnitsOfMeasure.FOOTINCH.getKey())) {
                formattedValue = (high == null || low == null) ? formattedValue
                        : MeasurementRangeUtils.formatCompoundRange(resources.getErrorRangeMessage(), high, low);
                primary = new MeasureResult.ResultRange(resources.getUnitLabel(UnitsOfMeasure.FOOT),
                        new MeasurementConfig(high == null ? null : (float) Math.floor(high),
                                low == null ? null : (float) Math.floor(low), formattedValue));
                String rangeFormat = resources.getErrorRangeMessage();
                secondary = new MeasureResult.ResultRange(resources.getUnitLabel(UnitsOfMeasure.INCH),
                        new MeasurementConfig(upper == null ? 0f : (float) NumberUtils.parseIntLenient(upper),
                                lower == null ? 11f : (float) NumberUtils.parseIntLenient(lower), rangeFormat));
                secondary.setParent(primary, (float)11.0);
            }

            // Stone-pound follows the same split, with stone as the whole-number range and pound
            // as the second range; missing pound bounds default to 0 and 13, and 13 is passed to
            // setParent.
            if (unit.getKey().equals(UnitsOfMeasure.STONEPOUND.getKey())) {
                formattedValue = (high == null || low == null) ? formattedValue
                        : MeasurementRangeUtils.formatCompoundRange(resources.getErrorRangeMessage(), high, low);
                String rangeFormat = resources.getErrorRangeMessage();
                primary = new MeasureResult.ResultRange(resources.getUnitLabel(UnitsOfMeasure.STONE),
                        new MeasurementConfig(high == null ? null : (float) Math.floor(high),
                                low == null ? null : (float) Math.floor(low), formattedValue));
                secondary = new MeasureResult.ResultRange(resources.getUnitLabel(UnitsOfMeasure.POUND),
                        new MeasurementConfig(upper == null ? 0f : (float) NumberUtils.parseIntLenient(upper),
                                lower == null ? 13f : (float) NumberUtils.parseIntLenient(lower), rangeFormat));
                secondary.setParent(primary, (float)13.0);
            }

            // The validation record's quantity is passed as the last argument.
            MeasureResult item = new MeasureResult(unit, unitName, categoryName,
                    new MeasurementConfig(high,
                            low,
                            formattedValue),
                    primary,
                    secondary,
                    validation.getQuantity());
            builder.addResult(item);
        }
    }

    /**
     * Height is tested first, so a type-13 key gets the height text and only other keys are tested
     * for type 12; keys of neither type leave the reference id unset.
     */
    protected void setInfoIcon(CapturedMeasure.CapturedMeasureBuilder builder, String key) {
        if (isHeightField(key)) {
            builder.setReferenceId(resources.getHeightInfoText());
        } else if (isHba1cField(key)) {
            builder.setReferenceId(resources.getHba1cInfoText());
        }
    }

    /*
     * Methods to validate the type of CaptureField
     */

    public boolean isBloodPressureField(CapturedMeasure measure) {
        // Parses the measure's category as an integer and compares its configured type code with
        // 10; a non-numeric category throws NumberFormatException, as in the checks below.
        return config.getFieldType(Integer.valueOf(measure.getCategory())) == 10;
    }

    public boolean isHeightField(String key) {
        // Type code 13 marks a height key for setInfoIcon.
        return config.getFieldType(Integer.valueOf(key)) == 13;
    }

    public boolean isSpecificField(CapturedMeasure measure) {
        // Type code 2 drives the primary unit flag in the presenter.
        return config.getFieldType(Integer.valueOf(measure.getCategory())) == 2;
    }

    public boolean isCheckField(CapturedMeasure measure) {
        // Type code 1 drives the secondary unit flag in the presenter.
        return config.getFieldType(Integer.valueOf(measure.getCategory())) == 1;
    }
}
