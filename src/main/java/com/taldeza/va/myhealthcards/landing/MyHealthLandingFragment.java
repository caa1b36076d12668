/*
 * Concrete, instantiable form of MyHealthLandingBaseFragment that inherits all behavior.
 */
package com.taldeza.va.myhealthcards.landing;

public class MyHealthLandingFragment extends MyHealthLandingBaseFragment {
}
