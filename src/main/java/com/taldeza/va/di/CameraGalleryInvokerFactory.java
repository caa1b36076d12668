/*
 * Supplies the CameraGalleryInvoker that AppModule builds around the given EventBus, and turns a
 * null from the module into a NullPointerException.
 */
package com.taldeza.va.di;

import com.taldeza.va.base.events.EventBus;
import com.taldeza.va.utilities.photohandler.CameraGalleryInvoker;

import dagger.internal.Preconditions;

public final class CameraGalleryInvokerFactory {
  public static CameraGalleryInvoker provideCameraGalleryInvoker(AppModule module,
      EventBus bus) {
    return Preconditions.checkNotNull(module.provideCameraGalleryInvoker(bus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
