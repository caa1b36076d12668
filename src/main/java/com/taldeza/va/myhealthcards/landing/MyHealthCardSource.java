/*
 * Supplies the sections the landing presenter shows when cards update.
 */
package com.taldeza.va.myhealthcards.landing;

import com.taldeza.va.vitalityage.model.AttributeSection;

import java.util.List;

public interface MyHealthCardSource {
    List<AttributeSection> getCards();
}
