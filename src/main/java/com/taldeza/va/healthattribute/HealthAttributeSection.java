/*
 * Realm model for a section of health attributes, built from a response Section plus an index
 * supplied by the caller. The copy constructor turns each response attribute into a
 * HealthAttribute through buildAttributes, which creates each attribute's whole nested tree, then
 * copies the section's type fields and sort order. Unlike HealthAttribute, both constructors leave
 * attributes as a non-null list. The scalar fields are public, so they can be read directly as
 * well as through the getters.
 */
package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeSectionRealmProxyInterface;

/**
 * Realm-persisted section that groups HealthAttributes. parentTypeKey comes from the caller, not
 * the response, and is read back only through realmGet$parentTypeKey().
 */
public class HealthAttributeSection extends RealmObject implements DataModel, HealthAttributeSectionRealmProxyInterface {
    public String typeCode;
    public Integer typeKey;
    public String typeName;
    public Integer sortOrder;
    public Integer parentTypeKey;

    private RealmList<HealthAttribute> attributes;

    /**
     * Starts with an empty attribute list, so getAttributes returns null only if
     * realmSet$attributes is later given null.
     */
    public HealthAttributeSection() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$attributes(new RealmList<HealthAttribute>());
    }

    public RealmList<HealthAttribute> getAttributes() {
        return realmGet$attributes();
    }

    public Integer getSortOrder() {
        return realmGet$sortOrder();
    }

    public String getTypeCode() {
        return realmGet$typeCode();
    }

    public Integer getTypeKey() {
        return realmGet$typeKey();
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    /**
     * Reads only its argument and no field of this object. Returns HealthAttributes in response
     * order, or an empty list when section or its attribute list is null. Example: a section with
     * attributes A and B gives a two-element list whose first HealthAttribute is built from A.
     */
    public RealmList<HealthAttribute> buildAttributes(final HealthAttributeInformationResponse.Section section) {
        RealmList<HealthAttribute> attributes = new RealmList<>();
        if (section != null && section.attributes != null) {
            for (HealthAttributeInformationResponse.Attribute attribute : section.attributes) {
                attributes.add(new HealthAttribute(attribute));
            }
        }
        return attributes;
    }

    /**
     * section must be non-null: buildAttributes accepts null, but the lines after it read
     * section's fields directly.
     */
    public HealthAttributeSection(HealthAttributeInformationResponse.Section section, Integer sectionIndex) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$attributes(new RealmList<HealthAttribute>());
        // Attributes are built before the section's own fields are set. buildAttributes does not
        // read those fields, so the order does not change the result.
        realmSet$attributes(buildAttributes(section));
        realmSet$typeCode(section.typeCode);
        realmSet$typeKey(section.typeKey);
        realmSet$typeName(section.typeName);
        realmSet$sortOrder(section.sortOrder);
        // sectionIndex is stored unchanged, and a null index stays null.
        realmSet$parentTypeKey(sectionIndex);
    }

    @Override
    public void realmSet$typeKey(Integer typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public void realmSet$sortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void realmSet$parentTypeKey(Integer sectionIndex) {
        this.parentTypeKey = sectionIndex;
    }

    @Override
    public RealmList realmGet$attributes() {
        return attributes;
    }

    @Override
    public void realmSet$attributes(RealmList attributes) {
        this.attributes = attributes;
    }

    @Override
    public Integer realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public Integer realmGet$typeKey() {
        return typeKey;
    }

    @Override
    public void realmSet$typeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public String realmGet$typeCode() {
        return typeCode;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public Integer realmGet$parentTypeKey() {
        return parentTypeKey;
    }
}
