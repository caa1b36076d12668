/*
 * Pairs one getter and one setter per field; id and position are primitive long, so only title,
 * subtitle and footer can carry null.
 */
package io.realm;

/**
 * Accessors of the model HomeCardEntity (Realm-generated interface).
 */
public interface HomeCardEntityRealmProxyInterface {
    void realmSet$id(long value);

    long realmGet$position();

    void realmSet$position(long value);

    String realmGet$title();

    String realmGet$subtitle();

    void realmSet$subtitle(String value);

    void realmSet$footer(String value);

    void realmSet$title(String value);

    long realmGet$id();

    String realmGet$footer();
}
