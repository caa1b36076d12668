/*
 * Empty marker type with no state; only its class carries meaning.
 */
package com.taldeza.va.myhealthcards.events;

public class CardRefreshEvent {
}
