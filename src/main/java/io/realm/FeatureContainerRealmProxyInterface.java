package io.realm;

import com.taldeza.va.goal.model.Counter;
import com.taldeza.va.goal.model.FeatureReference;
import com.taldeza.va.goal.model.Group;

/**
 * Accessors of the model FeatureContainer under their shrunk names (Realm-generated interface).
 */
public interface FeatureContainerRealmProxyInterface {
    FeatureReference Jd();

    RealmList Mb();

    Group Oc();

    void Ub(Group value);

    void Z9(FeatureReference value);

    void b7(RealmList value);

    void fc(Counter value);

    Counter s2();
}
