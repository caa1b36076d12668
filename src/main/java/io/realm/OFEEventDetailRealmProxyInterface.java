/*
 * Declares eight members over int, String and RealmList of OFESelectionGroup values; four return a
 * value and four take one argument and return void.
 */
package io.realm;

import com.taldeza.va.features.data.selection.OFESelectionGroup;

/**
 * The only list member holds OFESelectionGroup entries.
 */
public interface OFEEventDetailRealmProxyInterface {
    int Bc();

    String Ng();

    String Va();

    void a7(RealmList<OFESelectionGroup> value);

    void ed(String value);

    void i5(int value);

    RealmList<OFESelectionGroup> m6();

    void wf(String value);
}
