package com.taldeza.va.data.eventtype;

import com.taldeza.va.persistence.models.ofe.OFESelectionOption;

/**
 * One selectable option of an event feature (e.g. a distance), with the points it earns.
 */
public class EventOption {
    private final int key;
    private final String code;
    private final String name;
    private final int points;

    public EventOption(OFESelectionOption option) {
        this.key = option.getFeatureKey();
        this.code = option.getFeatureCode();
        this.name = option.getFeatureName();
        this.points = option.getPotentialPoints();
    }

    public int getKey() {
        return key;
    }

    /** The distance screen sorts and labels its cards by the option's points. */
    public int getSortKey() {
        return points;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    /** The shown value of the option: its name. */
    public String getValue() {
        return name;
    }

    /** The potential points of the option. */
    public int getNumericValue() {
        return points;
    }

    /** The key the claim keeps for the chosen option. */
    public int getKind() {
        return key;
    }
}
