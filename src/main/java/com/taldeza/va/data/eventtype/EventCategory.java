/*
 * Converts one stored event type record into a display category holding its key, its name and a
 * count taken from potential points. It also builds one EventSection per event detail, and each
 * section builds its own features, so a single constructor call produces the whole category tree.
 */
package com.taldeza.va.data.eventtype;

import com.taldeza.va.persistence.models.ofe.OFEEventDetail;
import com.taldeza.va.persistence.models.ofe.OFEEventTypeses;

import io.realm.RealmList;

import java.util.List;

public class EventCategory {
    private int key;
    private String name;
    private int count;
    private List<EventSection> sections;

    public EventCategory(OFEEventTypeses item) {
        this.key = item.getEventTypeKey();
        item.getEventTypeCode();
        this.name = item.getEventTypeName();
        item.getFeatureCode();
        item.getFeatureKey();
        item.getFeatureName();
        this.count = item.getPotentialPoints();
        // Starts empty, so a record with no event details yields a category with an empty section
        // list rather than a null one.
        this.sections = new RealmList<>();

        if (item.getEventDetail() != null) {
            for (OFEEventDetail detail : item.getEventDetail()) {
                sections.add(new EventSection(detail));
            }
        }
    }

    public List<EventSection> getSections() {
        return sections;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
