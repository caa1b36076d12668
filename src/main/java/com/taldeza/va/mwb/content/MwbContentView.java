package com.taldeza.va.mwb.content;

import com.taldeza.va.mwb.landing.LandingContract;

/**
 * Landing content with a header that reports whether a result exists; the landing screen listens.
 */
public interface MwbContentView {
    void setHeaderListener(LandingContract.LandingContractListener listener);
}
