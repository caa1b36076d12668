/*
 * Persists one product feature from a login response as a Realm object. create copies a
 * LoginServiceResponse.ProductFeature into a new unmanaged instance and returns null when type,
 * featureType or either effective date is missing. It builds the link list by passing each
 * response link through addFeatureLink, which relies on FeatureLink.create. The public getters
 * read through the realmGet$ accessors rather than the fields, so the same calls work on a managed
 * Realm proxy. typeCode and categoryName have no public getter and are read only through
 * realmGet$typeCode and realmGet$categoryName.
 */
package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ProductFeatureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("unused")
public class ProductFeature extends RealmObject implements DataModel, ProductFeatureRealmProxyInterface {
    private String typeCode;
    private String typeName;
    private int type;
    private int featureType;
    private String categoryName;

    /**
     * Both dates are kept as the response strings, without parsing. create rejects a response
     * missing either one, so a feature built by create never holds null here.
     */
    private String effectiveFrom;
    private String effectiveTo;

    private RealmList<FeatureLink> featureLinks;

    /**
     * Realm needs a no-argument constructor. A plain new leaves type and featureType at 0, the
     * strings null and featureLinks null until the setters run.
     */
    public ProductFeature() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * FeatureLink.create receives the owning feature as well as the response link. A null result
     * is dropped, so the list can be shorter than the response array: three links with one
     * rejected give two entries. The list must already be set, which create does before its loop.
     */
    private static void addFeatureLink(ProductFeature productFeature, LoginServiceResponse.FeatureLink featureLink) {
        FeatureLink newFeatureLink = FeatureLink.create(featureLink, productFeature);
        if (newFeatureLink != null) {
            productFeature.realmGet$featureLinks().add(newFeatureLink);
        }
    }

    /**
     * Callers must check for null, which means a required field was absent. typeCode, typeName and
     * categoryName are not checked and may be stored as null.
     */
    public static ProductFeature create(LoginServiceResponse.ProductFeature productFeatureResponse) {
        // type and featureType are boxed values. Unboxing a null one into realmSet$type or
        // realmSet$featureType would throw NullPointerException, so they are checked first.
        if (productFeatureResponse.type != null && productFeatureResponse.featureType != null && productFeatureResponse.effectiveFrom != null && productFeatureResponse.effectiveTo != null) {
            ProductFeature productFeature = new ProductFeature();
            productFeature.realmSet$type(productFeatureResponse.type);
            productFeature.realmSet$featureType(productFeatureResponse.featureType);
            productFeature.realmSet$typeCode(productFeatureResponse.typeCode);
            productFeature.realmSet$typeName(productFeatureResponse.typeName);
            productFeature.realmSet$categoryName(productFeatureResponse.categoryName);

            productFeature.realmSet$effectiveFrom(productFeatureResponse.effectiveFrom);
            productFeature.realmSet$effectiveTo(productFeatureResponse.effectiveTo);

            // The list is set even when the response has no links, so realmGet$featureLinks() on a
            // created feature never returns null.
            productFeature.realmSet$featureLinks(new RealmList<FeatureLink>());
            // A null links array skips the loop and leaves the empty list set just above.
            if (productFeatureResponse.featureLinks != null) {
                for (LoginServiceResponse.FeatureLink featureLink : productFeatureResponse.featureLinks) {
                    addFeatureLink(productFeature, featureLink);
                }
            }

            return productFeature;
        }
        return null;
    }

    public int getType() {
        return realmGet$type();
    }

    public int getFeatureType() {
        return realmGet$featureType();
    }

    /**
     * On a feature from create this is the non-null list set there; on one from the no-arg
     * constructor with no realmSet$featureLinks call it is null.
     */
    public RealmList<FeatureLink> getFeatureLinks() {
        return realmGet$featureLinks();
    }

    public String getEffectiveFrom() {
        return realmGet$effectiveFrom();
    }

    public String getEffectiveTo() {
        return realmGet$effectiveTo();
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    @Override
    public int realmGet$featureType() {
        return featureType;
    }

    @Override
    public void realmSet$featureType(int featureType) {
        this.featureType = featureType;
    }

    /**
     * Returns a raw RealmList, which getFeatureLinks hands out under the FeatureLink element type
     * without a checked conversion.
     */
    @Override
    public RealmList realmGet$featureLinks() {
        return featureLinks;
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
    public void realmSet$featureLinks(RealmList featureLinks) {
        this.featureLinks = featureLinks;
    }

    @Override
    public String realmGet$effectiveFrom() {
        return effectiveFrom;
    }

    @Override
    public void realmSet$effectiveFrom(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    @Override
    public String realmGet$effectiveTo() {
        return effectiveTo;
    }

    @Override
    public void realmSet$effectiveTo(String effectiveTo) {
        this.effectiveTo = effectiveTo;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
