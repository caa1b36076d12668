/*
 * Empty base type for responses; Response adds a result and data.
 */
package com.taldeza.va.base.events;

public abstract class BaseResponse {
}
