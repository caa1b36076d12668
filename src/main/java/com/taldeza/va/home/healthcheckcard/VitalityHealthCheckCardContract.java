/*
 * Empty contract that only extends CardSource and adds no methods.
 */
package com.taldeza.va.home.healthcheckcard;

import com.taldeza.va.home.cardsource.CardSource;

public interface VitalityHealthCheckCardContract extends CardSource {

}
