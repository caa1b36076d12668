/*
 * Static setters that write the Samsung Health connection handler and data provider into
 * SHealthDeviceDetailsActivity fields. Both must be set before onInitialize and the sync methods
 * use them.
 */
package com.taldeza.va.wellnessdevices.linking;

import com.taldeza.va.samsunghealth.connection.SHealthConnectionHandler;
import com.taldeza.va.samsunghealth.dataaccess.SamsungHealthDataProvider;

public final class SHealthDeviceDetailsActivityInjector {
    public static void setPresenter(SHealthDeviceDetailsActivity instance, SHealthConnectionHandler value) {
        instance.presenter = value;
    }

    public static void setSamsungHealthDataProvider(SHealthDeviceDetailsActivity instance, SamsungHealthDataProvider value) {
        instance.samsungHealthDataProvider = value;
    }
}
