package com.taldeza.va.analyticsframework.constant

/**
 * Parameter names the analytics observers send with each event; key gives the name.
 */
enum class ParameterKeys(val key: String) {
    ID("id"),
    NAME("name"),
    CLIENT("client"),
    ENTITY("entity"),
    TRACKING_ID("tracking_id"),
    TYPE("type"),
    FEATURE("feature"),
    VALUE("value")
}
