/*
 * Declares paired get and set accessors for a String title and two raw RealmList fields, primary
 * and secondary items.
 */
package io.realm;

/**
 * Accessors of the model Section (Realm-generated interface).
 */
public interface SectionRealmProxyInterface {
    RealmList realmGet$secondaryItems();

    void realmSet$secondaryItems(RealmList value);

    RealmList realmGet$primaryItems();

    void realmSet$title(String value);

    void realmSet$primaryItems(RealmList value);

    String realmGet$title();
}
