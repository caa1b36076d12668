package com.taldeza.va.devicedata;

import com.taldeza.va.base.database.DataModel;
import com.taldeza.va.networking.model.LoginServiceResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ProductFeatureRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted product feature built from a login response. The overridden one- and two-letter
 * accessors are the only code that reads or writes its fields.
 */
@SuppressWarnings("unused")
public class ProductFeature extends RealmObject implements DataModel, ProductFeatureRealmProxyInterface {
    private String typeCode;
    private String typeName;
    private int type;
    private int featureType;
    private String categoryName;

    private String effectiveFrom;
    private String effectiveTo;

    private RealmList<FeatureLink> featureLinks;

    /**
     * Realm creates managed objects through a proxy subclass. That proxy needs its object context
     * injected before any accessor is used; plain instances skip this step.
     */
    public ProductFeature() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Links for which FeatureLink.create returns null are dropped silently instead of being added
     * to the list.
     */
    private static void addFeatureLink(ProductFeature productFeature, LoginServiceResponse.FeatureLink featureLink) {
        FeatureLink newFeatureLink = FeatureLink.create(featureLink, productFeature);
        if (newFeatureLink != null) {
            productFeature.Vd().add(newFeatureLink);
        }
    }

    /**
     * Returns null unless type, featureType, effectiveFrom and effectiveTo are all present.
     * typeCode, typeName and categoryName may stay null.
     */
    public static ProductFeature create(LoginServiceResponse.ProductFeature productFeatureResponse) {
        // type and featureType are boxed values. Unboxing a null one into y0 or R0 would throw
        // NullPointerException, so they are checked first.
        if (productFeatureResponse.type != null && productFeatureResponse.featureType != null && productFeatureResponse.effectiveFrom != null && productFeatureResponse.effectiveTo != null) {
            ProductFeature productFeature = new ProductFeature();
            productFeature.y0(productFeatureResponse.type);
            productFeature.R0(productFeatureResponse.featureType);
            productFeature.b(productFeatureResponse.typeCode);
            productFeature.e(productFeatureResponse.typeName);
            productFeature.q(productFeatureResponse.categoryName);

            productFeature.k(productFeatureResponse.effectiveFrom);
            productFeature.m(productFeatureResponse.effectiveTo);

            // The list is set even when the response has no links, so Vd() on a created feature
            // never returns null.
            productFeature.eb(new RealmList<FeatureLink>());
            if (productFeatureResponse.featureLinks != null) {
                for (LoginServiceResponse.FeatureLink featureLink : productFeatureResponse.featureLinks) {
                    addFeatureLink(productFeature, featureLink);
                }
            }

            return productFeature;
        }
        return null;
    }

    /**
     * Getters go through the accessors, not the fields, because a managed proxy overrides the
     * accessors to read stored values.
     */
    public int getType() {
        return p();
    }

    public int getFeatureType() {
        return K0();
    }

    public RealmList<FeatureLink> getFeatureLinks() {
        return Vd();
    }

    public String getEffectiveFrom() {
        return j();
    }

    public String getEffectiveTo() {
        return l();
    }

    public String getTypeName() {
        return d();
    }

    @Override
    public int K0() {
        return featureType;
    }

    @Override
    public void R0(int featureType) {
        this.featureType = featureType;
    }

    @Override
    public RealmList Vd() {
        return featureLinks;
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
    public void eb(RealmList featureLinks) {
        this.featureLinks = featureLinks;
    }

    @Override
    public String j() {
        return effectiveFrom;
    }

    @Override
    public void k(String effectiveFrom) {
        this.effectiveFrom = effectiveFrom;
    }

    @Override
    public String l() {
        return effectiveTo;
    }

    @Override
    public void m(String effectiveTo) {
        this.effectiveTo = effectiveTo;
    }

    @Override
    public int p() {
        return type;
    }

    @Override
    public void q(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String r() {
        return categoryName;
    }

    @Override
    public void y0(int type) {
        this.type = type;
    }
}
