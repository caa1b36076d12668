/*
 * Holds one summary entry of a feature as a Realm object. It has ints for points and their bounds,
 * rank, level, weight, order and count, one boolean flag, and strings for text, a code, a tag and
 * an icon URL. FeatureDetails keeps a list of these. Instances start empty and are filled only
 * through the realmSet$ accessors, and every field has both a getter and a setter pair.
 */
package com.taldeza.va.product.persistence.details;

import com.taldeza.va.base.database.DataModel;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.FeatureSummaryRealmProxyInterface;

@SuppressWarnings("unused")
public class FeatureSummary extends RealmObject implements DataModel, FeatureSummaryRealmProxyInterface {
    private String subtitle;
    private int level;
    private int rank;
    private String tag;
    /**
     * Nothing in this class relates points to minPoints or maxPoints: setting points to 120 with a
     * maxPoints of 100 stores 120 as it is.
     */
    private int maxPoints;
    private int order;
    private int points;
    private int minPoints;
    private String summary;
    /**
     * False on a new instance until realmSet$active runs.
     */
    private boolean active;
    private int count;
    private String details;
    private String title;
    private String code;
    private String footer;
    private int weight;
    /**
     * Stored as a plain string, with no parsing or checking of its form.
     */
    private String iconUrl;

    /**
     * Realm needs a no-argument constructor. The ints start at 0, active is false and every string
     * is null.
     */
    public FeatureSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters call the accessors, not the fields, so managed proxies return stored values.
     * getPoints reads points through realmGet$points, getFooter reads footer through
     * realmGet$footer and getCode reads code through realmGet$code.
     */
    public String getSummary() {
        return realmGet$summary();
    }

    public int getPoints() {
        return realmGet$points();
    }

    public int getMaxPoints() {
        return realmGet$maxPoints();
    }

    public int getMinPoints() {
        return realmGet$minPoints();
    }

    public String getDetails() {
        return realmGet$details();
    }

    public String getFooter() {
        return realmGet$footer();
    }

    public int getCount() {
        return realmGet$count();
    }

    public String getTag() {
        return realmGet$tag();
    }

    /**
     * Uses the is prefix because the field is a boolean; it reads false when never set.
     */
    public boolean isActive() {
        return realmGet$active();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public int getRank() {
        return realmGet$rank();
    }

    public int getLevel() {
        return realmGet$level();
    }

    public int getWeight() {
        return realmGet$weight();
    }

    public String getCode() {
        return realmGet$code();
    }

    /**
     * Returns null until realmSet$iconUrl runs.
     */
    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    /**
     * Returns the stored order value only; this class does not sort anything by it.
     */
    public int getOrder() {
        return realmGet$order();
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    /**
     * Each accessor below reads or writes the field named after realmGet$ or realmSet$; renaming a
     * field means renaming its accessor pair too.
     */
    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$weight(int weight) {
        this.weight = weight;
    }

    @Override
    public String realmGet$footer() {
        return footer;
    }

    @Override
    public void realmSet$footer(String footer) {
        this.footer = footer;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public void realmSet$maxPoints(int maxPoints) {
        this.maxPoints = maxPoints;
    }

    @Override
    public void realmSet$rank(int rank) {
        this.rank = rank;
    }

    @Override
    public int realmGet$maxPoints() {
        return maxPoints;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$details(String details) {
        this.details = details;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$minPoints(int minPoints) {
        this.minPoints = minPoints;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$summary() {
        return summary;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$minPoints() {
        return minPoints;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public int realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }
}
