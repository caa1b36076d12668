/*
 * Builds a section from a product feature. fromFeature passes the feature's values to the setters,
 * storing its feature type as position, and wraps each feature link in a ProgressValue. Position
 * and items are the values read back through getters.
 */
package com.taldeza.va.attachments;

import com.taldeza.va.devicedata.FeatureLink;
import com.taldeza.va.devicedata.ProductFeature;

import java.util.ArrayList;
import java.util.List;

public class Section {
    private int position;
    private List<ProgressValue> items;

    /**
     * The section is passed to ProgressValue.fromModel for each link, but setItems runs only after
     * the loop, so getItems on that section still returns null while the links are converted.
     */
    public static Section fromFeature(ProductFeature feature) {
        Section section = new Section();
        section.setType(feature.getType());
        // position takes the feature's feature type, not its type.
        section.setPosition(feature.getFeatureType());
        section.setEffectiveFrom(feature.getEffectiveFrom());
        section.setEffectiveTo(feature.getEffectiveTo());
        section.setTypeName(feature.getTypeName());
        // Item order follows the order that getFeatureLinks yields.
        List<ProgressValue> items = new ArrayList<>();
        for (FeatureLink link : feature.getFeatureLinks()) {
            items.add(ProgressValue.fromModel(link, section));
        }
        section.setItems(items);
        return section;
    }

    public List<ProgressValue> getItems() {
        return items;
    }
    public int getPosition() {
        return position;
    }

    public void setType(int type) {

    }

    public void setItems(List<ProgressValue> items) {
        this.items = items;
    }
    public void setPosition(int position) {
        this.position = position;
    }

    public void setEffectiveFrom(String effectiveFrom) {    }

    public void setEffectiveTo(String effectiveTo) {    }

    public void setTypeName(String typeName) {   }
}
