/*
 * Writes the tracker field of a BaseTermsActivity; each call overwrites it, null included.
 */
package com.taldeza.va.onboarding2;

import com.taldeza.va.base.events.EventBus;

public final class TermsActivityInjector {
  public static void setTracker(BaseTermsActivity target, EventBus tracker) {
    target.tracker = tracker;
  }
}
