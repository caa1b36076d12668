package io.realm;

/**
 * Accessors of the model Section under their shrunk names (Realm-generated interface).
 */
public interface SectionRealmProxyInterface {
    RealmList S1();

    void d3(RealmList value);

    RealmList lh();

    void s0(String value);

    void vg(RealmList value);

    String w0();
}
