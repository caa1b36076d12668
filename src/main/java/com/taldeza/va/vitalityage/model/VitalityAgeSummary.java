/*
 * Card model built from one HealthAttribute. The title comes from the attribute's secondaryText,
 * each feedback group becomes a FeedbackValue, and a metadata entry with type key 2 supplies the
 * formatted value. Callers choose one feedback item with getPreferredItem, getDefaultItem or
 * getItem, each of which falls back to the last item.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.myhealth.content.MyHealthContent;
import com.taldeza.va.p2.mapping.MyHealthContentMapper;
import com.taldeza.va.vhc.measure.FeedbackValue;

import java.util.ArrayList;
import java.util.List;

public class VitalityAgeSummary  {
    AttributeMeta summaryItem = null;
    private String title;
    private List<FeedbackValue> items = new ArrayList<>();

    public VitalityAgeSummary(HealthAttribute details) {
        String typeCode = details.title;

        Integer typeKey = details.typeKey;

        String description = details.code;
        String friendlyValue = details.description;
        String unitOfMeasure = details.unit;
        title = details.secondaryText;

        addGroups(details);
        selectSummaryItem(details);
    }

    /**
     * Keeps the groups' order, which the first-match scans and the last-item fallback depend on.
     */
    private void addGroups(HealthAttribute details) {
        for (HealthAttributeGroup group : details.getGroups()) {
            items.add(new FeedbackValue(group));
        }
    }

    /**
     * The loop has no early exit, so the last metadata with type key 2 wins: if entries 0 and 3
     * both match, entry 3 is kept.
     */
    private void selectSummaryItem(HealthAttribute details) {
        for (AttributeMeta item : details.getValues()) {
            if (2 == item.getTypeKey()) {
                summaryItem = item;
            }
        }
    }

    private boolean isSpecialType(int id) {
        return id == 310
                || id == 312
                || id == 311;
    }

    /**
     * Returns the first item whose id MyHealthContent.isVitalityAgeCode accepts, else the last
     * item, or null when there are no items.
     */
    public FeedbackValue getPreferredItem() {
        if (hasItems()) {
            for (FeedbackValue item : items) {
                if (MyHealthContent.isVitalityAgeCode(item.getId()))
                    return item;
            }
            return items.get(items.size() - 1);
        }
        return null;
    }

    public FeedbackValue getDefaultItem() {
        return getItem(false);
    }

    /**
     * Scans in order and returns the first item with id 99 or, when the flag is set, with id 310,
     * 311 or 312, whichever comes first; otherwise it returns the last item. Example: ids [310,
     * 99] give 310 with the flag and 99 without, while ids [5, 7] give 7.
     */
    public FeedbackValue getItem(boolean getSpecialItemIfAvailable) {
        if (hasItems()) {
            for (FeedbackValue item : items) {
                int id = item.getId();
                if (id == 99) {
                    return item;
                }
                if (getSpecialItemIfAvailable && isSpecialType(id)) {
                    return item;
                }
            }
            return items.get(items.size() - 1);
        } else {
            return null;
        }

    }


    public String getTitle() {
        return title;
    }

    /**
     * Null when no type-2 metadata was found or its label is null; otherwise the label rounded by
     * MyHealthContentMapper.
     */
    public String getFormattedValue() {
        if (summaryItem != null && summaryItem.getLabel() != null)
            return MyHealthContentMapper.roundToInt(summaryItem.getLabel());
        return null;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }
}
