/*
 * Persists a feature's detail record as a Realm object. It holds an id, version, status, sort
 * order and limit as ints, several descriptive strings, and a list of FeatureSummary entries. No
 * constructor fills it: values arrive only through the realmSet$ accessors. Every field has a
 * public getter, and each getter reads back through the matching realmGet$ accessor, so a managed
 * proxy returns stored values.
 */
package com.taldeza.va.product.persistence.details;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.FeatureDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class FeatureDetails extends RealmObject implements DataModel, FeatureDetailsRealmProxyInterface {
    /**
     * A String here, unlike the int type field on ProductFeature.
     */
    private String type;
    private int status;
    private String source;
    private String note;
    private int id;
    private String label;
    private int version;
    private String category;
    private String name;
    private String description;
    /**
     * Null on a new instance until realmSet$items runs, so getItems can return null.
     */
    private RealmList<FeatureSummary> items;
    private int sortOrder;
    private String unit;
    private int limit;

    /**
     * Realm needs a no-argument constructor. The int fields start at 0, the strings null and items
     * null.
     */
    public FeatureDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLabel() {
        return realmGet$label();
    }

    public int getVersion() {
        return realmGet$version();
    }

    public String getType() {
        return realmGet$type();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getSource() {
        return realmGet$source();
    }

    public String getNote() {
        return realmGet$note();
    }

    /**
     * Returns 0 on an instance whose id was never set.
     */
    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getSortOrder() {
        return realmGet$sortOrder();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getCategory() {
        return realmGet$category();
    }

    /**
     * Returns the raw RealmList from realmGet$items under an unchecked element type. Its elements
     * are expected to be FeatureSummary.
     */
    public RealmList<FeatureSummary> getItems() {
        return realmGet$items();
    }

    /**
     * Returns 0 until realmSet$limit runs.
     */
    public int getLimit() {
        return realmGet$limit();
    }

    public String getUnit() {
        return realmGet$unit();
    }

    /**
     * Each accessor below reads or writes the field named after realmGet$ or realmSet$.
     */
    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }

    @Override
    public void realmSet$limit(int limit) {
        this.limit = limit;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$unit() {
        return unit;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$unit(String unit) {
        this.unit = unit;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$sortOrder() {
        return sortOrder;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Takes a raw RealmList, so the compiler does not check that its elements are FeatureSummary
     * before getItems hands them out under that type.
     */
    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$sortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
