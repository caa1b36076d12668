package io.realm;

/**
 * Accessors of the model RatingsState under their shrunk names (Realm-generated interface).
 */
public interface RatingsStateRealmProxyInterface {
    void Ce(boolean value);

    boolean K7();

    void Kg(boolean value);

    boolean R6();

    void T(String value);

    void T5(boolean value);

    void Wb(boolean value);

    boolean Yd();

    String i();

    void j7(boolean value);

    void oh(RealmList value);

    RealmList qb();

    boolean t7();

    boolean va();
}
