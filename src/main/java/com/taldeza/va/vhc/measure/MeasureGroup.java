/*
 * Describes one group of captured measures for display: its group type, position, title, subtitle,
 * measures and a drawable. MeasureGroupFactory builds groups from a MeasurementGroup, always
 * taking the group key as position, the name as title and the unit as subtitle. Each factory
 * method picks the group type and drawable for its kind of measure, and forType dispatches on a
 * GroupType to the matching method.
 */
package com.taldeza.va.vhc.measure;

import com.taldeza.tawVitality.R;
import com.taldeza.va.vhc.captureresults.models.GroupType;
import com.taldeza.va.vhc.MeasurementGroup;

import java.util.List;

public class MeasureGroup {
    public final GroupType groupType;
    public final String title;
    public final String subtitle;
    public final int position;
    /**
     * measures and imageResId are public and non-final, so holders can replace them after
     * construction; the other fields are fixed.
     */
    public List<CapturedMeasure> measures;
    public int imageResId;

    /**
     * Takes position before title; the factories fill position from the group key.
     */
    public MeasureGroup(GroupType groupType, int position, String title, String subtitle, List<CapturedMeasure> measures, int imageResId) {
        this.groupType = groupType;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.measures = measures;
        this.imageResId = imageResId;
    }

    public static class MeasureGroupFactory {

        public static MeasureGroup bloodGlucose(MeasurementGroup group, List<CapturedMeasure> measures) {
            // Each factory passes the given list by reference, so later changes to that list show
            // in the group.
            return new MeasureGroup(GroupType.BLOOD_GLUCOSE, group.getGroupKey(), group.getName(), group.getUnit(), measures, R.drawable.health_measure_bloodglucose);
        }

        public static MeasureGroup bloodPressure(MeasurementGroup group, List<CapturedMeasure> measures) {
            return new MeasureGroup(GroupType.BLOOD_PRESSURE, group.getGroupKey(), group.getName(), group.getUnit(), measures, R.drawable.health_measure_bloodpressure);
        }

        public static MeasureGroup bodyMassIndex(MeasurementGroup group, List<CapturedMeasure> measures) {
            return new MeasureGroup(GroupType.BODY_MASS_INDEX, group.getGroupKey(), group.getName(), group.getUnit(), measures, R.drawable.health_measure_bmi);
        }

        /**
         * Maps each listed GroupType to its factory method. Any type not listed falls through to
         * bodyMassIndex, so the result's groupType reads BODY_MASS_INDEX rather than the requested
         * type. A null type throws NullPointerException, as any switch on a null enum does.
         */
        public static MeasureGroup forType(MeasurementGroup group, GroupType type, List<CapturedMeasure> measures) {
            switch (type) {
                case BLOOD_PRESSURE:
                    return bloodPressure(group, measures);
                case BODY_MASS_INDEX:
                    return bodyMassIndex(group, measures);
                case WAIST_CIRCUMFERENCE:
                    return waistCircumference(group, measures);
                case BLOOD_GLUCOSE:
                    return bloodGlucose(group, measures);
                case CHOLESTEROL:
                    return cholesterol(group, measures);
                case OTHER_BLOOD_LIPID:
                    return otherBloodLipid(group, measures);
                case HBA1C:
                    return hba1c(group, measures);
                case URINE_PROTEIN:
                    return urineProtein(group, measures);
            }
            return bodyMassIndex(group, measures);
        }

        public static MeasureGroup cholesterol(MeasurementGroup group, List<CapturedMeasure> measures) {
            return new MeasureGroup(GroupType.CHOLESTEROL, group.getGroupKey(), group.getName(), group.getUnit(), measures, R.drawable.health_measure_cholesterol);
        }

        public static MeasureGroup hba1c(MeasurementGroup group, List<CapturedMeasure> measures) {
            return new MeasureGroup(GroupType.HBA1C, group.getGroupKey(), group.getName(), group.getUnit(), measures, R.drawable.health_measure_hba_1_c);
        }

        /**
         * Shares the cholesterol drawable, so only groupType tells it apart from a cholesterol
         * group.
         */
        public static MeasureGroup otherBloodLipid(MeasurementGroup group, List<CapturedMeasure> measures) {
            return new MeasureGroup(GroupType.OTHER_BLOOD_LIPID, group.getGroupKey(), group.getName(), group.getUnit(), measures, R.drawable.health_measure_cholesterol);
        }

        public static MeasureGroup urineProtein(MeasurementGroup group, List<CapturedMeasure> measures) {
            return new MeasureGroup(GroupType.URINE_PROTEIN, group.getGroupKey(), group.getName(), group.getUnit(), measures, R.drawable.health_measure_urine);
        }

        public static MeasureGroup waistCircumference(MeasurementGroup group, List<CapturedMeasure> measures) {
            return new MeasureGroup(GroupType.WAIST_CIRCUMFERENCE, group.getGroupKey(), group.getName(), group.getUnit(), measures, R.drawable.health_measure_waist_circumference);
        }


    }
}
