/*
 * Declares get and set pairs for five properties. fromValue, toValue, value and friendlyValue are
 * strings, and unitOfMeasureId is a boxed Integer that may be null.
 */
package io.realm;

/**
 * Accessors of the model HealthAttributeRecommendation (Realm-generated interface).
 */
public interface HealthAttributeRecommendationRealmProxyInterface {
    void realmSet$toValue(String value);

    void realmSet$fromValue(String value);

    String realmGet$toValue();

    void realmSet$friendlyValue(String value);

    String realmGet$friendlyValue();

    void realmSet$unitOfMeasureId(Integer value);

    String realmGet$fromValue();

    String realmGet$value();

    void realmSet$value(String value);

    Integer realmGet$unitOfMeasureId();
}
