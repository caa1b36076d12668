/*
 * Assigns the repository field that DeviceCashbackDeviceBase.populateModel loads from during
 * onCreate.
 */
package com.taldeza.va.devicecashback.device;

import com.taldeza.va.benefit.store.GoalRepository;

public final class DeviceCashbackDeviceInjector
{
  public static void setRepository(DeviceCashbackDeviceBase activity, GoalRepository repository)
  {
    activity.repository = repository;
  }
}
