package com.taldeza.va.vhc;

import com.taldeza.va.attachments.SectionRecord;
import com.taldeza.va.base.database.DataModel;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasurementGroupRealmProxyInterface;

import java.util.List;

/**
 * Realm model for a group of readings. The public getters read through the accessors K0, A4, D8
 * and ha rather than reading the fields directly.
 */
public class MeasurementGroup extends RealmObject implements DataModel, MeasurementGroupRealmProxyInterface {
    private int groupKey;
    private String name;
    private String unit;
    private RealmList<SectionRecord> readings;

    /**
     * On a proxied instance the Realm context is injected before sd runs. On a plain instance,
     * readings starts as an empty list rather than null.
     */
    public MeasurementGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        sd(new RealmList<>());
    }

    /**
     * Appends to the list returned by getReadings.
     */
    public void addReading(SectionRecord reading) {
        getReadings().add(reading);
    }

    public List<SectionRecord> getReadings() {
        return ha();
    }

    public int getGroupKey() {
        return K0();
    }

    public String getName() {
        return A4();
    }

    public String getUnit() {
        return D8();
    }

    /**
     * Same setup as the no-arg constructor, after which the three values are set through their
     * accessors.
     */
    public MeasurementGroup(int groupKey, String name, String unit) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        sd(new RealmList<>());
        R0(groupKey);
        J4(name);
        Q8(unit);
    }

    @Override
    public String A4() {
        return name;
    }

    @Override
    public String D8() {
        return unit;
    }

    @Override
    public void J4(String name) {
        this.name = name;
    }

    @Override
    public int K0() {
        return groupKey;
    }

    @Override
    public void Q8(String unit) {
        this.unit = unit;
    }

    @Override
    public void R0(int groupKey) {
        this.groupKey = groupKey;
    }

    @Override
    public RealmList ha() {
        return readings;
    }

    @Override
    public void sd(RealmList readings) {
        this.readings = readings;
    }
}
