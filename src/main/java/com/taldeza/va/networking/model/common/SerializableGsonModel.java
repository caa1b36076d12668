package com.taldeza.va.networking.model.common;

import java.io.Serializable;

/**
 * Marks Gson models that may also be passed on as Serializable, e.g. in a Bundle.
 */
public interface SerializableGsonModel extends Serializable {
}
