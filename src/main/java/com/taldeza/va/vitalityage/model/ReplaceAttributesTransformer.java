/*
 * Store list mapper that wraps each HealthAttributeSection result as an AttributeSection and
 * appends it to the list given to the constructor, returning that list. Calling map again adds to
 * the same list.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.healthattribute.HealthAttributeSection;

import java.util.List;

public final class ReplaceAttributesTransformer implements DataStore.ListMapper {
    public final List items;

    public ReplaceAttributesTransformer(List items) {
        this.items = items;
    }

    @Override
    public final List map(List sections) {
        List result = this.items;
        HealthAttributeSection section;
        for (Object o : sections) {
            section = (HealthAttributeSection) o;
            ((List) result).add(new AttributeSection(section));
        }
        return result;
    }
}
