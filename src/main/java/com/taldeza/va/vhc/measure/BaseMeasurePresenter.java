package com.taldeza.va.vhc.measure;

import com.taldeza.va.DisabledFeatureFlags;
import com.taldeza.va.attachments.ProgramRecord;
import com.taldeza.va.attachments.SectionRecord;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.cache.attribute.AttributeGroupRecord;
import com.taldeza.va.vhc.MeasurementGroup;
import com.taldeza.va.vhc.data.VhcSummaryTexts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.RealmList;

/**
 * Status lines of the health check's points types, read from the stored measurement groups (one
 * group per points category, see MeasureRepositoryImpl.addGroup). Each reading of a group is a
 * points type: its priority is the type key, its start day the potential points and its end day
 * the earned points, its title the points reason. The subclass words the line.
 */
public abstract class BaseMeasurePresenter {

    /** All of the type's potential points are earned. */
    public static final int STATUS_COMPLETE = 200;

    /** Part of the type's potential points are earned; the rest are still open. */
    public static final int STATUS_OPEN = 207;

    /** None of the type's potential points are earned yet. */
    public static final int STATUS_NOT_EARNED = 204;

    /** No points type is stored under the key. */
    public static final int STATUS_UNKNOWN = 404;

    protected final DataStore dataStore;
    protected final DisabledFeatureFlags flags;
    protected final VhcSummaryTexts summaryTexts;

    public BaseMeasurePresenter(DataStore dataStore, DisabledFeatureFlags flags, VhcSummaryTexts summaryTexts) {
        this.dataStore = dataStore;
        this.flags = flags;
        this.summaryTexts = summaryTexts;
    }

    /**
     * The status line of one points type of a group. oldText is the line it had so far.
     *
     * @param type the points type's key
     * @param ageType the key of the measurement group (points category) holding the type
     */
    protected abstract String buildStatusText(SectionRecord section, String oldText, int type, int ageType);

    /**
     * Whether the key is one of the health check's measurement groups
     * (DisabledFeatureFlags.getAttributeKeys: the groups its landing shows, whose results count
     * towards the member's vitality age).
     */
    protected boolean isAgeRelated(int ageType) {
        return flags.getAttributeKeys().contains(ageType);
    }

    /**
     * STATUS_COMPLETE when the type's earned points reach its potential points (also when it
     * offers none), STATUS_OPEN when some but not all are earned, STATUS_NOT_EARNED when none
     * are, and STATUS_UNKNOWN when no points type is stored under the key.
     */
    protected int getStatusCode(int type) {
        SectionRecord section = findSection(type);
        if (section == null) {
            return STATUS_UNKNOWN;
        }
        int potential = section.getStartDay();
        int earned = section.getEndDay();
        if (earned >= potential) {
            return STATUS_COMPLETE;
        }
        return earned > 0 ? STATUS_OPEN : STATUS_NOT_EARNED;
    }

    /**
     * The type's own status text: its points reason as the service named it; "" when the type is
     * not stored or has no reason.
     */
    protected String getStatusText(int type) {
        SectionRecord section = findSection(type);
        return section == null ? "" : section.getTitle();
    }

    /**
     * The points earned for the type; 0 when it is not stored.
     */
    protected int getPoints(int type) {
        SectionRecord section = findSection(type);
        return section == null ? 0 : section.getEndDay();
    }

    private List<MeasurementGroup> getGroups() {
        List<MeasurementGroup> groups = dataStore.findAll(MeasurementGroup.class, records -> new ArrayList<>(records));
        return groups == null ? Collections.<MeasurementGroup>emptyList() : groups;
    }

    /**
     * The stored points type under the key, in whichever group holds it; null when none does.
     */
    private SectionRecord findSection(int type) {
        for (MeasurementGroup group : getGroups()) {
            for (SectionRecord section : group.getReadings()) {
                if (section.getPriority() == type) {
                    return section;
                }
            }
        }
        return null;
    }

    /**
     * Makes a measurement group from a service answer safe to store and read: Gson leaves a missing
     * list null, while the readers (MeasureRepositoryImpl, this class) walk every list without a
     * check. The group gets a readings list with no null entries, and each reading an events list
     * and a health-attribute list with no null entries. The group is changed in place.
     */
    public static void prepareMeasurementGroup(MeasurementGroup group) {
        if (group.realmGet$readings() == null) {
            group.realmSet$readings(new RealmList<SectionRecord>());
        }
        List<SectionRecord> readings = group.getReadings();
        readings.removeAll(Collections.singleton(null));
        for (SectionRecord reading : readings) {
            if (reading.realmGetGroups() == null) {
                reading.realmSetGroups(new RealmList<ProgramRecord>());
            }
            reading.realmGetGroups().removeAll(Collections.singleton(null));
            if (reading.realmGetItems() == null) {
                reading.realmSetItems(new RealmList<AttributeGroupRecord>());
            }
            reading.realmGetItems().removeAll(Collections.singleton(null));
        }
    }
}
