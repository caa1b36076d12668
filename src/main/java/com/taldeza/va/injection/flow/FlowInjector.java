package com.taldeza.va.injection.flow;

/**
 * Child graph that ActivityNavigator opens and caches for the flow screens.
 */
public interface FlowInjector {
}
