package com.taldeza.va;

import com.taldeza.va.base.database.DataStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every flag here reports off, whatever the insurer id or stored data, but the health check's,
 * which offers all its measurements.
 */
public class DisabledFeatureFlags extends InsurerConfiguration {
    public DisabledFeatureFlags(DataStore dataStore) {
        super(dataStore);
    }

    public boolean supportsOfflineMode() {
        return true;
    }

    public boolean isSupportedForId(long insurerId) {
        return false;
    }

    public boolean isNonSmokersDeclarationEnabled() {
        return false;
    }

    public boolean isNonSmokersConfirmEventEnabled() {
        return false;
    }

    public boolean isDeviceLinkingEnabled() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isSubmissionDisabled() {
        return false;
    }

    public boolean isActivationSkipped() {
        return false;
    }

    public boolean shouldConfirmSubmit() {
        return false;
    }

    public boolean isLastSection() {
        return false;
    }

    public boolean isAlternateLandingEnabled() {
        return false;
    }

    public boolean isRecordDetailEnabled() {
        return false;
    }

    public boolean isAccountScreenEnabled() {
        return false;
    }

    public boolean isAlternateLongScreenEnabled() {
        return false;
    }

    public boolean isAlternateStandardScreenEnabled() {
        return false;
    }

    public boolean isEnhancedItemScreenEnabled() {
        return false;
    }

    public boolean isPreferredScreenEnabled() {
        return false;
    }

    public boolean isAlternateRefreshEnabled() {
        return false;
    }

    public boolean isVitalityPrimaryEnabled() {
        return false;
    }

    public boolean isVitalityPrimaryForced() {
        return false;
    }

    public boolean isVitalitySecondaryEnabled() {
        return false;
    }

    public boolean showsRewardsActionTitle() {
        return false;
    }

    public boolean showsRewardsSubtitle() {
        return false;
    }

    public boolean isRewardsProgramActive() {
        return false;
    }

    public boolean canActivateRewardsProgram() {
        return false;
    }

    public boolean isArRewardsTitleEnabled() {
        return false;
    }

    public boolean isArRewardsAlternateTitleEnabled() {
        return false;
    }

    public boolean supportsBmi() {
        return true;
    }

    public boolean supportsWaist() {
        return true;
    }

    public boolean supportsBloodPressure() {
        return true;
    }

    public boolean supportsCholesterol() {
        return true;
    }

    public boolean supportsGlucose() {
        return true;
    }

    public boolean supportsKidney() {
        return true;
    }

    public boolean supportsUrine() {
        return true;
    }

    // The health check's measurement groups (body mass index 7, waist 8, glucose 9, blood
    // pressure 10, cholesterol 11, HbA1c 12, urine protein 18) are both its points events and the
    // groups its landing shows. No earning rules are configured.

    public List<Integer> getEventKeys() {
        return Arrays.asList(7, 8, 9, 10, 11, 12, 18);
    }

    public List<Integer> getAttributeKeys() {
        return getEventKeys();
    }

    public <T> List<T> getEarningPoints() {
        return Collections.emptyList();
    }

    // Health-check fields are keyed by health attribute type (1 weight, 2 height, 3 body mass
    // index, 8 systolic, 9 diastolic, 10 blood pressure, 16 HbA1c, ...). Their field types: weight
    // 1 and height 2, the pair a body mass index needs, blood pressure 10, HbA1c 12, others 0.

    public int getFieldType(Integer fieldKey) {
        if (fieldKey == 16) {
            return 12;
        }
        return fieldKey == 1 || fieldKey == 2 || fieldKey == getBloodPressureFieldId() ? fieldKey : 0;
    }

    /**
     * The body mass index is worked out from weight and height, so it is not captured.
     */
    public int getHeightFieldId() {
        return 3;
    }

    public int getBloodPressureFieldId() {
        return 10;
    }

    public int getSystolicFieldId() {
        return 8;
    }

    public int getDiastolicFieldId() {
        return 9;
    }

    /**
     * Measurement types need no translation: each is its own title key.
     */
    public int getMeasurementType(int measurementType) {
        return measurementType;
    }

    public int getRangeEnabledTypeFormat(int measurementType) {
        return measurementType;
    }
}
