package com.taldeza.va.networking.model.ar;

/**
 * Answer of activateActiveRewards. Only its arrival matters to the callers; the body carries no
 * fields they read.
 */
public class ActivateServiceResponse {
}
