/*
 * Each call to get() asks secondProvider for a ServiceGenerator and passes it, with the AppModule
 * held since construction, to the module's instance method. The static create and provideHome let
 * callers build the factory or the EventMarker directly.
 */
package com.taldeza.va.di;

import com.taldeza.va.home.featurepoints.EventMarker;
import com.taldeza.va.requests.ServiceGenerator;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces an EventMarker via AppModule.provideEventMarker, given a ServiceGenerator from
 * secondProvider.
 */
public final class HomeFactory implements Provider<EventMarker> {
  private final AppModule module;

  private final Provider<ServiceGenerator> secondProvider;

  public HomeFactory(AppModule module, Provider<ServiceGenerator> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  /**
   * Equivalent to the constructor; the module and provider are stored as given, without null
   * checks.
   */
  public static HomeFactory create(AppModule module, Provider<ServiceGenerator> secondProvider) {
    return new HomeFactory(module, secondProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideEventMarker returns null.
   */
  public static EventMarker provideHome(AppModule instance, ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(instance.provideEventMarker(serviceGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventMarker get() {
    return provideHome(module, secondProvider.get());
  }
}
