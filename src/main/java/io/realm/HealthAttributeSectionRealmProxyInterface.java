package io.realm;

/**
 * Accessors of the model HealthAttributeSection under their shrunk names (Realm-generated interface).
 */
public interface HealthAttributeSectionRealmProxyInterface {
    void H(Integer value);

    void H1(Integer value);

    void Hf(Integer value);

    RealmList Kc();

    void P7(RealmList value);

    Integer X();

    Integer a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    Integer gh();
}
