/*
 * Declares paired realmGet$ and realmSet$ accessors for four HistoryItemRecord properties: int
 * sortOrder and the strings title, code and detail.
 */
package io.realm;

/**
 * Accessors of the model HistoryItemRecord (Realm-generated interface).
 */
public interface HistoryItemRecordRealmProxyInterface {
    int realmGet$sortOrder();

    void realmSet$title(String value);

    String realmGet$title();

    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$detail();

    void realmSet$detail(String value);

    void realmSet$sortOrder(int value);
}
