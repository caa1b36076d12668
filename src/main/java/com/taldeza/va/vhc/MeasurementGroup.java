package com.taldeza.va.vhc;

import com.taldeza.va.attachments.SectionRecord;
import com.taldeza.va.base.database.DataModel;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.MeasurementGroupRealmProxyInterface;

import java.util.List;

/**
 * Realm model for a group of readings. The public getters read through the accessors
 * realmGet$groupKey, realmGet$name, realmGet$unit and realmGet$readings rather than reading the
 * fields directly.
 */
public class MeasurementGroup extends RealmObject implements DataModel, MeasurementGroupRealmProxyInterface {
    private int groupKey;
    private String name;
    private String unit;
    private RealmList<SectionRecord> readings;

    /**
     * On a proxied instance the Realm context is injected before realmSet$readings runs. On a plain
     * instance, readings starts as an empty list rather than null.
     */
    public MeasurementGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$readings(new RealmList<>());
    }

    /**
     * Appends to the list returned by getReadings.
     */
    public void addReading(SectionRecord reading) {
        getReadings().add(reading);
    }

    public List<SectionRecord> getReadings() {
        return realmGet$readings();
    }

    public int getGroupKey() {
        return realmGet$groupKey();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    /**
     * Same setup as the no-arg constructor, after which the three values are set through their
     * accessors.
     */
    public MeasurementGroup(int groupKey, String name, String unit) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$readings(new RealmList<>());
        realmSet$groupKey(groupKey);
        realmSet$name(name);
        realmSet$unit(unit);
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public int realmGet$groupKey() {
        return groupKey;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$groupKey(int groupKey) {
        this.groupKey = groupKey;
    }

    @Override
    public RealmList realmGet$readings() {
        return readings;
    }

    @Override
    public void realmSet$readings(RealmList readings) {
        this.readings = readings;
    }
}
