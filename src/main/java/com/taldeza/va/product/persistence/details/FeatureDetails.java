package com.taldeza.va.product.persistence.details;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.FeatureDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted feature details. No constructor here fills any field, so unset ints read as 0
 * and unset strings and items read as null.
 */
@SuppressWarnings("unused")
public class FeatureDetails extends RealmObject implements DataModel, FeatureDetailsRealmProxyInterface {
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
    private RealmList<FeatureSummary> items;
    private int sortOrder;
    private String unit;
    private int limit;

    /**
     * Realm needs this public no-argument constructor. On its proxy subclass the object context is
     * injected first, so later accessor calls work.
     */
    public FeatureDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters read through the accessors rather than the fields, so a managed proxy's overrides
     * return the stored values.
     */
    public String getLabel() {
        return N1();
    }

    public int getVersion() {
        return S0();
    }

    public String getType() {
        return o1();
    }

    public int getStatus() {
        return B3();
    }

    public String getSource() {
        return V1();
    }

    public String getNote() {
        return M0();
    }

    public int getId() {
        return e2();
    }

    public String getName() {
        return db();
    }

    public int getSortOrder() {
        return h5();
    }

    public String getDescription() {
        return ub();
    }

    public String getCategory() {
        return l0();
    }

    /**
     * Returns the raw RealmList from X4 under an unchecked element type. Its elements are expected
     * to be FeatureSummary.
     */
    public RealmList<FeatureSummary> getItems() {
        return X4();
    }

    public int getLimit() {
        return B0();
    }

    public String getUnit() {
        return L1();
    }

    /**
     * Here B0/E0 are limit, L1/O0 are unit and l0/D0 are category. FeatureSummary uses the same
     * names for points, footer and code.
     */
    @Override
    public int B0() {
        return limit;
    }

    @Override
    public int B3() {
        return status;
    }

    @Override
    public void D0(String category) {
        this.category = category;
    }

    @Override
    public void E0(int limit) {
        this.limit = limit;
    }

    @Override
    public void I1(String type) {
        this.type = type;
    }

    @Override
    public void I2(int id) {
        this.id = id;
    }

    @Override
    public String L1() {
        return unit;
    }

    @Override
    public String M0() {
        return note;
    }

    @Override
    public String N1() {
        return label;
    }

    @Override
    public void O0(String unit) {
        this.unit = unit;
    }

    @Override
    public void P0(int version) {
        this.version = version;
    }

    @Override
    public void R3(String source) {
        this.source = source;
    }

    @Override
    public int S0() {
        return version;
    }

    @Override
    public String V1() {
        return source;
    }

    @Override
    public RealmList X4() {
        return items;
    }

    @Override
    public void d5(int status) {
        this.status = status;
    }

    @Override
    public String db() {
        return name;
    }

    @Override
    public int e2() {
        return id;
    }

    @Override
    public int h5() {
        return sortOrder;
    }

    @Override
    public void i1(String label) {
        this.label = label;
    }

    @Override
    public void k8(String name) {
        this.name = name;
    }

    @Override
    public String ub() {
        return description;
    }

    @Override
    public void n7(String description) {
        this.description = description;
    }

    @Override
    public String l0() {
        return category;
    }

    @Override
    public void q0(String note) {
        this.note = note;
    }

    @Override
    public String o1() {
        return type;
    }

    @Override
    public void w4(RealmList items) {
        this.items = items;
    }

    @Override
    public void ea(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
