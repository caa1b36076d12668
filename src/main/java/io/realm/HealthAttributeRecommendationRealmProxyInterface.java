package io.realm;

/**
 * Accessors of the model HealthAttributeRecommendation under their shrunk names (Realm-generated interface).
 */
public interface HealthAttributeRecommendationRealmProxyInterface {
    void B4(String value);

    void C4(String value);

    String F4();

    void N0(String value);

    String T0();

    void Yg(Integer value);

    String a5();

    String f();

    void g(String value);

    Integer y4();
}
