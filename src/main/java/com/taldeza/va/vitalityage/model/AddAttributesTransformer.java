/*
 * Store list mapper that wraps each HealthAttributeSection result as an AttributeSection and
 * appends it to the constructor's list, returning that same list. Repeated map calls keep
 * appending to it.
 */
package com.taldeza.va.vitalityage.model;

import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.healthattribute.HealthAttributeSection;

import java.util.List;

public final class AddAttributesTransformer implements DataStore.ListMapper {
    public final List items;

    public AddAttributesTransformer(List items) {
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
