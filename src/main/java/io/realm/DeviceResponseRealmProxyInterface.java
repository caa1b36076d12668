/*
 * Declares a DeviceGroup list getter and setter, plus two getters and two setters each for int and
 * string values.
 */
package io.realm;

import com.taldeza.va.features.data.devices.DeviceGroup;

public interface DeviceResponseRealmProxyInterface {
    RealmList<DeviceGroup> Ee();

    int Og();

    void Sd(int value);

    int a();

    void b(String value);

    String c();

    String d();

    void e(String value);

    void eh(RealmList<DeviceGroup> value);

    void h(int value);
}
