package com.taldeza.va.injection.flow;

/**
 * Bindings of the flow child graph.
 */
public class FlowModule {
}
