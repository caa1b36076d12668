/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.taldeza.va.profile;

public class ProfilePlaceholder {
}
