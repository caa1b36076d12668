package io.realm;

import com.taldeza.va.goal.model.Descriptor;

/**
 * Accessors of the model FeatureReference (Realm-generated interface).
 */
public interface FeatureReferenceRealmProxyInterface {
    void realmSet$detail(Descriptor value);

    Descriptor realmGet$detail();

    void realmSet$featureId(long value);

    long realmGet$featureId();
}
