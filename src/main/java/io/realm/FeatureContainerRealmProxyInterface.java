/*
 * Declares get and set pairs for four properties: a FeatureReference, a Group, a Counter and a
 * RealmList named items.
 */
package io.realm;

import com.taldeza.va.goal.model.Counter;
import com.taldeza.va.goal.model.FeatureReference;
import com.taldeza.va.goal.model.Group;

/**
 * Accessors of the model FeatureContainer (Realm-generated interface).
 */
public interface FeatureContainerRealmProxyInterface {
    FeatureReference realmGet$reference();

    /**
     * This RealmList is raw, so its element type is not checked at compile time.
     */
    RealmList realmGet$items();

    Group realmGet$group();

    void realmSet$group(Group value);

    void realmSet$reference(FeatureReference value);

    void realmSet$items(RealmList value);

    void realmSet$count(Counter value);

    Counter realmGet$count();
}
