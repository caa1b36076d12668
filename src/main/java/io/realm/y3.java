package io.realm;

/**
 * Accessors of the model MembershipProductCache under their shrunk names (Realm-generated interface).
 */
public interface y3 {
    void Af(RealmList value);

    RealmList Ud();
}
