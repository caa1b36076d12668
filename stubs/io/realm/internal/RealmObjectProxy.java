/*
 * Stand-in for io.realm.internal.RealmObjectProxy (Realm Java 5): the interface of the generated
 * managed proxies. The stand-in store keeps plain model objects, so no object implements it;
 * the model constructors only test for it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
