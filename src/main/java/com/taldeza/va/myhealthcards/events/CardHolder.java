/*
 * Wraps a single MyHealthCard in a final field so it travels as one object.
 */
package com.taldeza.va.myhealthcards.events;

import com.taldeza.va.myhealth.card.MyHealthCard;

public class CardHolder {
    public final MyHealthCard card;

    public CardHolder(MyHealthCard card) {
        this.card = card;
    }
}
