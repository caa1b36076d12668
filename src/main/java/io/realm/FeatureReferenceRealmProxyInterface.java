package io.realm;

import com.taldeza.va.goal.model.Descriptor;

/**
 * Accessors of the model FeatureReference under their shrunk names (Realm-generated interface).
 */
public interface FeatureReferenceRealmProxyInterface {
    void Yb(Descriptor value);

    Descriptor Zf();

    void ef(long value);

    long mg();
}
