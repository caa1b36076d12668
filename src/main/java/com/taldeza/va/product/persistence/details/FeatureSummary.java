package com.taldeza.va.product.persistence.details;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FeatureSummaryRealmProxyInterface;

/**
 * Realm-persisted summary row held in FeatureDetails items. Unset ints read as 0, active reads as
 * false and strings read as null.
 */
@SuppressWarnings("unused")
public class FeatureSummary extends RealmObject implements DataModel, FeatureSummaryRealmProxyInterface {
    private String subtitle;
    private int level;
    private int rank;
    private String tag;
    private int maxPoints;
    private int order;
    private int points;
    private int minPoints;
    private String summary;
    private boolean active;
    private int count;
    private String details;
    private String title;
    private String code;
    private String footer;
    private int weight;
    private String iconUrl;

    /**
     * On Realm's proxy subclass the object context is injected here, before any accessor is
     * called.
     */
    public FeatureSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters call the accessors, not the fields, so managed proxies return stored values.
     * getPoints reads points through B0, getFooter reads footer through L1 and getCode reads code
     * through l0.
     */
    public String getSummary() {
        return hd();
    }

    public int getPoints() {
        return B0();
    }

    public int getMaxPoints() {
        return S4();
    }

    public int getMinPoints() {
        return j4();
    }

    public String getDetails() {
        return A2();
    }

    public String getFooter() {
        return L1();
    }

    public int getCount() {
        return W0();
    }

    public String getTag() {
        return c4();
    }

    public boolean isActive() {
        return P3();
    }

    public String getTitle() {
        return j();
    }

    public String getSubtitle() {
        return l();
    }

    public int getRank() {
        return H3();
    }

    public int getLevel() {
        return B2();
    }

    public int getWeight() {
        return l4();
    }

    public String getCode() {
        return l0();
    }

    public String getIconUrl() {
        return Z5();
    }

    public int getOrder() {
        return We();
    }

    @Override
    public void A1(int count) {
        this.count = count;
    }

    @Override
    public String A2() {
        return details;
    }

    @Override
    public void Ac(String summary) {
        this.summary = summary;
    }

    /**
     * These accessors share names with FeatureDetails but map to different fields: here B0/E0 are
     * points, L1/O0 are footer and l0/D0 are code. Renaming a field means changing its matching
     * accessor pair.
     */
    @Override
    public int B0() {
        return points;
    }

    @Override
    public int B2() {
        return level;
    }

    @Override
    public void D0(String code) {
        this.code = code;
    }

    @Override
    public void E0(int points) {
        this.points = points;
    }

    @Override
    public int H3() {
        return rank;
    }

    @Override
    public void J2(int weight) {
        this.weight = weight;
    }

    @Override
    public String L1() {
        return footer;
    }

    @Override
    public void O0(String footer) {
        this.footer = footer;
    }

    @Override
    public boolean P3() {
        return active;
    }

    @Override
    public void R1(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    @Override
    public void R4(int rank) {
        this.rank = rank;
    }

    @Override
    public int S4() {
        return maxPoints;
    }

    @Override
    public void S6(int order) {
        this.order = order;
    }

    @Override
    public void T4(boolean active) {
        this.active = active;
    }

    @Override
    public void V3(String details) {
        this.details = details;
    }

    @Override
    public int W0() {
        return count;
    }

    @Override
    public void W1(int minPoints) {
        this.minPoints = minPoints;
    }

    @Override
    public int We() {
        return order;
    }

    @Override
    public String Z5() {
        return iconUrl;
    }

    @Override
    public void Ze(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void b4(String tag) {
        this.tag = tag;
    }

    @Override
    public String c4() {
        return tag;
    }

    @Override
    public String hd() {
        return summary;
    }

    /**
     * Here j/k hold title and l/m hold subtitle. In ProductFeature and Descriptor the same names
     * hold other fields.
     */
    @Override
    public String j() {
        return title;
    }

    @Override
    public int j4() {
        return minPoints;
    }

    @Override
    public void k(String title) {
        this.title = title;
    }

    @Override
    public String l() {
        return subtitle;
    }

    @Override
    public String l0() {
        return code;
    }

    @Override
    public int l4() {
        return weight;
    }

    @Override
    public void m(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void u4(int level) {
        this.level = level;
    }
}
