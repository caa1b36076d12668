/*
 * Turns one stored selection group into a feature holding the group's category key and name, its
 * feature code, and one EventOption per selection option; EventSection builds one of these for
 * each selection group.
 */
package com.taldeza.va.data.eventtype;

import com.taldeza.va.persistence.models.ofe.OFESelectionGroup;
import com.taldeza.va.persistence.models.ofe.OFESelectionOption;

import io.realm.RealmList;

import java.util.List;

public class EventFeature {
    private int key;
    private String name;
    private String code;
    private int count;
    private List<EventOption> options;

    /**
     * Leaves every field at its default, so for an instance made this way getOptions and getName
     * return null.
     */
    public EventFeature() {
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<EventOption> getOptions() {
        return options;
    }

    public EventFeature(OFESelectionGroup group) {
        group.getCategoryCode();
        this.key = group.getCategoryKey();
        this.name = group.getCategoryName();
        this.code = group.getFeatureCode();
        // count holds the group's feature key, not a tally of options.
        this.count = group.getFeatureKey();
        group.getFeatureName();
        options = new RealmList<>();
        if (group.getSelectionOptions() != null) {
            for (OFESelectionOption op : group.getSelectionOptions()) { options.add(new EventOption(op));}
        }
    }
}
