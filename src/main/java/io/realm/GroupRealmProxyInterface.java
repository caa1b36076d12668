/*
 * Declares get and set pairs for a heading string, a Section reference and a raw RealmList named
 * items.
 */
package io.realm;

import com.taldeza.va.goal.model.Section;

/**
 * Accessors of the model Group (Realm-generated interface).
 */
public interface GroupRealmProxyInterface {
    RealmList realmGet$items();

    String realmGet$heading();

    void realmSet$heading(String value);

    void realmSet$items(RealmList value);

    void realmSet$section(Section value);

    Section realmGet$section();
}
