/*
 * Response model with no fields, so it carries nothing from the body.
 */
package com.taldeza.va.networking.model;

public class ChangeEntityNumberResponse {
}
