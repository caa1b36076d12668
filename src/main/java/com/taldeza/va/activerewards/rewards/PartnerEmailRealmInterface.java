package com.taldeza.va.activerewards.rewards;

/**
 * A screen that asks for the partner's registered email. The rewards ActivityInjector takes it by
 * this interface, so any implementing screen can be injected through that one overload.
 */
public interface PartnerEmailRealmInterface {
}
