package io.realm;

import com.taldeza.va.goal.model.Section;

/**
 * Accessors of the model Group under their shrunk names (Realm-generated interface).
 */
public interface GroupRealmProxyInterface {
    RealmList S1();

    String Sg();

    void X6(String value);

    void d3(RealmList value);

    void i6(Section value);

    Section za();
}
