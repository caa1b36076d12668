package com.taldeza.va.healthattribute;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.HealthAttributeInformationResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.HealthAttributeSectionRealmProxyInterface;

/**
 * Realm-persisted section that groups HealthAttributes. parentTypeKey comes from the caller, not
 * the response, and is read back only through gh().
 */
public class HealthAttributeSection extends RealmObject implements DataModel, HealthAttributeSectionRealmProxyInterface {
    public String typeCode;
    public Integer typeKey;
    public String typeName;
    public Integer sortOrder;
    public Integer parentTypeKey;

    private RealmList<HealthAttribute> attributes;

    /**
     * attributes starts as an empty list, never null, for sections that Realm creates.
     */
    public HealthAttributeSection() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        P7(new RealmList<HealthAttribute>());
    }

    public RealmList<HealthAttribute> getAttributes() {
        return Kc();
    }

    public Integer getSortOrder() {
        return X();
    }

    public String getTypeCode() {
        return c();
    }

    public Integer getTypeKey() {
        return a();
    }

    public String getTypeName() {
        return d();
    }

    /**
     * Always returns a new list, empty when section or its attribute list is null, with attributes
     * in response order. It leaves this object's own list untouched, so the caller must assign the
     * result.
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
     * section must not be null, because typeCode and the other fields are read from it directly.
     * sectionIndex is stored as given and can be null.
     */
    public HealthAttributeSection(HealthAttributeInformationResponse.Section section, Integer sectionIndex) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        P7(new RealmList<HealthAttribute>());
        P7(buildAttributes(section));
        b(section.typeCode);
        H(section.typeKey);
        e(section.typeName);
        H1(section.sortOrder);
        Hf(sectionIndex);
    }

    /**
     * Each accessor below maps to one field. Getters use these accessors so a Realm proxy can
     * supply the stored values.
     */
    @Override
    public void H(Integer typeKey) {
        this.typeKey = typeKey;
    }

    @Override
    public void H1(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void Hf(Integer sectionIndex) {
        this.parentTypeKey = sectionIndex;
    }

    @Override
    public RealmList Kc() {
        return attributes;
    }

    @Override
    public void P7(RealmList attributes) {
        this.attributes = attributes;
    }

    @Override
    public Integer X() {
        return sortOrder;
    }

    @Override
    public Integer a() {
        return typeKey;
    }

    @Override
    public void b(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public String c() {
        return typeCode;
    }

    @Override
    public String d() {
        return typeName;
    }

    @Override
    public void e(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public Integer gh() {
        return parentTypeKey;
    }
}
