/*
 * Contract for reading and changing the ratings prompt's stored flags and its pending trigger.
 */
package com.taldeza.va.ratingsprompt;

public interface RatingsPromptState {
    boolean isEnabled();

    boolean isDismissed();

    void setEnabled(boolean enabled);

    void setPendingTrigger(String trigger);

    void reset();

    boolean isFirstLaunch();
}
