/*
 * Display model for one group of captured fields: a title, a type, an index and a field list kept
 * sorted by field type. It can be built from ready presentable fields or from persisted
 * OFECapturedField records, which it converts one by one into presentable fields.
 */
package com.taldeza.va.ofe.model;

import com.taldeza.va.persistence.models.ofe.OFECapturedField;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OFEPresentableCapturedGroup {
    public enum Type {
        DEFAULT, SECTION_NO_HINT
    }

    public String title;
    public Type type;
    public List<OFEPresentableCapturedField> fields = new ArrayList<>();
    public int index;

    public OFEPresentableCapturedGroup(String title, List<OFEPresentableCapturedField> fields, int index) {
        this.title = title;
        this.fields = fields;
        this.type = Type.DEFAULT;
        this.index = index;

        // Sorts the caller's list in place by ascending type ordinal, and this object keeps that
        // same list, so the caller sees the new order. The sort is stable, so fields with equal
        // types keep their input order.
        Collections.sort(fields, (field, t1) -> field.type.ordinal() - t1.type.ordinal());
    }

    public OFEPresentableCapturedGroup(String title, OrderedRealmCollection<OFECapturedField> fields, Type type, int index) {
        this.title = title;
        this.type = type;
        // A null collection leaves the list empty instead of failing.
        if (fields != null) {
            for (OFECapturedField field : fields) {
                this.fields.add(new OFEPresentableCapturedField(field.getCode(), field.getLabel(), field.getHint(), field.getFieldType(), field.getIndex()));
            }
        }
        Collections.sort(this.fields, (field, t1) -> field.type.ordinal() - t1.type.ordinal());
        this.index = index;

    }
}
