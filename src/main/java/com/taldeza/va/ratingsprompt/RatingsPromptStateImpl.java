/*
 * Keeps one stored RatingsState record in the DataStore and exposes its flags to the ratings
 * prompt, reading them through a parcel and changing them by record id. Every getter and setter
 * first goes through getOrCreateState, so a record is created on first use. Setters fetch the
 * record's uuid, then ask the cache to update the RatingsState whose "id" matches it. Setting
 * promptShown or feedbackGiven to true, and adding a trigger tag, are gated by canPrompt, which
 * reads a date from the session; clearing those flags is not gated.
 */
package com.taldeza.va.ratingsprompt;

import com.taldeza.va.AppPreferences;
import com.taldeza.va.base.database.DataStore;
import com.taldeza.va.ratingsdialog.state.RatingsState;
import com.taldeza.va.ratingsdialog.state.RatingsStateParcel;
import com.taldeza.va.ratingsprompt.singleton.RatingsPromptSingleton;
import com.taldeza.va.datetime.LocalDate;

public class RatingsPromptStateImpl implements RatingsPromptState {
    private final DataStore cache;
    private final AppPreferences session;

    public RatingsPromptStateImpl(DataStore cache, AppPreferences session) {
        this.cache = cache;
        this.session = session;
    }

    /**
     * Returns the stored parcel, or saves a fresh RatingsState and reads it back through getState,
     * so the caller gets a parcel from the cache rather than the new object itself.
     */
    private RatingsStateParcel getOrCreateState() {
        RatingsStateParcel state = getState();
        if(state == null) {
            RatingsState newState = new RatingsState();
            cache.save(newState);

            state = getState();
        }

        return state;
    }

    // Allowed when no date is stored or the stored date shifted by 180 is already in the past.
    private boolean canPrompt() {
        LocalDate lastRated = session.getSecureValue();
        if(lastRated != null)
            lastRated = lastRated.plusDays(180);
        LocalDate today = LocalDate.today();
        // The comparison is strict: with a date stored 180 days ago the shifted date equals today
        // and this is false; at 181 days ago it becomes true.
        return lastRated == null || lastRated.isBefore(today);
    }

    @Override
    public boolean isEnabled() {
        return getOrCreateState().isPromptShown();
    }

    @Override
    public boolean isDismissed() {
        return getOrCreateState().isFeedbackGiven();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling always proceeds; enabling is written only when canPrompt allows it, otherwise
        // the call does nothing.
        if(!enabled || canPrompt()) {
            String uuid = getOrCreateState().getUuid();
            cache.<RatingsState>update(RatingsState.class, "id", uuid, r -> {
                // The null guard means a uuid with no matching record leaves the store unchanged.
                if (r != null) {
                    r.updatePromptShown(enabled);
                }
            }
        );
        }
    }

    @Override
    public void setPendingTrigger(String trigger) {
        // All three checks must pass: a rating is pending in the session, the FOR_YOU_ACTIVITIES
        // trigger fires for the session, and canPrompt allows it; otherwise the tag is dropped.
        if(session.isRatingPending() && RatingsPromptSingleton.HappyMomentTrigger.FOR_YOU_ACTIVITIES.isTriggered(session) && canPrompt()) {
            String uuid = getOrCreateState().getUuid();
            cache.<RatingsState>update(RatingsState.class, "id", uuid, r -> {
                        if (r != null) {
                            r.addTag(trigger);
                        }
                 }
            );
        }
    }

    @Override
    public void reset() {
        // When the threshold flag is set, the record is replaced by a fresh one whose
        // promptDismissed and rated flags are then set to true; clearState must come first so
        // those updates target the new record's uuid.
        if(isFirstLaunch()) {
            clearState();
            setCompleted(true);
            setPrompted(true);
        }

        // Runs in every case and, passing false, skips the canPrompt gate, so promptShown and
        // feedbackGiven are cleared regardless of the stored date.
        setEnabled(false);
        setDismissed(false);
    }

    @Override
    public boolean isFirstLaunch() {
        return getOrCreateState().isThresholdReached();
    }

    public RatingsStateParcel getState() {
        // getOrCreateState treats a null result as no stored record and creates one.
        return cache.get(RatingsState.class, RatingsStateParcel::new);
    }

    public void clearState() {
        // Removes every stored RatingsState before saving a blank one, so earlier flags and tags
        // are lost.
        cache.clear(RatingsState.class);
        RatingsState newState = new RatingsState();
        cache.save(newState);
    }

    public void setDismissed(boolean dismissed){
        if(!dismissed || canPrompt()) {
            String uuid = getOrCreateState().getUuid();
            cache.<RatingsState>update(RatingsState.class, "id", uuid, r -> {
                        if (r != null) {
                            r.updateFeedbackGiven(dismissed);
                        }
                    }
            );
        }
    }

    /**
     * Writes the rated flag with no canPrompt gate, unlike setEnabled and setDismissed.
     */
    public void setPrompted(boolean rated) {
        String uuid = getOrCreateState().getUuid();
        cache.<RatingsState>update(RatingsState.class, "id", uuid, r -> {
                    if (r != null) {
                        r.updateRated(rated);
                    }
                }
        );
    }

    /**
     * Writes the promptDismissed flag, also without a canPrompt gate.
     */
    public void setCompleted(boolean prompted) {
        String uuid = getOrCreateState().getUuid();
        cache.<RatingsState>update(RatingsState.class, "id", uuid, r -> {
                    if (r != null) {
                        r.updatePromptDismissed(prompted);
                    }
                }
        );
    }

}
