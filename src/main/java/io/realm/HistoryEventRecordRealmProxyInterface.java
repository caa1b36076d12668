/*
 * Declares paired realmGet$ and realmSet$ accessors for five HistoryEventRecord properties: int
 * sortOrder and the strings title, code, note and detail.
 */
package io.realm;

/**
 * Accessors of the model HistoryEventRecord (Realm-generated interface).
 */
public interface HistoryEventRecordRealmProxyInterface {
    int realmGet$sortOrder();

    void realmSet$title(String value);

    String realmGet$title();

    String realmGet$code();

    void realmSet$code(String value);

    String realmGet$note();

    void realmSet$note(String value);

    void realmSet$sortOrder(int value);

    void realmSet$detail(String value);

    String realmGet$detail();
}
