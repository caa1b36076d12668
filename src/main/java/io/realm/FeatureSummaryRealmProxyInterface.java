/*
 * Realm proxy accessors of a feature summary: each of seventeen fields has a realmGet$ and a
 * realmSet$ of one type, eight fields String, eight int and only active boolean.
 */
package io.realm;

public interface FeatureSummaryRealmProxyInterface {
    void realmSet$count(int value);

    String realmGet$details();

    void realmSet$summary(String value);

    int realmGet$points();

    int realmGet$level();

    void realmSet$code(String value);

    void realmSet$points(int value);

    int realmGet$rank();

    void realmSet$weight(int value);

    String realmGet$footer();

    void realmSet$footer(String value);

    boolean realmGet$active();

    /**
     * minPoints and maxPoints are separate ints; nothing here keeps one at or below the other, so
     * callers set each on its own.
     */
    void realmSet$maxPoints(int value);

    void realmSet$rank(int value);

    int realmGet$maxPoints();

    void realmSet$order(int value);

    void realmSet$active(boolean value);

    void realmSet$details(String value);

    int realmGet$count();

    void realmSet$minPoints(int value);

    int realmGet$order();

    String realmGet$iconUrl();

    void realmSet$iconUrl(String value);

    void realmSet$tag(String value);

    String realmGet$tag();

    String realmGet$summary();

    String realmGet$title();

    int realmGet$minPoints();

    void realmSet$title(String value);

    String realmGet$subtitle();

    String realmGet$code();

    int realmGet$weight();

    void realmSet$subtitle(String value);

    void realmSet$level(int value);
}
