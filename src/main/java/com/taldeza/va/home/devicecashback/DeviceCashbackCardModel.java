/*
 * Adds no members to CardSource; DeviceCashbackCardSource in this package implements it.
 */
package com.taldeza.va.home.devicecashback;

import com.taldeza.va.home.cardsource.CardSource;

public interface DeviceCashbackCardModel extends CardSource {
}
