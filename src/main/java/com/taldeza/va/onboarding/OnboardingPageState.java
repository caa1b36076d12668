/*
 * Page-range contract: how many pages exist and whether a page number falls in range.
 */
package com.taldeza.va.onboarding;

public interface OnboardingPageState {
    int getPageCount();

    boolean isValidPage(int pageNumber);
}
