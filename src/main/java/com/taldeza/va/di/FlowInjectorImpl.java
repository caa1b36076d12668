package com.taldeza.va.di;

import com.taldeza.va.injection.flow.FlowInjector;
import com.taldeza.va.injection.flow.FlowModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Child graph of DaggerApplicationComponent for FlowInjector, built from FlowModule. Bindings of the
 * module live here; every other binding is the root component's provider.
 */
final class FlowInjectorImpl implements FlowInjector {
  private final DaggerApplicationComponent root;

  private final FlowModule module;

  FlowInjectorImpl(DaggerApplicationComponent root, FlowModule module) {
    this.root = root;
    this.module = module;
  }
}
